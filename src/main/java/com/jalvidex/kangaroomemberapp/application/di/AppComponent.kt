package com.jalvidex.kangaroomemberapp.application.di

import android.app.Application
import com.jalvidex.kangaroomemberapp.BaseApplication
import com.jalvidex.kangaroomemberapp.application.di.data.DatabaseModule
import com.jalvidex.kangaroomemberapp.application.di.data.EndpointModule
import com.jalvidex.kangaroomemberapp.application.di.data.RepositoryModule
import com.jalvidex.kangaroomemberapp.application.di.ui.ActivityBuilderModule
import com.jalvidex.kangaroomemberapp.application.di.ui.FlavorBuilderModule
import com.jalvidex.kangaroomemberapp.application.di.ui.FragmentBuilderModule
import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.base.ViewModelFactoryModule
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

/**
 * The application's graph. BaseApplication builds it with the Application instance, and every
 * activity and fragment injector of the builder modules is a subcomponent of it.
 */
@Singleton
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        AppModule::class,
        DatabaseModule::class,
        EndpointModule::class,
        RepositoryModule::class,
        ActivityBuilderModule::class,
        FragmentBuilderModule::class,
        FlavorBuilderModule::class,
        ViewModelFactoryModule::class
    ]
)
interface AppComponent : AndroidInjector<BaseApplication> {

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): AppComponent
    }
}
