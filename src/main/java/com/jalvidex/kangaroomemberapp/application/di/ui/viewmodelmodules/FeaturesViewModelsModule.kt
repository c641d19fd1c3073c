/*
 * Registers FeaturesFragmentViewModel in the multibound ViewModel map under its class key, with
 * the binding scoped to PerFragment.
 */
package com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules

import androidx.lifecycle.ViewModel
import com.jalvidex.kangaroomemberapp.application.di.scopes.PerFragment
import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.base.ViewModelKey
import com.jalvidex.kangaroomemberapp.application.ui.features.FeaturesFragmentViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class FeaturesViewModelsModule {

    /**
     * Because of the scope annotation, this module must be installed in a component that declares
     * PerFragment, and that component then reuses one instance.
     */
    @PerFragment
    @Binds
    @IntoMap
    @ViewModelKey(FeaturesFragmentViewModel::class)
    abstract fun bindFeaturesFragmentViewModel(featuresFragmentViewModel: FeaturesFragmentViewModel): ViewModel

}
