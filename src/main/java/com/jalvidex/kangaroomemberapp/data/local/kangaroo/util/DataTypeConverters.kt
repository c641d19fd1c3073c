/*
 * Stores compound values in Room columns as JSON text and reads them back, with one Gson-based
 * pair of functions per stored type: the "to string" side writes and the "string to" side reads.
 * Room finds these through the @TypeConverter annotations, and @JvmStatic lets it call them as
 * static methods on the object. Writes share the single `gson` instance, while each read builds a
 * fresh Gson. The two à la carte functions are left for callers to invoke directly.
 */
package com.jalvidex.kangaroomemberapp.data.local.kangaroo.util

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.entity.KangarooTierProgramEntity
import com.jalvidex.kangaroomemberapp.domain.model.FrequentBuyerProgramModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooALaCarteProductModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooBranchModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooCampaignMessageModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooGiftCardModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooNotificationModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooOfferModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooProductModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooRewardModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooSocialMediaListModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooTransactionModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooTransferMessageModel

/**
 * A Kotlin object, so there is one converter holder for the process, and Room needs no instance of
 * it.
 */
object DataTypeConverters {

    /**
     * Used only by the write functions. It is public, so other code can reuse the same
     * default-configured Gson.
     */
    val gson = Gson()


    /**
     * Writes the whole tier program entity as a single JSON object in one column.
     */
    @TypeConverter
    @JvmStatic
    fun tierProgramToString(tierProgram: KangarooTierProgramEntity) : String = gson.toJson(tierProgram)

    /**
     * The anonymous TypeToken subclass carries the target type to Gson, so the JSON is bound to
     * KangarooTierProgramEntity fields rather than to a generic map.
     */
    @TypeConverter
    @JvmStatic
    fun tierProgramStringToEntity(value: String) : KangarooTierProgramEntity = Gson().fromJson(value, object : TypeToken<KangarooTierProgramEntity>() {}.type)



    @TypeConverter
    @JvmStatic
    fun offerListToString(list: List<KangarooOfferModel>) : String = gson.toJson(list)

    /**
     * The TypeToken keeps the element type that erasure would otherwise drop. Without it, Gson
     * would return a list of LinkedTreeMap instead of KangarooOfferModel objects.
     */
    @TypeConverter
    @JvmStatic
    fun offerListStringToEntity(value: String) : List<KangarooOfferModel> = Gson().fromJson(value, object : TypeToken<List<KangarooOfferModel>>() {}.type)


    @TypeConverter
    @JvmStatic
    fun rewardListToString(list: List<KangarooRewardModel>) : String = gson.toJson(list)

    /**
     * Reads a reward list with the same TypeToken pattern. Its JSON must match the field names
     * that rewardListToString wrote.
     */
    @TypeConverter
    @JvmStatic
    fun rewardListStringToEntity(value: String) : List<KangarooRewardModel> = Gson().fromJson(value, object : TypeToken<List<KangarooRewardModel>>() {}.type)


    // KangarooALaCarteProductModel is KangarooProductModel, so Room takes the product list
    // converters below for it; these two stay plain functions, as Room refuses two converters
    // for one type.
    @JvmStatic
    fun alacarteListToString(list: List<KangarooALaCarteProductModel>) : String = gson.toJson(list)

    /**
     * Parses into List<KangarooALaCarteProductModel>, so callers get the subtype's own fields even
     * though Room itself reads such columns through productListStringToEntity.
     */
    @JvmStatic
    fun alacarteListStringToEntity(value: String) : List<KangarooALaCarteProductModel> = Gson().fromJson(value, object : TypeToken<List<KangarooALaCarteProductModel>>() {}.type)


    @TypeConverter
    @JvmStatic
    fun productListToString(list: List<KangarooProductModel>) : String = gson.toJson(list)

    /**
     * Builds base KangarooProductModel elements, so any subtype-only fields present in the stored
     * JSON are dropped here.
     */
    @TypeConverter
    @JvmStatic
    fun productListStringToEntity(value: String) : List<KangarooProductModel> = Gson().fromJson(value, object : TypeToken<List<KangarooProductModel>>() {}.type)



    @TypeConverter
    @JvmStatic
    fun branchListToString(list: List<KangarooBranchModel>) : String = gson.toJson(list)

    @TypeConverter
    @JvmStatic
    fun branchListStringToEntity(value: String) : List<KangarooBranchModel> = Gson().fromJson(value, object : TypeToken<List<KangarooBranchModel>>() {}.type)


    /**
     * Despite its name, this returns the JSON text, not an entity. It is the write side paired
     * with giftCardListStringToEntity.
     */
    @TypeConverter
    @JvmStatic
    fun giftCardListToEntity(list: List<KangarooGiftCardModel>) : String = gson.toJson(list)

    @TypeConverter
    @JvmStatic
    fun giftCardListStringToEntity(value: String): List<KangarooGiftCardModel> = Gson().fromJson(value, object : TypeToken<List<KangarooGiftCardModel>>() {}.type)

    /**
     * Serializes the frequent buyer program list using the element classes found at runtime.
     */
    @TypeConverter
    @JvmStatic
    fun frequentBuyerProgramListToEntity(list: List<FrequentBuyerProgramModel>) : String = gson.toJson(list)

    @TypeConverter
    @JvmStatic
    fun frequentBuyerProgramListStringToEntity(value: String): List<FrequentBuyerProgramModel> = Gson().fromJson(value, object : TypeToken<List<FrequentBuyerProgramModel>>() {}.type)


    @TypeConverter
    @JvmStatic
    fun transactionListToString(list: List<KangarooTransactionModel>) : String = gson.toJson(list)

    /**
     * Restores transaction rows as KangarooTransactionModel elements, in stored order, because a
     * JSON array keeps its order.
     */
    @TypeConverter
    @JvmStatic
    fun transactionListStringToEntity(value: String) : List<KangarooTransactionModel> = Gson().fromJson(value, object : TypeToken<List<KangarooTransactionModel>>() {}.type)


    @TypeConverter
    @JvmStatic
    fun notificationListToString(list: List<KangarooNotificationModel>) : String = gson.toJson(list)

    /**
     * Reads the notification list that notificationListToString stored, using the same field-name
     * mapping.
     */
    @TypeConverter
    @JvmStatic
    fun notificationListStringToEntity(value: String) : List<KangarooNotificationModel> = Gson().fromJson(value, object : TypeToken<List<KangarooNotificationModel>>() {}.type)


    @TypeConverter
    @JvmStatic
    fun socialMediaListToString(list: List<KangarooSocialMediaListModel>) : String = gson.toJson(list)

    /**
     * Each element is a KangarooSocialMediaListModel, and the column holds a JSON array of them.
     */
    @TypeConverter
    @JvmStatic
    fun socialMediaListStringToEntity(value: String) : List<KangarooSocialMediaListModel> = Gson().fromJson(value, object : TypeToken<List<KangarooSocialMediaListModel>>() {}.type)

    @TypeConverter
    @JvmStatic
    fun campaignMessagesListToString(list: List<KangarooCampaignMessageModel>) : String = gson.toJson(list)

    @TypeConverter
    @JvmStatic
    fun campaignMessagesListStringToEntity(value: String) : List<KangarooCampaignMessageModel> = Gson().fromJson(value, object : TypeToken<List<KangarooCampaignMessageModel>>() {}.type)


    /**
     * Stores KangarooTransferMessageModel elements, not gift card models. Reads must go through
     * giftCardMessagesListStringToEntity.
     */
    @TypeConverter
    @JvmStatic
    fun giftCardMessagesListToString(list: List<KangarooTransferMessageModel>) : String = gson.toJson(list)

    @TypeConverter
    @JvmStatic
    fun giftCardMessagesListStringToEntity(value: String) : List<KangarooTransferMessageModel> = Gson().fromJson(value, object : TypeToken<List<KangarooTransferMessageModel>>() {}.type)



}
