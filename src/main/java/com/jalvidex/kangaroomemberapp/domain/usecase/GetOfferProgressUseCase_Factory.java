/*
 * Supplies GetOfferProgressUseCase to Dagger. create always returns the single shared factory, and
 * each get constructs a fresh dependency-free use case.
 */
package com.jalvidex.kangaroomemberapp.domain.usecase;

import dagger.internal.Factory;

public final class GetOfferProgressUseCase_Factory implements Factory<GetOfferProgressUseCase> {
  private static final GetOfferProgressUseCase_Factory INSTANCE = new GetOfferProgressUseCase_Factory();

  @Override
  public GetOfferProgressUseCase get() {
    return newInstance();
  }

  public static GetOfferProgressUseCase_Factory create() {
    return INSTANCE;
  }

  public static GetOfferProgressUseCase newInstance() {
    return new GetOfferProgressUseCase();
  }
}
