/*
 * Supplies GetNextOfferUseCase to Dagger. create always returns one shared factory, and each get
 * builds a new use case that needs no dependencies.
 */
package com.jalvidex.kangaroomemberapp.domain.usecase;

import dagger.internal.Factory;

public final class GetNextOfferUseCase_Factory implements Factory<GetNextOfferUseCase> {
  private static final GetNextOfferUseCase_Factory INSTANCE = new GetNextOfferUseCase_Factory();

  @Override
  public GetNextOfferUseCase get() {
    return newInstance();
  }

  public static GetNextOfferUseCase_Factory create() {
    return INSTANCE;
  }

  public static GetNextOfferUseCase newInstance() {
    return new GetNextOfferUseCase();
  }
}
