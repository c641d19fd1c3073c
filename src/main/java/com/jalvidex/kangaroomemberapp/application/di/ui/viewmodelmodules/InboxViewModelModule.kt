/*
 * Adds InboxViewModel to the multibound ViewModel map, keyed by its class, as a PerFragment-scoped
 * binding.
 */
package com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules

import androidx.lifecycle.ViewModel
import com.jalvidex.kangaroomemberapp.application.di.scopes.PerFragment
import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.base.ViewModelKey
import com.jalvidex.kangaroomemberapp.application.ui.features.inbox.InboxViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class InboxViewModelModule {

    /**
     * Dagger rejects this binding in any component that lacks the PerFragment scope, and a
     * component that has it hands out one shared instance.
     */
    @PerFragment
    @Binds
    @IntoMap
    @ViewModelKey(InboxViewModel::class)
    abstract fun bindInboxViewModel(inboxViewModel: InboxViewModel): ViewModel

}
