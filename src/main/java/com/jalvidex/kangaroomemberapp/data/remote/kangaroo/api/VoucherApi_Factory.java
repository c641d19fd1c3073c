/*
 * Builds a VoucherApi from a KangarooUserBusinessEndpoint: get reads the endpoint provider on each
 * call and hands the result to newInstance, so every get constructs a new VoucherApi.
 */
package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.api;

import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.endpoint.KangarooUserBusinessEndpoint;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoucherApi_Factory implements Factory<VoucherApi> {
  private final Provider<KangarooUserBusinessEndpoint> endpointProvider;

  public VoucherApi_Factory(Provider<KangarooUserBusinessEndpoint> endpointProvider) {
    this.endpointProvider = endpointProvider;
  }

  @Override
  public VoucherApi get() {
    return newInstance(endpointProvider.get());
  }

  public static VoucherApi_Factory create(
      Provider<KangarooUserBusinessEndpoint> endpointProvider) {
    return new VoucherApi_Factory(endpointProvider);
  }

  /**
   * Static so code that already holds an endpoint can build the API without a provider.
   */
  public static VoucherApi newInstance(KangarooUserBusinessEndpoint endpoint) {
    return new VoucherApi(endpoint);
  }
}
