/*
 * Builds the inbox list for one user business. Gift-card messages come first, then campaign
 * messages in their given order. When both are empty, the placeholder list is returned instead.
 */
package com.jalvidex.kangaroomemberapp.domain.usecase

import com.jalvidex.kangaroomemberapp.domain.model.KangarooInboxMessageModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooNoMessageModelList
import com.jalvidex.kangaroomemberapp.domain.model.KangarooUserBusinessModel
import javax.inject.Inject
import timber.log.Timber

class UpdateInboxMessagesUseCase @Inject constructor() {
    fun execute(userBusiness: KangarooUserBusinessModel): List<KangarooInboxMessageModel> {
        val campaignMessagesList = userBusiness.campaignMessagesList
        val giftCardList =
            userBusiness.giftCardMessageList.filter { it.action == "accept_giftcard" }
        val combinedMessagesList = mutableListOf<KangarooInboxMessageModel>()
        with(combinedMessagesList) {
            if (giftCardList.isEmpty() && campaignMessagesList.isEmpty()) {
                addAll(KangarooNoMessageModelList.messagesPlaceHolderList)
            } else {
                addAll(giftCardList)
                addAll(campaignMessagesList)
                Timber.d("combined message list not empty...adding stuff: $giftCardList")
            }
        }

        Timber.d("combined message list returned: $combinedMessagesList")

        return combinedMessagesList
    }
}
