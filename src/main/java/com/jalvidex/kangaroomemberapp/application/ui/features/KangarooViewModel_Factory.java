/*
 * Builds KangarooViewModel instances from six use-case providers. The constructor, or the static
 * create, stores the providers. Each get() asks every provider for a value and passes the six
 * results, in a fixed order, to newInstance, which calls the view-model constructor. Nothing is
 * cached here, so every get() returns a new view model; whether the use cases inside are shared
 * depends on the providers passed in.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features;

import com.jalvidex.kangaroomemberapp.domain.usecase.GetBusinessBranchesUseCase;
import com.jalvidex.kangaroomemberapp.domain.usecase.GetBusinessOrderingUseCase;
import com.jalvidex.kangaroomemberapp.domain.usecase.GetBusinessUseCase;
import com.jalvidex.kangaroomemberapp.domain.usecase.GetUserBusinessesUserCase;
import com.jalvidex.kangaroomemberapp.domain.usecase.KangarooGetInboxMessagesUseCase;
import com.jalvidex.kangaroomemberapp.domain.usecase.SetBusinessOrderingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KangarooViewModel_Factory implements Factory<KangarooViewModel> {
  /**
   * The six provider fields stay unchanged for the factory's lifetime and are read only in get();
   * their order matches the KangarooViewModel constructor parameters.
   */
  private final Provider<GetBusinessOrderingUseCase> getBusinessOrderingUseCaseProvider;

  private final Provider<SetBusinessOrderingUseCase> setBusinessOrderingUseCaseProvider;

  private final Provider<GetBusinessUseCase> getBusinessUseCaseProvider;

  private final Provider<GetUserBusinessesUserCase> getUserBusinessesUseCaseProvider;

  private final Provider<KangarooGetInboxMessagesUseCase> getInboxMessagesUseCaseProvider;

  private final Provider<GetBusinessBranchesUseCase> getBusinessBranchesUseCaseProvider;

  public KangarooViewModel_Factory(
      Provider<GetBusinessOrderingUseCase> getBusinessOrderingUseCaseProvider,
      Provider<SetBusinessOrderingUseCase> setBusinessOrderingUseCaseProvider,
      Provider<GetBusinessUseCase> getBusinessUseCaseProvider,
      Provider<GetUserBusinessesUserCase> getUserBusinessesUseCaseProvider,
      Provider<KangarooGetInboxMessagesUseCase> getInboxMessagesUseCaseProvider,
      Provider<GetBusinessBranchesUseCase> getBusinessBranchesUseCaseProvider) {
    this.getBusinessOrderingUseCaseProvider = getBusinessOrderingUseCaseProvider;
    this.setBusinessOrderingUseCaseProvider = setBusinessOrderingUseCaseProvider;
    this.getBusinessUseCaseProvider = getBusinessUseCaseProvider;
    this.getUserBusinessesUseCaseProvider = getUserBusinessesUseCaseProvider;
    this.getInboxMessagesUseCaseProvider = getInboxMessagesUseCaseProvider;
    this.getBusinessBranchesUseCaseProvider = getBusinessBranchesUseCaseProvider;
  }

  @Override
  public KangarooViewModel get() {
    // Providers are read left to right in constructor order. All six parameter types differ, so
    // passing arguments in the wrong order fails at compile time rather than silently swapping use
    // cases.
    return newInstance(getBusinessOrderingUseCaseProvider.get(), setBusinessOrderingUseCaseProvider.get(), getBusinessUseCaseProvider.get(), getUserBusinessesUseCaseProvider.get(), getInboxMessagesUseCaseProvider.get(), getBusinessBranchesUseCaseProvider.get());
  }

  /**
   * Does the same as the constructor and performs no checks. A null provider is stored as is and
   * only fails, with a NullPointerException, when get() calls it.
   */
  public static KangarooViewModel_Factory create(
      Provider<GetBusinessOrderingUseCase> getBusinessOrderingUseCaseProvider,
      Provider<SetBusinessOrderingUseCase> setBusinessOrderingUseCaseProvider,
      Provider<GetBusinessUseCase> getBusinessUseCaseProvider,
      Provider<GetUserBusinessesUserCase> getUserBusinessesUseCaseProvider,
      Provider<KangarooGetInboxMessagesUseCase> getInboxMessagesUseCaseProvider,
      Provider<GetBusinessBranchesUseCase> getBusinessBranchesUseCaseProvider) {
    return new KangarooViewModel_Factory(getBusinessOrderingUseCaseProvider, setBusinessOrderingUseCaseProvider, getBusinessUseCaseProvider, getUserBusinessesUseCaseProvider, getInboxMessagesUseCaseProvider, getBusinessBranchesUseCaseProvider);
  }

  /**
   * Builds the view model from use cases that are already resolved, so callers holding instances
   * can skip the providers; get() also goes through here, so both paths share one construction
   * call.
   */
  public static KangarooViewModel newInstance(GetBusinessOrderingUseCase getBusinessOrderingUseCase,
      SetBusinessOrderingUseCase setBusinessOrderingUseCase,
      GetBusinessUseCase getBusinessUseCase, GetUserBusinessesUserCase getUserBusinessesUseCase,
      KangarooGetInboxMessagesUseCase getInboxMessagesUseCase,
      GetBusinessBranchesUseCase getBusinessBranchesUseCase) {
    return new KangarooViewModel(getBusinessOrderingUseCase, setBusinessOrderingUseCase, getBusinessUseCase, getUserBusinessesUseCase, getInboxMessagesUseCase, getBusinessBranchesUseCase);
  }
}
