/*
 * Adapts RepositoryModule.providesVouchersRepository to Dagger's Factory interface so the graph
 * can obtain a VoucherRepository. The factory keeps the module and two providers, and each get()
 * resolves a VoucherApi and a SessionManager and hands them, with the module, to the static
 * helper. Nothing is cached here, so whether repeated get() calls share one repository depends on
 * the providers and on the module method.
 */
package com.jalvidex.kangaroomemberapp.application.di.data;

import com.jalvidex.kangaroomemberapp.application.services.SessionManager;
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.api.VoucherApi;
import com.jalvidex.kangaroomemberapp.domain.repository.VoucherRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesVouchersRepositoryFactory implements Factory<VoucherRepository> {
  private final RepositoryModule module;

  private final Provider<VoucherApi> kangarooVoucherApiProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public RepositoryModule_ProvidesVouchersRepositoryFactory(
      RepositoryModule module,
      Provider<VoucherApi> kangarooVoucherApiProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.kangarooVoucherApiProvider = kangarooVoucherApiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public VoucherRepository get() {
    // Both providers are resolved on every call, VoucherApi first, in the order the module method
    // takes them.
    return providesVouchersRepository(
        module, kangarooVoucherApiProvider.get(), sessionManagerProvider.get());
  }

  public static RepositoryModule_ProvidesVouchersRepositoryFactory create(
      RepositoryModule module,
      Provider<VoucherApi> kangarooVoucherApiProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new RepositoryModule_ProvidesVouchersRepositoryFactory(
        module, kangarooVoucherApiProvider, sessionManagerProvider);
  }

  public static VoucherRepository providesVouchersRepository(
      RepositoryModule instance,
      VoucherApi kangarooVoucherApi,
      SessionManager sessionManager) {
    // A null from the module method makes checkNotNull throw NullPointerException with this
    // message, so null never reaches the injection site.
    return Preconditions.checkNotNull(
        instance.providesVouchersRepository(kangarooVoucherApi, sessionManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
