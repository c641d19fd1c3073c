/*
 * Builds ClaimVoucherUseCase objects for Dagger from a provided VoucherRepository. create wraps
 * the provider, and get asks the provider for a repository on every call before constructing a new
 * use case.
 */
package com.jalvidex.kangaroomemberapp.domain.usecase;

import com.jalvidex.kangaroomemberapp.domain.repository.VoucherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClaimVoucherUseCase_Factory implements Factory<ClaimVoucherUseCase> {
  private final Provider<VoucherRepository> nassPayCouponRepositoryProvider;

  public ClaimVoucherUseCase_Factory(
      Provider<VoucherRepository> nassPayCouponRepositoryProvider) {
    this.nassPayCouponRepositoryProvider = nassPayCouponRepositoryProvider;
  }

  @Override
  public ClaimVoucherUseCase get() {
    // Whether repeated calls share one repository depends only on the provider's scope; a new use
    // case is built every time.
    return newInstance(nassPayCouponRepositoryProvider.get());
  }

  public static ClaimVoucherUseCase_Factory create(
      Provider<VoucherRepository> nassPayCouponRepositoryProvider) {
    return new ClaimVoucherUseCase_Factory(nassPayCouponRepositoryProvider);
  }

  /**
   * Builds the use case directly from a repository, without going through the provider.
   */
  public static ClaimVoucherUseCase newInstance(VoucherRepository nassPayCouponRepository) {
    return new ClaimVoucherUseCase(nassPayCouponRepository);
  }
}
