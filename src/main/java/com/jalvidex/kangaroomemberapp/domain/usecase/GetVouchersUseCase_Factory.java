/*
 * Builds GetVouchersUseCase objects for Dagger. The factory holds a VoucherRepository provider and
 * resolves it each time get is called, so the repository is looked up per request.
 */
package com.jalvidex.kangaroomemberapp.domain.usecase;

import com.jalvidex.kangaroomemberapp.domain.repository.VoucherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVouchersUseCase_Factory implements Factory<GetVouchersUseCase> {
  private final Provider<VoucherRepository> voucherRepositoryProvider;

  public GetVouchersUseCase_Factory(Provider<VoucherRepository> voucherRepositoryProvider) {
    this.voucherRepositoryProvider = voucherRepositoryProvider;
  }

  @Override
  public GetVouchersUseCase get() {
    // A new use case is created on every call. Whether the repository instance is shared depends
    // on the provider's scope.
    return newInstance(voucherRepositoryProvider.get());
  }

  public static GetVouchersUseCase_Factory create(
      Provider<VoucherRepository> voucherRepositoryProvider) {
    return new GetVouchersUseCase_Factory(voucherRepositoryProvider);
  }

  public static GetVouchersUseCase newInstance(VoucherRepository voucherRepository) {
    return new GetVouchersUseCase(voucherRepository);
  }
}
