/*
 * Builds ScanReceiptUseCase instances. get asks the stored provider for a
 * KangarooUserBusinessesRepository and passes it to newInstance, so every call constructs a new
 * use case. Sharing of the repository depends only on the provider's scope.
 */
package com.jalvidex.kangaroomemberapp.domain.usecase;

import com.jalvidex.kangaroomemberapp.domain.repository.KangarooUserBusinessesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanReceiptUseCase_Factory implements Factory<ScanReceiptUseCase> {
  private final Provider<KangarooUserBusinessesRepository> userBusinessesRepositoryProvider;

  public ScanReceiptUseCase_Factory(
      Provider<KangarooUserBusinessesRepository> userBusinessesRepositoryProvider) {
    this.userBusinessesRepositoryProvider = userBusinessesRepositoryProvider;
  }

  @Override
  public ScanReceiptUseCase get() {
    return newInstance(userBusinessesRepositoryProvider.get());
  }

  /**
   * Wraps the provider without calling it. The repository is fetched only when get runs.
   */
  public static ScanReceiptUseCase_Factory create(
      Provider<KangarooUserBusinessesRepository> userBusinessesRepositoryProvider) {
    return new ScanReceiptUseCase_Factory(userBusinessesRepositoryProvider);
  }

  public static ScanReceiptUseCase newInstance(
      KangarooUserBusinessesRepository userBusinessesRepository) {
    return new ScanReceiptUseCase(userBusinessesRepository);
  }
}
