/*
 * Declares a Room database over the three entity classes at schema version 1 and exposes one
 * abstract DAO getter for each; Room generates the subclass that implements them. With
 * exportSchema false no schema file is written, and changing any entity needs a higher version
 * plus a migration or a destructive fallback where the database is built.
 */
package com.jalvidex.kangaroomemberapp.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.dao.KangarooBusinessDao
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.dao.KangarooSocialMediaDao
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.dao.KangarooUserDao
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.entity.KangarooBusinessEntity
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.entity.KangarooSocialMediaEntity
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.entity.KangarooUserEntity
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.util.DataTypeConverters

/**
 * The app's Room database ("kangaroo_room_db", built in DatabaseModule). It caches the member,
 * their businesses and the businesses' social media links; SessionManager clears it on sign-out.
 */
@Database(
    entities = [KangarooUserEntity::class, KangarooBusinessEntity::class, KangarooSocialMediaEntity::class],
    version = 1,
    exportSchema = false
)
/**
 * Registered for the whole database, so the converters apply to every entity and DAO declared
 * here.
 */
@TypeConverters(DataTypeConverters::class)
abstract class KangarooRoomDatabase : RoomDatabase() {

    abstract fun kangarooUserDao(): KangarooUserDao

    abstract fun kangarooBusinessDao(): KangarooBusinessDao

    abstract fun kangarooSocialMediaDao(): KangarooSocialMediaDao
}
