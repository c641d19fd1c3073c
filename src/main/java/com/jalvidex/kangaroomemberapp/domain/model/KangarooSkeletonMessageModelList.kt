package com.jalvidex.kangaroomemberapp.domain.model

/**
 * Loading placeholders shown in the inbox pager until the messages arrive.
 */
object KangarooSkeletonMessageModelList {
    fun getMessagesPlaceHolderList(): List<KangarooInboxMessageModel> =
        List(3) { KangarooSkeletonMessageModel() }
}
