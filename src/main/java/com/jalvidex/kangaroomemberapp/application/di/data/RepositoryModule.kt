/*
 * Binds each domain repository interface to its implementation for Dagger. Four are built from the
 * Application alone. The rest take API types, and most of them also take the SessionManager; the
 * user and business ones also receive Room DAOs from DatabaseModule. Because every provider is
 * @Singleton, a DAO or the SessionManager injected into several repositories is the same instance,
 * and any state it holds is shared among them. Callers receive only the interface types returned
 * here.
 */
package com.jalvidex.kangaroomemberapp.application.di.data

import android.app.Application

import com.jalvidex.kangaroomemberapp.application.services.SessionManager
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.dao.KangarooBusinessDao
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.dao.KangarooSocialMediaDao
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.dao.KangarooUserDao
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.repository.AuthCacheRepositoryImpl
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.repository.KangarooBusinessOrderingRepositoryImpl
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.repository.LocaleRepositoryImpl
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.repository.PublicBusinessSettingsCacheRepositoryImpl
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.api.KangarooAuthApi
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.api.KangarooAuthRefreshApi
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.api.KangarooBannersApi
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.api.KangarooBusinessApi
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.api.KangarooPublicBusinessSettingsApi
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.api.KangarooUserApi
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.api.KangarooUserBusinessesApi
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.api.VoucherApi
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.repository.KangarooAuthRepositoryImpl
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.repository.KangarooBannersRepositoryImpl
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.repository.KangarooBusinessRepositoryImpl
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.repository.KangarooPublicBusinessSettingsRepositoryImpl
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.repository.KangarooUserBusinessesRepositoryImpl
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.repository.KangarooUserRepositoryImpl
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.repository.VoucherRepositoryImpl
import com.jalvidex.kangaroomemberapp.domain.repository.KangarooAuthCacheRepository
import com.jalvidex.kangaroomemberapp.domain.repository.KangarooAuthRepository
import com.jalvidex.kangaroomemberapp.domain.repository.KangarooBannersRepository
import com.jalvidex.kangaroomemberapp.domain.repository.KangarooBusinessOrderingRepository
import com.jalvidex.kangaroomemberapp.domain.repository.KangarooBusinessRepository
import com.jalvidex.kangaroomemberapp.domain.repository.KangarooLocaleRepository
import com.jalvidex.kangaroomemberapp.domain.repository.KangarooPublicBusinessSettingsCacheRepository
import com.jalvidex.kangaroomemberapp.domain.repository.KangarooPublicBusinessSettingsRepository
import com.jalvidex.kangaroomemberapp.domain.repository.KangarooUserBusinessesRepository
import com.jalvidex.kangaroomemberapp.domain.repository.KangarooUserRepository
import com.jalvidex.kangaroomemberapp.domain.repository.VoucherRepository

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class RepositoryModule {
    /**
     * Kept apart from the remote settings repository below, this one receives only the Application
     * and no API.
     */
    @Provides
    @Singleton
    fun providePublicBusinessSettingsCacheRepository(
        application: Application
    ): KangarooPublicBusinessSettingsCacheRepository {
        return PublicBusinessSettingsCacheRepositoryImpl(application)
    }

    /**
     * The remote settings repository gets only its API, with no SessionManager and no DAO.
     */
    @Provides
    @Singleton
    fun providePublicBusinessSettingsRepository(
        publicBusinessSettingsApi: KangarooPublicBusinessSettingsApi
    ): KangarooPublicBusinessSettingsRepository {
        return KangarooPublicBusinessSettingsRepositoryImpl(publicBusinessSettingsApi)
    }

    /**
     * It receives both the auth API and the auth-refresh API, but unlike the user and business
     * repositories it gets no SessionManager.
     */
    @Provides
    @Singleton
    fun provideKangarooAuthRepository(
        kangarooAuthApi: KangarooAuthApi,
        kangarooAuthRefreshApi: KangarooAuthRefreshApi
    ): KangarooAuthRepository {
        return KangarooAuthRepositoryImpl(kangarooAuthApi, kangarooAuthRefreshApi)
    }

    /**
     * Like the cache, ordering and locale bindings, this one is built from the Application only.
     */
    @Provides
    @Singleton
    fun provideAuthCacheRepository(application: Application): KangarooAuthCacheRepository {
        return AuthCacheRepositoryImpl(application)
    }

    @Provides
    @Singleton
    fun provideBusinessOrderingRepository(
        application: Application
    ): KangarooBusinessOrderingRepository {
        return KangarooBusinessOrderingRepositoryImpl(application)
    }

    @Provides
    @Singleton
    fun provideLocaleRepository(
        application: Application
    ): KangarooLocaleRepository {
        return LocaleRepositoryImpl(application)
    }

    /**
     * It gets KangarooUserDao alongside the API and the SessionManager, so this repository can
     * reach both the network and the local user tables.
     */
    @Provides
    @Singleton
    fun provideKangarooUserRepository(
        kangarooUserApi: KangarooUserApi,
        sessionManager: SessionManager,
        kangarooUserDao: KangarooUserDao
    ): KangarooUserRepository {
        return KangarooUserRepositoryImpl(kangarooUserApi, sessionManager, kangarooUserDao)
    }

    /**
     * It needs both the business DAO and the social-media DAO. The KangarooBusinessDao here is the
     * same singleton that the user-business repository below receives, so both repositories work
     * against one DAO instance.
     */
    @Provides
    @Singleton
    fun provideKangarooBusinessRepository(
        kangarooBusinessApi: KangarooBusinessApi,
        sessionManager: SessionManager,
        kangarooBusinessDao: KangarooBusinessDao,
        kangarooSocialMediaDao: KangarooSocialMediaDao
    ): KangarooBusinessRepository {
        return KangarooBusinessRepositoryImpl(
            kangarooBusinessApi,
            sessionManager,
            kangarooBusinessDao,
            kangarooSocialMediaDao
        )
    }

    /**
     * This one gets only the business DAO, without the social-media DAO.
     */
    @Provides
    @Singleton
    fun provideKangarooUserBusinessRepository(
        kangarooUserBusinessesApi: KangarooUserBusinessesApi,
        sessionManager: SessionManager,
        kangarooBusinessDao: KangarooBusinessDao
    ): KangarooUserBusinessesRepository {
        return KangarooUserBusinessesRepositoryImpl(
            kangarooUserBusinessesApi,
            sessionManager,
            kangarooBusinessDao
        )
    }

    /**
     * Dagger matches bindings by return type and qualifier, not by method name, so this provider
     * supplies every injected KangarooBannersRepository.
     */
    @Provides
    @Singleton
    fun providesNassPayBannerRepository(
        kangarooBannersApi: KangarooBannersApi,
        sessionManager: SessionManager
    ): KangarooBannersRepository {
        return KangarooBannersRepositoryImpl(kangarooBannersApi, sessionManager)
    }

    /**
     * Like the banners binding, it pairs an API with the SessionManager and takes no DAO.
     */
    @Provides
    @Singleton
    fun providesVouchersRepository(
        kangarooVoucherApi: VoucherApi,
        sessionManager: SessionManager
    ): VoucherRepository {
        return VoucherRepositoryImpl(kangarooVoucherApi, sessionManager)
    }
}
