package com.jalvidex.kangaroomemberapp.data.local.kangaroo.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.jalvidex.kangaroomemberapp.domain.model.KangarooSocialMediaListModel

/**
 * The social media links of one business; socialMediaid is the business id.
 */
@Entity(tableName = "kangaroo_social_media")
data class KangarooSocialMediaEntity(
    @PrimaryKey
    val socialMediaid: String,
    val socialMediaList: List<KangarooSocialMediaListModel>
)
