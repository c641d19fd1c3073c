/*
 * Exposes a StateLiveData of inbox messages for the UI to observe and keeps the injected
 * GetInboxMessagesUseCase. fetchInboxMessages takes a business and the user's business record as
 * its inputs.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.home

import androidx.lifecycle.ViewModel
import com.jalvidex.kangaroomemberapp.application.utils.StateLiveData
import com.jalvidex.kangaroomemberapp.domain.model.KangarooBusinessModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooInboxMessageModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooUserBusinessModel
import com.jalvidex.kangaroomemberapp.domain.usecase.GetInboxMessagesUseCase
import javax.inject.Inject

class InboxViewModel @Inject constructor(
    private val getInboxMessagesUseCase: GetInboxMessagesUseCase,
): ViewModel() {

    /**
     * Created once per ViewModel, so observers keep the same object across configuration changes.
     */
    val inboxMessageListObservable: StateLiveData<List<KangarooInboxMessageModel>> =
        StateLiveData()

    fun fetchInboxMessages(businessModel: KangarooBusinessModel, userBusiness: KangarooUserBusinessModel) {
    }
}
