/*
 * Builds InboxViewModel instances for injection. The factory keeps a provider of
 * GetInboxMessagesUseCase. get() takes one use case from that provider and passes it to
 * newInstance, which calls the constructor. create wraps a provider into a factory without reading
 * it.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.home;

import com.jalvidex.kangaroomemberapp.domain.usecase.GetInboxMessagesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InboxViewModel_Factory implements Factory<InboxViewModel> {
  private final Provider<GetInboxMessagesUseCase> getInboxMessagesUseCaseProvider;

  public InboxViewModel_Factory(
      Provider<GetInboxMessagesUseCase> getInboxMessagesUseCaseProvider) {
    this.getInboxMessagesUseCaseProvider = getInboxMessagesUseCaseProvider;
  }

  @Override
  public InboxViewModel get() {
    // Each get() call returns a new view model and asks the provider again, so whether the use
    // case is shared depends on how it is bound.
    return newInstance(getInboxMessagesUseCaseProvider.get());
  }

  public static InboxViewModel_Factory create(
      Provider<GetInboxMessagesUseCase> getInboxMessagesUseCaseProvider) {
    return new InboxViewModel_Factory(getInboxMessagesUseCaseProvider);
  }

  public static InboxViewModel newInstance(GetInboxMessagesUseCase getInboxMessagesUseCase) {
    return new InboxViewModel(getInboxMessagesUseCase);
  }
}
