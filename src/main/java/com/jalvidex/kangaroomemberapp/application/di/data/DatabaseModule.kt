/*
 * Creates one Room database for the app and exposes its three DAOs as singletons. Every repository
 * that asks for a DAO therefore gets one drawn from that single database instance.
 */
package com.jalvidex.kangaroomemberapp.application.di.data

import android.app.Application

import androidx.room.Room

import com.jalvidex.kangaroomemberapp.data.local.KangarooRoomDatabase
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.dao.KangarooBusinessDao
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.dao.KangarooSocialMediaDao
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.dao.KangarooUserDao

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class DatabaseModule {
    @Provides
    @Singleton
    fun provideDatabase(application: Application): KangarooRoomDatabase {
        // If the schema version changes without a migration, fallbackToDestructiveMigration makes
        // Room drop and recreate the tables, so locally stored rows are lost on such an upgrade.
        return Room
            .databaseBuilder(
                application.applicationContext,
                KangarooRoomDatabase::class.java,
                "kangaroo_room_db"
            )
            .fallbackToDestructiveMigration()
            .build()
    }

    /**
     * Each DAO provider only delegates to the database, which returns Room's generated
     * implementation.
     */
    @Provides
    @Singleton
    fun provideKangarooUserDao(
        kangarooRoomDatabase: KangarooRoomDatabase
    ): KangarooUserDao {
        return kangarooRoomDatabase.kangarooUserDao()
    }

    @Provides
    @Singleton
    fun provideKangarooBusinessDao(
        kangarooRoomDatabase: KangarooRoomDatabase
    ): KangarooBusinessDao {
        return kangarooRoomDatabase.kangarooBusinessDao()
    }

    @Provides
    @Singleton
    fun provideKangarooSocialMediaDao(
        kangarooRoomDatabase: KangarooRoomDatabase
    ): KangarooSocialMediaDao {
        return kangarooRoomDatabase.kangarooSocialMediaDao()
    }
}
