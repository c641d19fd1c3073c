package com.jalvidex.kangaroomemberapp.data.utils

import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooCampaignResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserBusinessCampaignMessage
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserBusinessGiftCardsResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserBusinessOfferActionsResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserBusinessOfferEarningResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserBusinessOfferIncludedResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserBusinessOfferRulesResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserBusinessOfferSocialMediaResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserBusinessTransactionResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserBusinessTransferMessageResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserBusinessTransferMessagesListResponse
import com.jalvidex.kangaroomemberapp.domain.model.CampaignType
import com.jalvidex.kangaroomemberapp.domain.model.KangarooCampaignMessageModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooCampaignModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooGiftCardModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooOfferActionModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooTransactionModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooTransactionType
import com.jalvidex.kangaroomemberapp.domain.model.KangarooTransferMessageModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooUserBusinessOfferEarning
import com.jalvidex.kangaroomemberapp.domain.model.KangarooUserBusinessOfferIncluded
import com.jalvidex.kangaroomemberapp.domain.model.KangarooUserBusinessOfferRules
import com.jalvidex.kangaroomemberapp.domain.model.KangarooUserBusinessOfferSocialMedia
import com.jalvidex.kangaroomemberapp.domain.model.TransferType

fun KangarooUserBusinessGiftCardMessagesListResponseToDomain(source: List<KangarooUserBusinessTransferMessageResponse>?) =
   source?.map(transform = ::toDomain) ?: emptyList()

/**
 * Maps a campaign message according to its cell_email value. campaignType is OFFER only when the
 * campaign exists and its offers are non-null and non-empty; otherwise it is ANNOUNCEMENT. A
 * missing campaign is replaced with a placeholder model that has id -1 and empty text and offers.
 */
fun KangarooUserBusinessCampaignMessage.toDomain() =
   when (cell_email) {
      // The branches for values 1 and 2 differ only in the type they record; both take title and
      // body from the message's own subject and message.
      1 ->
         KangarooCampaignMessageModel(
            id = id,
            type = 1,
            campaignType = if (campaign?.offers.isNullOrEmpty().not()) CampaignType.OFFER else CampaignType.ANNOUNCEMENT,
            title = subject.orEmpty(),
            body = message.orEmpty(),
            link = campaign?.push_link.orEmpty(),
            pushImage = campaign?.push_image.orEmpty(),
            sendAt = sent_at.orEmpty(),
            campaign = campaign?.toDomain() ?: KangarooCampaignModel(-1, "", "", "", emptyList())
         )

      2 ->
         KangarooCampaignMessageModel(
            id = id,
            type = 2,
            campaignType = if (campaign?.offers.isNullOrEmpty().not()) CampaignType.OFFER else CampaignType.ANNOUNCEMENT,
            title = subject.orEmpty(),
            body = message.orEmpty(),
            link = campaign?.push_link.orEmpty(),
            pushImage = campaign?.push_image.orEmpty(),
            sendAt = sent_at.orEmpty(),
            campaign = campaign?.toDomain() ?: KangarooCampaignModel(-1, "", "", "", emptyList())
         )

      // Value 3 takes title and body from the campaign's push_title and push_body instead of the
      // message fields, so with a null campaign both come out empty. Any other cell_email value
      // falls to the else branch, which also records type 3 but uses subject and message like
      // values 1 and 2.
      3 ->
         KangarooCampaignMessageModel(
            id = id,
            type = 3,
            campaignType = if (campaign?.offers.isNullOrEmpty().not()) CampaignType.OFFER else CampaignType.ANNOUNCEMENT,
            title = campaign?.push_title.orEmpty(),
            body = campaign?.push_body.orEmpty(),
            link = campaign?.push_link.orEmpty(),
            pushImage = campaign?.push_image.orEmpty(),
            sendAt = sent_at.orEmpty(),
            campaign = campaign?.toDomain() ?: KangarooCampaignModel(-1, "", "", "", emptyList())
         )

      else ->
         KangarooCampaignMessageModel(
            id = id,
            type = 3,
            campaignType = if (campaign?.offers.isNullOrEmpty().not()) CampaignType.OFFER else CampaignType.ANNOUNCEMENT,
            title = subject.orEmpty(),
            body = message.orEmpty(),
            link = campaign?.push_link.orEmpty(),
            pushImage = campaign?.push_image.orEmpty(),
            sendAt = sent_at.orEmpty(),
            campaign = campaign?.toDomain() ?: KangarooCampaignModel(-1, "", "", "", emptyList())
         )
   }

/**
 * A null id becomes -1 and null text fields become empty strings. The result of
 * offerResponseListToDomain is kept unless it is null, in which case offers is an empty list.
 */
fun KangarooCampaignResponse.toDomain() =
   KangarooCampaignModel(
      id ?: -1,
      subject.orEmpty(),
      html_content.orEmpty(),
      plain_content.orEmpty(),
      offerResponseListToDomain(offers) ?: emptyList()
   )

/**
 * Delegates the data list to the list mapper above, so a response with null data produces an empty
 * list.
 */
fun KangarooUserBusinessTransferMessagesListResponse.toDomain() =
   KangarooUserBusinessGiftCardMessagesListResponseToDomain(data).orEmpty()

/**
 * The transfer type is chosen in order: the type_id check comes first, so a points transfer that
 * also carries an offer is still POINTS. Otherwise a missing offer means MONEY and any offer means
 * GIFT_CARD. Offer-derived fields (link, terms, collectible image) become empty strings when offer
 * is null, and the collectible uses only the first image's large URL. The recipient name defaults
 * to empty while the sender name is passed as is. The action looks only at the first entry: the
 * two gift-card action types pass through, and anything else, or an empty list, becomes
 * "no_action".
 */
fun KangarooUserBusinessTransferMessageResponse.toDomain() =
   KangarooTransferMessageModel(
      id = id,
      type =
         when {
            // type_id 29 marks a points transfer
            (type_id == 29) -> TransferType.POINTS
            (offer == null) -> TransferType.MONEY
            else -> TransferType.GIFT_CARD
         },
      description = description,
      body = offer?.link.orEmpty(),
      terms_conditions = offer?.terms_conditions.orEmpty(),
      recipientName = gift_card_queue.recipient_name.orEmpty(),
      senderName = gift_card_queue.sender_name,
      transfer_date = created_at,
      collectibleUrl = offer?.images?.getOrNull(0)?.large.orEmpty(),
      points = points,
      amount = amount,
      hidden = hidden,
      action =
         when (actions.getOrNull(0)?.type) {
            "accept_giftcard" -> "accept_giftcard"
            "recall_giftcard" -> "recall_giftcard"
            else -> "no_action"
         }
   )

/**
 * Keeps only the action's type.
 */
fun KangarooUserBusinessOfferActionsResponse.toDomain() = KangarooOfferActionModel(type)

fun KangarooUserBusinessOfferIncludedResponse.toDomain() =
   KangarooUserBusinessOfferIncluded(rules = rules.toDomain())

fun KangarooUserBusinessOfferRulesResponse.toDomain() =
   KangarooUserBusinessOfferRules(earning.toDomain())

fun KangarooUserBusinessOfferEarningResponse.toDomain() =
   KangarooUserBusinessOfferEarning(social_media.toDomain())

/**
 * Copies active and reward_points_max straight across with no defaulting.
 */
fun KangarooUserBusinessOfferSocialMediaResponse.toDomain() =
   KangarooUserBusinessOfferSocialMedia(active, reward_points_max)

/**
 * The transaction type is decided by an exact string match on name, including case and spacing.
 * Both "Redemption - Catalog" and "Redemption on behalf of Client - Catalog" map to REDEMPTION,
 * and any unlisted name, such as "Bonus", falls back to REWARD. The raw name is also passed
 * through unchanged.
 */
fun KangarooUserBusinessTransactionResponse.toDomain() =
   KangarooTransactionModel(
      id,
      amount,
      points,
      name,
      when (name) {
         "Reward" -> KangarooTransactionType.REWARD
         "Redemption on behalf of Client - Catalog" -> KangarooTransactionType.REDEMPTION
         "Amount Transfer - Sender" -> KangarooTransactionType.GIFT_CARD_TRANSFER
         "Amount Transfer - Receiver" -> KangarooTransactionType.GIFT_CARD_DEPOSIT
         "Giftcard Payment" -> KangarooTransactionType.GIFT_CARD_PAYMENT
         "Coupon Tagged" -> KangarooTransactionType.COUPON_TAGGED
         "Converted to Gift Card Amount" -> KangarooTransactionType.GIFT_CARD_CONVERTED_AMOUNT
         "Redemption - Catalog" -> KangarooTransactionType.REDEMPTION
         "Points Transfer - Receiver" -> KangarooTransactionType.POINTS_DEPOSIT
         "Giftcard Purchased - Amount" -> KangarooTransactionType.GIFT_CARD_PURCHASE
         "Points Transfer - Sender" -> KangarooTransactionType.POINTS_TRANSFER
         "Points Redemption converted to Gift Card" -> KangarooTransactionType.POINTS_CONVERTED_TO_GIFTCARD
         else -> KangarooTransactionType.REWARD
      },
      created_at,
      updated_at
   )

/**
 * Fields are passed by position, so their order must match the KangarooGiftCardModel constructor.
 * The image is the first image's large URL, or an empty string when images is empty or that
 * entry's large is null.
 */
fun KangarooUserBusinessGiftCardsResponse.toDomain() =
   KangarooGiftCardModel(
      id,
      points,
      expires_at,
      discount_value,
      multip_factor,
      real_value,
      type,
      title,
      description,
      images.getOrNull(0)?.large ?: ""
   )
