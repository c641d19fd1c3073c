/*
 * Room access to the cached member table: an insert that replaces the row with the same id, a read
 * of all rows as a list, and a delete of every row.
 */
package com.jalvidex.kangaroomemberapp.data.local.kangaroo.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.entity.KangarooUserEntity

@Dao
interface KangarooUserDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: KangarooUserEntity)

    @Query("SELECT * FROM kangaroo_user")
    suspend fun getUser(): List<KangarooUserEntity>

    @Query("DELETE FROM kangaroo_user")
    suspend fun deleteAll()
}
