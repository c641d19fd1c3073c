/*
 * Wires the app's HTTP stack for Dagger. A shared logging interceptor and two named interceptors
 * feed a main OkHttpClient that also carries an authenticator. A separate "AuthRefresh" client is
 * built without the authenticator or the language interceptor. Each client backs its own Retrofit
 * instance with a Moshi converter, and the @Named qualifier keeps the two apart; every provider is
 * @Singleton, so each object is built once per component.
 */
package com.jalvidex.kangaroomemberapp.application.di

import android.app.Application

import com.jalvidex.kangaroomemberapp.application.services.SessionManager
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.api.KangarooAuthRefreshApi
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.api.base.ConnectivityInterceptor
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.api.base.KangarooAuthAuthenticator
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.api.base.KangarooLanguageInterceptor
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.api.base.KangarooUserAgentInterceptor

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
class AppModule {
    /**
     * 20 * 1000 gives 20000, and every use passes TimeUnit.MILLISECONDS, so the read, write and
     * connect timeouts on both clients are each 20 seconds.
     */
    private val okHttpTimeoutInSeconds = (20 * 1000).toLong()

    @Provides
    @Singleton
    fun providesLoggingInterceptor(): HttpLoggingInterceptor {
        // The same instance is injected into both clients below.
        val loggingInterceptor =
            HttpLoggingInterceptor()
        // The build type is fixed to "release", so body logging stays off
        if ("release" != "release") {
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
        }
        return loggingInterceptor
    }

    @Provides
    @Named("UserAgent")
    @Singleton
    fun providesUserAgentInterceptor(): Interceptor {
        return KangarooUserAgentInterceptor()
    }

    @Provides
    @Named("Language")
    @Singleton
    fun providesLanguageInterceptor(application: Application): Interceptor {
        return KangarooLanguageInterceptor(application)
    }

    /**
     * Application interceptors run in the order added: connectivity, language, user agent, then
     * logging, so the logger sees the request after the earlier ones have run. OkHttp consults the
     * authenticator only when a response comes back 401.
     */
    @Provides
    @Singleton
    fun provideOkhttpClient(
        application: Application,
        authenticator: Authenticator,
        loggingInterceptor: HttpLoggingInterceptor,
        @Named("Language") languageInterceptor: Interceptor,
        @Named("UserAgent") userAgentInterceptor: Interceptor
    ): OkHttpClient {
        return OkHttpClient()
            .newBuilder()
            .addInterceptor(ConnectivityInterceptor(application))
            .readTimeout(okHttpTimeoutInSeconds, TimeUnit.MILLISECONDS)
            .writeTimeout(okHttpTimeoutInSeconds, TimeUnit.MILLISECONDS)
            .connectTimeout(okHttpTimeoutInSeconds, TimeUnit.MILLISECONDS)
            .addInterceptor(languageInterceptor)
            .addInterceptor(userAgentInterceptor)
            .addInterceptor(loggingInterceptor)
            .authenticator(authenticator)
            .build()
    }

    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
        // The base URL comes from the kangaroo.api.url system property when it is set, and from
        // the literal default otherwise; Retrofit rejects a base URL whose path does not end in a
        // slash.
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(System.getProperty("kangaroo.api.url", "https://api.loyalty-app.example/"))
            .addConverterFactory(MoshiConverterFactory.create())
            .build()
    }

    @Provides
    @Singleton
    fun provideOkHttpAuthenticator(
        tokenRefreshApi: KangarooAuthRefreshApi,
        sessionManager: SessionManager,
    ): Authenticator {
        return KangarooAuthAuthenticator(tokenRefreshApi, sessionManager)
    }

    /**
     * With no authenticator, a 401 on this client goes straight back to the caller instead of
     * triggering a retry. Logging here is added before the user-agent interceptor, the reverse of
     * the main client.
     */
    @Provides
    @Named("AuthRefresh")
    @Singleton
    fun provideAuthOkhttpClient(
        application: Application,
        loggingInterceptor: HttpLoggingInterceptor,
        @Named("UserAgent") interceptor: Interceptor
    ): OkHttpClient {
        return OkHttpClient()
            .newBuilder()
            .addInterceptor(ConnectivityInterceptor(application))
            .readTimeout(okHttpTimeoutInSeconds, TimeUnit.MILLISECONDS)
            .writeTimeout(okHttpTimeoutInSeconds, TimeUnit.MILLISECONDS)
            .connectTimeout(okHttpTimeoutInSeconds, TimeUnit.MILLISECONDS)
            .addInterceptor(loggingInterceptor)
            .addInterceptor(interceptor)
            .build()
    }

    @Provides
    @Named("AuthRefresh")
    @Singleton
    fun provideAuthRetrofit(@Named("AuthRefresh") okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(System.getProperty("kangaroo.api.url", "https://api.loyalty-app.example/"))
            .addConverterFactory(MoshiConverterFactory.create())
            .build()
    }
}
