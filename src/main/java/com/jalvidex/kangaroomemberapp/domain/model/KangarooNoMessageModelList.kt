package com.jalvidex.kangaroomemberapp.domain.model

/**
 * The inbox list shown when there are no messages: a single "no messages" entry. Adapters compare
 * a list with it to pick the empty layout.
 */
object KangarooNoMessageModelList {
    val messagesPlaceHolderList: List<KangarooInboxMessageModel> by lazy { listOf(KangarooNoMessageModel()) }
}
