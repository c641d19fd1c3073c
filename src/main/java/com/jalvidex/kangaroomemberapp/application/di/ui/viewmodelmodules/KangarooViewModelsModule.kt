/*
 * Puts KangarooViewModel into the multibound ViewModel map under its class key, scoped to
 * PerFragment like the other fragment-level modules.
 */
package com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules

import androidx.lifecycle.ViewModel
import com.jalvidex.kangaroomemberapp.application.di.scopes.PerFragment
import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.base.ViewModelKey
import com.jalvidex.kangaroomemberapp.application.ui.features.KangarooViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class KangarooViewModelsModule {

    @PerFragment
    @Binds
    @IntoMap
    @ViewModelKey(KangarooViewModel::class)
    abstract fun bindKangarooFragmentViewModel(kangarooViewModel: KangarooViewModel): ViewModel

}
