/*
 * Builds a VoucherRepositoryImpl from a VoucherApi and a SessionManager. get reads both providers
 * on each call and passes the values to newInstance, so every get constructs a new repository.
 * create and the constructor only store the providers.
 */
package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.repository;

import com.jalvidex.kangaroomemberapp.application.services.SessionManager;
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.api.VoucherApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoucherRepositoryImpl_Factory implements Factory<VoucherRepositoryImpl> {
  private final Provider<VoucherApi> nassPayCouponApiProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public VoucherRepositoryImpl_Factory(Provider<VoucherApi> nassPayCouponApiProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.nassPayCouponApiProvider = nassPayCouponApiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public VoucherRepositoryImpl get() {
    // Java evaluates arguments left to right, so the VoucherApi provider is always read before the
    // SessionManager one.
    return newInstance(nassPayCouponApiProvider.get(), sessionManagerProvider.get());
  }

  public static VoucherRepositoryImpl_Factory create(Provider<VoucherApi> nassPayCouponApiProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new VoucherRepositoryImpl_Factory(nassPayCouponApiProvider, sessionManagerProvider);
  }

  /**
   * Static entry point for callers that already hold both dependencies.
   */
  public static VoucherRepositoryImpl newInstance(VoucherApi nassPayCouponApi,
      SessionManager sessionManager) {
    return new VoucherRepositoryImpl(nassPayCouponApi, sessionManager);
  }
}
