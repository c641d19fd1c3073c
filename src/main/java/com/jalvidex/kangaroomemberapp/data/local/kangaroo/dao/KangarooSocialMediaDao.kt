package com.jalvidex.kangaroomemberapp.data.local.kangaroo.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.entity.KangarooSocialMediaEntity

@Dao
interface KangarooSocialMediaDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: KangarooSocialMediaEntity)

    /** The links stored last, i.e. those of the business whose links were fetched last; null before any. */
    @Query("SELECT * FROM kangaroo_social_media ORDER BY rowid DESC LIMIT 1")
    suspend fun getSocialMediaList(): KangarooSocialMediaEntity?

    @Query("DELETE FROM kangaroo_social_media WHERE socialMediaid = :businessId")
    suspend fun deleteByBusineesId(businessId: String)
}
