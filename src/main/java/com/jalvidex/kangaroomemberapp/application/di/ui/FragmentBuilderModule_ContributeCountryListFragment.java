/*
 * Lets Dagger inject CountryListDialogFragment. The module declares its subcomponent and binds the
 * subcomponent's factory into the map that a dispatching injector searches by the fragment's
 * class. The new subcomponent then injects the fragment's members.
 */
package com.jalvidex.kangaroomemberapp.application.di.ui;

import com.jalvidex.kangaroomemberapp.application.di.scopes.PerFragment;
import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.AuthenticationViewModelsModule;
import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.FeaturesViewModelsModule;
import com.jalvidex.kangaroomemberapp.application.ui.authentication.CountryListDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuilderModule_ContributeCountryListFragment.CountryListDialogFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_ContributeCountryListFragment {
    private FragmentBuilderModule_ContributeCountryListFragment() {}

    @Binds
    @IntoMap
    @ClassKey(CountryListDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CountryListDialogFragmentSubcomponent.Factory builder);

    @PerFragment
    @Subcomponent(modules = {AuthenticationViewModelsModule.class, FeaturesViewModelsModule.class})
    public interface CountryListDialogFragmentSubcomponent extends AndroidInjector<CountryListDialogFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CountryListDialogFragment> {
        }
    }
}
