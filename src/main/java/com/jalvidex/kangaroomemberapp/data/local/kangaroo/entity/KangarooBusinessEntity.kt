package com.jalvidex.kangaroomemberapp.data.local.kangaroo.entity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A business the member belongs to, as cached in Room. The member's standing with it
 * (userBusiness) is stored in the same row; its lists go through DataTypeConverters as JSON.
 */
@Entity(tableName = "kangaroo_business")
data class KangarooBusinessEntity(
    @PrimaryKey
    val id: String,
    val name: String,
    val loyaltyType: String,
    val about: String,
    val logoUrl: String,
    val coverPhotoUrl: String,
    val categoryId: Int,
    val categoryName: String,
    val categoryCode: String,
    val timezone: String,
    val currencyName: String,
    val currencySymbol: String,
    val currencyIsoCode: String,
    val currencyDenominator: Int,
    @Embedded
    var userBusiness: KangarooUserBusinessEntity?
)
