/*
 * Builds NextRewardViewModel instances from four use cases: next reward, reward progress, next
 * offer and offer progress. The factory stores one provider per use case. get() takes one value
 * from each and hands them to newInstance, which passes them to the constructor in the same order.
 * create wraps four providers without reading them.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.home;

import com.jalvidex.kangaroomemberapp.domain.usecase.GetNextOfferUseCase;
import com.jalvidex.kangaroomemberapp.domain.usecase.GetNextRewardUseCase;
import com.jalvidex.kangaroomemberapp.domain.usecase.GetOfferProgressUseCase;
import com.jalvidex.kangaroomemberapp.domain.usecase.GetRewardProgressUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NextRewardViewModel_Factory implements Factory<NextRewardViewModel> {
  private final Provider<GetNextRewardUseCase> getNextRewardUseCaseProvider;

  private final Provider<GetRewardProgressUseCase> getRewardProgressUseCaseProvider;

  private final Provider<GetNextOfferUseCase> getNextOfferUseCaseProvider;

  /**
   * Provides GetOfferProgressUseCase and is always passed as the fourth argument, after the
   * next-offer use case.
   */
  private final Provider<GetOfferProgressUseCase> offerProgressUseCaseProvider;

  public NextRewardViewModel_Factory(Provider<GetNextRewardUseCase> getNextRewardUseCaseProvider,
      Provider<GetRewardProgressUseCase> getRewardProgressUseCaseProvider,
      Provider<GetNextOfferUseCase> getNextOfferUseCaseProvider,
      Provider<GetOfferProgressUseCase> offerProgressUseCaseProvider) {
    this.getNextRewardUseCaseProvider = getNextRewardUseCaseProvider;
    this.getRewardProgressUseCaseProvider = getRewardProgressUseCaseProvider;
    this.getNextOfferUseCaseProvider = getNextOfferUseCaseProvider;
    this.offerProgressUseCaseProvider = offerProgressUseCaseProvider;
  }

  @Override
  public NextRewardViewModel get() {
    // The providers are read left to right: reward, then reward progress, then next offer, then
    // offer progress. Each call asks every provider again, so whether the use cases are shared
    // depends on how they are bound.
    return newInstance(getNextRewardUseCaseProvider.get(), getRewardProgressUseCaseProvider.get(), getNextOfferUseCaseProvider.get(), offerProgressUseCaseProvider.get());
  }

  public static NextRewardViewModel_Factory create(
      Provider<GetNextRewardUseCase> getNextRewardUseCaseProvider,
      Provider<GetRewardProgressUseCase> getRewardProgressUseCaseProvider,
      Provider<GetNextOfferUseCase> getNextOfferUseCaseProvider,
      Provider<GetOfferProgressUseCase> offerProgressUseCaseProvider) {
    return new NextRewardViewModel_Factory(getNextRewardUseCaseProvider, getRewardProgressUseCaseProvider, getNextOfferUseCaseProvider, offerProgressUseCaseProvider);
  }

  /**
   * Arguments go to the constructor in the order given, so any change to the constructor's
   * parameter list must be made here, in get() and in create as well.
   */
  public static NextRewardViewModel newInstance(GetNextRewardUseCase getNextRewardUseCase,
      GetRewardProgressUseCase getRewardProgressUseCase, GetNextOfferUseCase getNextOfferUseCase,
      GetOfferProgressUseCase offerProgressUseCase) {
    return new NextRewardViewModel(getNextRewardUseCase, getRewardProgressUseCase, getNextOfferUseCase, offerProgressUseCase);
  }
}
