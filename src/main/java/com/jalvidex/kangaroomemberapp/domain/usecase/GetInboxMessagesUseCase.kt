/*
 * Builds one inbox list for a business by fetching its campaign messages, gift card messages and
 * banners, merging them, and saving the fetched messages back onto the business through the
 * user-businesses repository. Collecting the flow runs the three fetches in sequence, then emits
 * Loading, one result, and Complete, in that order. The merged list and the two message lists are
 * fields that each full-success run resets and refills. The stored business and the emitted result
 * depend on which of the three fetches succeeded.
 */
package com.jalvidex.kangaroomemberapp.domain.usecase

import com.jalvidex.kangaroomemberapp.domain.base.Result
import com.jalvidex.kangaroomemberapp.domain.model.KangarooBusinessModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooCampaignMessageModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooCampaignModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooInboxMessageModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooNoMessageModelList
import com.jalvidex.kangaroomemberapp.domain.model.KangarooTransferMessageModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooUserBusinessModel
import com.jalvidex.kangaroomemberapp.domain.repository.KangarooBannersRepository
import com.jalvidex.kangaroomemberapp.domain.repository.KangarooUserBusinessesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class GetInboxMessagesUseCase @Inject constructor(
    private val kangarooUserBusinessesRepository: KangarooUserBusinessesRepository,
    private val kangarooBannersRepository: KangarooBannersRepository
) {
    /**
     * Reassigned to a new empty list at the start of every collection, so reading it before any
     * execute flow has been collected throws.
     */
    lateinit var combinedInboxMessagesList: MutableList<KangarooInboxMessageModel>
    /**
     * Filled only in the branch where all three fetches succeed, and cleared first there, so it
     * holds only the latest run's entries.
     */
    val campaignMessageList = mutableListOf<KangarooCampaignMessageModel>()
    val giftCardMessageList = mutableListOf<KangarooTransferMessageModel>()

    fun execute(
        business: KangarooBusinessModel,
        userBusiness: KangarooUserBusinessModel
    ): Flow<Result<List<KangarooInboxMessageModel>>> = flow {

        combinedInboxMessagesList = mutableListOf()

        // These fetches run only when the flow is collected, so every collection fetches again.
        val campaignMessageResult = kangarooUserBusinessesRepository.getCampaignMessages(
            business
        )
        val giftCardMessageResult = kangarooUserBusinessesRepository.getGiftCardMessages(
            business
        )
        val bannerResult = kangarooBannersRepository.getBanners()

        // A banner failure sends the run to the gift-card-only branch even when both message
        // fetches succeeded.
        if (bannerResult is Result.Success && giftCardMessageResult is Result.Success && campaignMessageResult is Result.Success) {

            combinedInboxMessagesList.clear()
            campaignMessageList.clear()
            giftCardMessageList.clear()
            // Banners go in first and gift cards are later inserted at index 0, so the order is
            // gift cards, then banners, then campaign entries.
            combinedInboxMessagesList.addAll(bannerResult.data)

            val acceptGiftCardTypeList = giftCardMessageResult.data?.filter {
                it.action == "accept_giftcard"
            }

            // The placeholder case needs all three lists to be non-null and empty, because a null
            // list makes the `== true` test false.
            if (acceptGiftCardTypeList?.isEmpty() == true &&
                campaignMessageResult.data?.isEmpty() == true &&
                bannerResult.data?.isEmpty() == true
            ) {
                combinedInboxMessagesList.addAll(KangarooNoMessageModelList.messagesPlaceHolderList)

                // The emitted list is a fresh copy of the placeholders only, and the two message
                // lists stay empty, so the stored business gets empty campaign and gift card
                // lists.
                combinedInboxMessagesList =
                    KangarooNoMessageModelList.messagesPlaceHolderList.toMutableList()
            } else {
                giftCardMessageList.addAll(acceptGiftCardTypeList as Iterable<KangarooTransferMessageModel>)
                // For example, banners [B1, B2] and accepted gift cards [G1] give [G1, B1, B2].
                combinedInboxMessagesList.addAll(0, acceptGiftCardTypeList)
                campaignMessageResult.data?.forEach { campaignMessage ->
                    if (campaignMessage.campaign?.offers.isNullOrEmpty()) {
                        combinedInboxMessagesList.add(campaignMessage)
                        campaignMessageList.add(campaignMessage)
                    } else {
                        // One inbox entry per offer of the campaign
                        campaignMessage.campaign?.offers?.forEach { offer ->
                            val offerMessage = KangarooCampaignMessageModel(
                                campaignMessageId = campaignMessage.campaignMessageId,
                                deliveryType = campaignMessage.deliveryType,
                                type = campaignMessage.type,
                                title = campaignMessage.title,
                                message = campaignMessage.message,
                                url = campaignMessage.url,
                                imageUrl = campaignMessage.imageUrl,
                                sendDate = campaignMessage.sendDate,
                                campaign = KangarooCampaignModel(
                                    id = campaignMessage.campaign!!.id,
                                    htmlContent = campaignMessage.campaign!!.htmlContent,
                                    subject = campaignMessage.campaign!!.subject,
                                    plainContent = campaignMessage.campaign!!.plainContent,
                                    offers = listOf(offer)
                                )
                            )
                            // The per-offer copies, not the original message, go into both lists.
                            // A campaign with three offers therefore yields three inbox entries
                            // and three stored entries.
                            combinedInboxMessagesList.add(offerMessage)
                            campaignMessageList.add(offerMessage)
                        }
                    }
                }
            }

            // toList gives the business snapshots, so the clear calls on the next run do not empty
            // the stored lists.
            val updatedBusiness = createUpdatedBusiness(
                business,
                userBusiness,
                campaignMessageList.toList(),
                giftCardMessageList.toList()
            )
            kangarooUserBusinessesRepository.storeUpdatedBusiness(
                updatedBusiness
            )
            emit(Result.Success(combinedInboxMessagesList))
        } else if (giftCardMessageResult is Result.Success) {
            val updatedBusiness = createUpdatedBusiness(
                business,
                userBusiness,
                giftCardMessageList = (giftCardMessageResult as Result.Success).data
            )
            kangarooUserBusinessesRepository.storeUpdatedBusiness(
                updatedBusiness
            )
            emit(giftCardMessageResult)
        } else if (campaignMessageResult is Result.Success) {
            val updatedBusiness = createUpdatedBusiness(
                business,
                userBusiness,
                campaignMessageList = (campaignMessageResult as Result.Success).data
            )
            kangarooUserBusinessesRepository.storeUpdatedBusiness(
                updatedBusiness
            )
            emit(campaignMessageResult)
        } else {
            // Reached only when both message fetches failed, so the campaign failure is emitted
            // and any gift card or banner error is not.
            emit(campaignMessageResult)
        }
    }.onStart {
        emit(Result.Loading())
    }.onCompletion {
        emit(Result.Complete())
    }

    /**
     * Mutates both arguments in place and returns the same business instance. A null list leaves
     * that existing list on userBusiness unchanged; for example, the gift-card-only path keeps the
     * previous campaign messages.
     */
    private fun createUpdatedBusiness(
        kangarooBusiness: KangarooBusinessModel,
        userBusiness: KangarooUserBusinessModel,
        campaignMessageList: List<KangarooCampaignMessageModel>? = null,
        giftCardMessageList: List<KangarooTransferMessageModel>? = null
    ): KangarooBusinessModel {
        campaignMessageList.let {
            if (it != null) {
                userBusiness.campaignMessagesList = it
            }
        }
        giftCardMessageList.let {
            if (it != null) {
                userBusiness.giftCardMessageList = it
            }
        }
        kangarooBusiness.userBusiness = userBusiness
        return kangarooBusiness
    }
}
