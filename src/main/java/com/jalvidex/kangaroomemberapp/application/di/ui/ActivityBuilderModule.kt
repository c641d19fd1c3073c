package com.jalvidex.kangaroomemberapp.application.di.ui

import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.MainViewModelsModule
import com.jalvidex.kangaroomemberapp.application.ui.main.MainActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivityBuilderModule {

    /**
     * MainViewModelsModule is installed only here, so MainViewModel is created from the
     * activity's providerFactory.
     */
    @ContributesAndroidInjector(modules = [MainViewModelsModule::class])
    abstract fun contributeMainActivity(): MainActivity
}
