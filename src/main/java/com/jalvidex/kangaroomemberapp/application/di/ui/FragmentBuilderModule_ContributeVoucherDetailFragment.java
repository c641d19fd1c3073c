/*
 * Registers VoucherDetailDialog with Dagger's Android injection. It declares a PerFragment-scoped
 * subcomponent built from the feature view-model module and binds its factory into the class-keyed
 * injector map, so each dialog injection creates its own subcomponent.
 */
package com.jalvidex.kangaroomemberapp.application.di.ui;

import com.jalvidex.kangaroomemberapp.application.di.scopes.PerFragment;
import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.FeaturesViewModelsModule;
import com.jalvidex.kangaroomemberapp.application.ui.features.offersandrewards.VoucherDetailDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuilderModule_ContributeVoucherDetailFragment.VoucherDetailDialogSubcomponent.class)
public abstract class FragmentBuilderModule_ContributeVoucherDetailFragment {
    private FragmentBuilderModule_ContributeVoucherDetailFragment() {}

    @Binds
    @IntoMap
    @ClassKey(VoucherDetailDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VoucherDetailDialogSubcomponent.Factory builder);

    @PerFragment
    @Subcomponent(modules = FeaturesViewModelsModule.class)
    public interface VoucherDetailDialogSubcomponent extends AndroidInjector<VoucherDetailDialog> {

        /**
         * Declares no methods of its own; create(instance), inherited from
         * AndroidInjector.Factory, takes the dialog being injected and returns the subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VoucherDetailDialog> {
        }
    }
}
