package com.jalvidex.kangaroomemberapp.application.ui.features.inbox

import androidx.lifecycle.Observer

import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.showToast
import com.jalvidex.kangaroomemberapp.application.utils.StateLiveData
import com.jalvidex.kangaroomemberapp.domain.model.KangarooInboxMessageModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooNoMessageModelList

/**
 * Puts fetched inbox messages into the fragment's pager: an empty result shows the "no messages"
 * entry; the first result after a business switch (refresh count 0) is swapped in animated. An
 * error shows its message.
 */
class InboxMessageListObserver(
    private val fragment: InboxFragment
) : Observer<StateLiveData.StateData<List<KangarooInboxMessageModel>>> {

    override fun onChanged(value: StateLiveData.StateData<List<KangarooInboxMessageModel>>) {
        when (value.state()) {
            is StateLiveData.ViewState.Success -> {
                val messages = value.data.orEmpty()
                val firstRefresh = fragment.inboxRefreshCount == 0
                fragment.inboxAdapter.refreshList(
                    if (messages.isEmpty()) KangarooNoMessageModelList.messagesPlaceHolderList else messages
                ) { firstRefresh }
                fragment.inboxRefreshCount++
            }
            is StateLiveData.ViewState.Error -> value.msg?.let {
                if (it.isNotBlank()) fragment.showToast(it)
            }
            else -> Unit
        }
    }
}
