/*
 * Contributes NextRewardViewModel to the multibound ViewModel map, keyed by its class, as a
 * PerFragment-scoped binding.
 */
package com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules

import androidx.lifecycle.ViewModel
import com.jalvidex.kangaroomemberapp.application.di.scopes.PerFragment
import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.base.ViewModelKey
import com.jalvidex.kangaroomemberapp.application.ui.features.home.NextRewardViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class NextOfferViewModelModule {

    /**
     * The map key is NextRewardViewModel::class, so callers must request that class and not a name
     * taken from the module.
     */
    @PerFragment
    @Binds
    @IntoMap
    @ViewModelKey(NextRewardViewModel::class)
    abstract fun bindNextRewardViewModel(nextRewardViewModel: NextRewardViewModel): ViewModel

}
