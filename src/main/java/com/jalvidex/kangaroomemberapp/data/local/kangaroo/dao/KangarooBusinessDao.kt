/*
 * Room access to the cached business table: single or bulk inserts that replace any row with the
 * same id, a read of all rows with no ORDER BY (so no set order), and a full clear.
 */
package com.jalvidex.kangaroomemberapp.data.local.kangaroo.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.entity.KangarooBusinessEntity

@Dao
interface KangarooBusinessDao {

    /** Replaces the stored row of the same business id. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: KangarooBusinessEntity)

    /**
     * Each entity replaces any stored row with the same id; an empty list writes nothing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entities: List<KangarooBusinessEntity>)

    @Query("SELECT * FROM kangaroo_business")
    suspend fun getBusinesses(): List<KangarooBusinessEntity>

    @Query("DELETE FROM kangaroo_business")
    suspend fun deleteAll()
}
