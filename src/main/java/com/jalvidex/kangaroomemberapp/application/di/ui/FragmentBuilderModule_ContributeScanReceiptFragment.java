/*
 * Sets up injection for ScanReceiptFragment. A subcomponent scoped with PerFragment and built with
 * FeaturesViewModelsModule produces the fragment's injector. Its factory goes into a multibinding
 * map keyed by the fragment class, so Dagger's Android dispatching injector can find it at
 * runtime.
 */
package com.jalvidex.kangaroomemberapp.application.di.ui;

import com.jalvidex.kangaroomemberapp.application.di.scopes.PerFragment;
import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.FeaturesViewModelsModule;
import com.jalvidex.kangaroomemberapp.application.ui.features.scanReceipt.ScanReceiptFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuilderModule_ContributeScanReceiptFragment.ScanReceiptFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_ContributeScanReceiptFragment {
    /**
     * The private constructor blocks instantiation, since Dagger only reads the annotations and
     * abstract bindings.
     */
    private FragmentBuilderModule_ContributeScanReceiptFragment(){}

    @PerFragment
    @Subcomponent(modules = {FeaturesViewModelsModule.class})
    public interface ScanReceiptFragmentSubcomponent extends AndroidInjector<ScanReceiptFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ScanReceiptFragment> {
        }
    }

    /**
     * The map key is ScanReceiptFragment.class, and Dagger rejects a second binding with that same
     * key.
     */
    @Binds
    @IntoMap
    @ClassKey(ScanReceiptFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ScanReceiptFragmentSubcomponent.Factory builder);
}
