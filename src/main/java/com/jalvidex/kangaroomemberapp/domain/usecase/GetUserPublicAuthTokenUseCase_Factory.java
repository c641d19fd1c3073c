/*
 * Builds GetUserPublicAuthTokenUseCase instances. get pulls a KangarooAuthRepository from the
 * stored provider and hands it to newInstance, so each call returns a new use case. Whether the
 * repository is shared depends on how its provider is scoped.
 */
package com.jalvidex.kangaroomemberapp.domain.usecase;

import com.jalvidex.kangaroomemberapp.domain.repository.KangarooAuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserPublicAuthTokenUseCase_Factory implements Factory<GetUserPublicAuthTokenUseCase> {
  private final Provider<KangarooAuthRepository> kangarooAuthRepositoryProvider;

  public GetUserPublicAuthTokenUseCase_Factory(
      Provider<KangarooAuthRepository> kangarooAuthRepositoryProvider) {
    this.kangarooAuthRepositoryProvider = kangarooAuthRepositoryProvider;
  }

  @Override
  public GetUserPublicAuthTokenUseCase get() {
    return newInstance(kangarooAuthRepositoryProvider.get());
  }

  public static GetUserPublicAuthTokenUseCase_Factory create(
      Provider<KangarooAuthRepository> kangarooAuthRepositoryProvider) {
    return new GetUserPublicAuthTokenUseCase_Factory(kangarooAuthRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository. It adds no caching.
   */
  public static GetUserPublicAuthTokenUseCase newInstance(
      KangarooAuthRepository kangarooAuthRepository) {
    return new GetUserPublicAuthTokenUseCase(kangarooAuthRepository);
  }
}
