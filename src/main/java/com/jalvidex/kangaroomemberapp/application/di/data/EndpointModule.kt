/*
 * Turns Retrofit endpoint interfaces into implementations with retrofit.create and chooses which
 * Retrofit instance backs each one. The two auth endpoints use the "AuthRefresh" instance, whose
 * client has no authenticator or language interceptor. The user, user-business and business
 * endpoints use the unqualified instance, whose client carries both.
 */
package com.jalvidex.kangaroomemberapp.application.di.data

import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.endpoint.KangarooAuthEndpoint
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.endpoint.KangarooAuthRefreshEndpoint
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.endpoint.KangarooBusinessEndpoint
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.endpoint.KangarooUserBusinessEndpoint
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.endpoint.KangarooUserEndpoint

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class EndpointModule {
    @Provides
    @Singleton
    fun provideKangarooAuthRefreshEndpoint(
        @Named("AuthRefresh") retrofit: Retrofit
    ): KangarooAuthRefreshEndpoint {
        return retrofit.create(KangarooAuthRefreshEndpoint::class.java)
    }

    @Provides
    @Singleton
    fun provideKangarooAuthEndpoint(
        @Named("AuthRefresh") retrofit: Retrofit
    ): KangarooAuthEndpoint {
        return retrofit.create(KangarooAuthEndpoint::class.java)
    }

    @Provides
    @Singleton
    fun provideKangarooUserEndpoint(retrofit: Retrofit): KangarooUserEndpoint {
        return retrofit.create(KangarooUserEndpoint::class.java)
    }

    @Provides
    @Singleton
    fun provideKangarooUserBusinessesEndpoint(retrofit: Retrofit): KangarooUserBusinessEndpoint {
        return retrofit.create(KangarooUserBusinessEndpoint::class.java)
    }

    @Provides
    @Singleton
    fun provideKangarooBusinessEndpoint(retrofit: Retrofit): KangarooBusinessEndpoint {
        return retrofit.create(KangarooBusinessEndpoint::class.java)
    }
}
