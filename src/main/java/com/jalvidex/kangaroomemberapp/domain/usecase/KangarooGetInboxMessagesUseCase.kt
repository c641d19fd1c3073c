/*
 * Builds a business's inbox by fetching its campaign and gift card messages from the repository,
 * writing them back onto the business, storing it and emitting it. execute returns a flow that
 * emits Loading, then one Success or Error, then Complete after the body ends normally. When both
 * fetches succeed, gift card messages are filtered by action, multi-offer campaigns are split into
 * one message per offer, and the merged inbox is left in combinedInboxMessagesList. When only one
 * fetch succeeds, just that raw list is written onto the business.
 */
package com.jalvidex.kangaroomemberapp.domain.usecase

import com.jalvidex.kangaroomemberapp.domain.base.Result
import com.jalvidex.kangaroomemberapp.domain.model.KangarooBusinessModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooCampaignMessageModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooCampaignModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooInboxMessageModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooNoMessageModelList
import com.jalvidex.kangaroomemberapp.domain.model.KangarooTransferMessageModel
import com.jalvidex.kangaroomemberapp.domain.repository.KangarooUserBusinessesRepository
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import timber.log.Timber

class KangarooGetInboxMessagesUseCase @Inject constructor(
    private val kangarooUserBusinessesRepository: KangarooUserBusinessesRepository
) {

    /**
     * Reassigned to a new empty list on each collection of execute, so reading it before the first
     * collection throws UninitializedPropertyAccessException.
     */
    lateinit var combinedInboxMessagesList: MutableList<KangarooInboxMessageModel>

    init {
        Timber.d("GetInboxMessagesUseCase init called")
    }

    fun execute(business: KangarooBusinessModel): Flow<Result<KangarooBusinessModel>> = flow {
        Timber.d("GetInboxMessagesUseCase execute called")
        val uncombinedCampaignMessageList: MutableList<KangarooCampaignMessageModel> = mutableListOf()
        val uncombinedTransferMessageList: MutableList<KangarooTransferMessageModel> = mutableListOf()

        combinedInboxMessagesList = mutableListOf()
        // Both fetches are made before any branching, so either result can still be used when the
        // other is not a Success.
        val campaignMessagesResult = kangarooUserBusinessesRepository.getCampaignMessages(business)
        val giftCardMessagesResult = kangarooUserBusinessesRepository.getGiftCardMessages(business)

        if (giftCardMessagesResult is Result.Success && campaignMessagesResult is Result.Success) {
            // Only transfers whose action is "accept_giftcard" are kept; the list is null when the
            // repository data is null.
            val giftCardMessagesList: List<KangarooTransferMessageModel>? =
                giftCardMessagesResult.data?.filter { it.action == "accept_giftcard" }
            // The placeholder list is used only when both sides are known to be empty; null data
            // on either side falls through to the else branch.
            if (giftCardMessagesList?.isEmpty() == true && campaignMessagesResult.data?.isEmpty() == true) {
                combinedInboxMessagesList.addAll(
                    KangarooNoMessageModelList.messagesPlaceHolderList
                )
            } else {
                // The uncombined lists are what gets written onto the business, while the combined
                // list is the inbox order: gift cards first, then campaign messages in repository
                // order.
                uncombinedTransferMessageList.addAll(giftCardMessagesList.orEmpty())
                combinedInboxMessagesList.addAll(giftCardMessagesList.orEmpty())
                // A message whose campaign is null or has no offers is added once, unchanged.
                campaignMessagesResult.data?.forEach { campaignMessage ->
                    if (campaignMessage.campaign?.offers.isNullOrEmpty()) {
                        combinedInboxMessagesList.add(campaignMessage)

                        uncombinedCampaignMessageList.add(campaignMessage)
                    } else {
                        // Split a campaign with several offers into one message per offer
                        campaignMessage.campaign?.offers?.forEach { offer ->

                           val campaignMessageModified = KangarooCampaignMessageModel(
                                campaignMessageId = campaignMessage.campaignMessageId,
                                deliveryType = campaignMessage.deliveryType,
                                type = campaignMessage.type,
                                title = campaignMessage.title,
                                message = campaignMessage.message,
                                url = campaignMessage.url,
                                imageUrl = campaignMessage.imageUrl,
                                sendDate = campaignMessage.sendDate,
                                campaign = KangarooCampaignModel(
                                    id = campaignMessage.campaign.id,
                                    subject = campaignMessage.campaign.subject,
                                    htmlContent = campaignMessage.campaign.htmlContent,
                                    plainContent = campaignMessage.campaign.plainContent,
                                    offers = listOf(offer),
                                )
                            )
                            // For example, a campaign message with offers [A, B] becomes two
                            // messages that share every other field, one with offers [A] and one
                            // with [B].
                            combinedInboxMessagesList.add(campaignMessageModified)
                            uncombinedCampaignMessageList.add(campaignMessageModified)
                        }
                    }
                }
            }


            // In the placeholder case both uncombined lists are empty, so the stored lists are
            // replaced by empty lists rather than by placeholders.
            val updatedBusiness = createUpdatedBusiness(
                business, uncombinedCampaignMessageList, uncombinedTransferMessageList
            )
            kangarooUserBusinessesRepository.storeUpdatedBusiness(updatedBusiness)

            Timber.d("business messages for ${updatedBusiness.name} has ${updatedBusiness.userBusiness?.campaignMessagesList?.size}")
            emit(Result.Success(updatedBusiness))
        } else if (giftCardMessagesResult is Result.Success) {
            // Gift card data goes in raw, not filtered by action, and the campaign list is left
            // unchanged because null is passed; combinedInboxMessagesList stays empty.
            val updatedBusiness = createUpdatedBusiness(
                business, null, giftCardMessagesResult.data
            )
            kangarooUserBusinessesRepository.storeUpdatedBusiness(updatedBusiness)
            emit(Result.Success(updatedBusiness))
        } else if (campaignMessagesResult is Result.Success) {
            // Campaign data goes in raw, so multi-offer campaigns are not split here, and the gift
            // card list is left unchanged.
            val updatedBusiness = createUpdatedBusiness(
                business, campaignMessagesResult.data, null
            )
            kangarooUserBusinessesRepository.storeUpdatedBusiness(updatedBusiness)
            emit(Result.Success(updatedBusiness))
        } else {
            // The repository's own error results are not forwarded, only this generic IOException.
            emit(Result.Error(IOException("error fetching business messages")))
        }
    }.onStart {
        emit(Result.Loading())
    }.onCompletion {
        emit(Result.Complete())
    }

    /**
     * Changes the given business in place and returns that same instance, so the object passed to
     * execute also carries the new lists. A null list argument leaves that field untouched, and
     * nothing is set when userBusiness is null.
     */
    private fun createUpdatedBusiness(
        business: KangarooBusinessModel,
        uncombinedCampaignMessageList: List<KangarooCampaignMessageModel>? = null,
        uncombinedTransferMessageList: List<KangarooTransferMessageModel>? = null
    ): KangarooBusinessModel {
        val userBusiness = business.userBusiness
        uncombinedCampaignMessageList?.let {
            userBusiness?.campaignMessagesList = it
        }
        uncombinedTransferMessageList?.let {
            userBusiness?.giftCardMessageList = it
        }
        business.userBusiness = userBusiness
        return business
    }
}
