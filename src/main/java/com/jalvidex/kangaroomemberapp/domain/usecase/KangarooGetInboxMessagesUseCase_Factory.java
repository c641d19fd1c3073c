/*
 * Builds KangarooGetInboxMessagesUseCase objects for Dagger from a
 * KangarooUserBusinessesRepository provider. create wraps the provider in a new factory. get
 * resolves the repository and passes it to newInstance, which calls the use case constructor.
 */
package com.jalvidex.kangaroomemberapp.domain.usecase;

import com.jalvidex.kangaroomemberapp.domain.repository.KangarooUserBusinessesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KangarooGetInboxMessagesUseCase_Factory implements Factory<KangarooGetInboxMessagesUseCase> {
  private final Provider<KangarooUserBusinessesRepository> kangarooUserBusinessesRepositoryProvider;

  public KangarooGetInboxMessagesUseCase_Factory(
      Provider<KangarooUserBusinessesRepository> kangarooUserBusinessesRepositoryProvider) {
    this.kangarooUserBusinessesRepositoryProvider = kangarooUserBusinessesRepositoryProvider;
  }

  @Override
  public KangarooGetInboxMessagesUseCase get() {
    // The provider is queried on every call, so each use case gets whatever repository the
    // provider's scope yields, and no use case is cached here.
    return newInstance(kangarooUserBusinessesRepositoryProvider.get());
  }

  public static KangarooGetInboxMessagesUseCase_Factory create(
      Provider<KangarooUserBusinessesRepository> kangarooUserBusinessesRepositoryProvider) {
    return new KangarooGetInboxMessagesUseCase_Factory(kangarooUserBusinessesRepositoryProvider);
  }

  /**
   * Builds the use case straight from an already-obtained repository, without a provider.
   */
  public static KangarooGetInboxMessagesUseCase newInstance(
      KangarooUserBusinessesRepository kangarooUserBusinessesRepository) {
    return new KangarooGetInboxMessagesUseCase(kangarooUserBusinessesRepository);
  }
}
