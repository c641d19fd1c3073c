/*
 * Turns the result stream from GetInboxMessagesUseCase into states on one StateLiveData that the
 * inbox UI observes. fetchInboxMessages launches a coroutine in viewModelScope and handles each
 * Result variant as it arrives. Success and three specific failures reach observers. Loading,
 * generic errors and completion are only logged or ignored.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.inbox

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvidex.kangaroomemberapp.BaseApplication
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.utils.StateLiveData
import com.jalvidex.kangaroomemberapp.domain.base.Result
import com.jalvidex.kangaroomemberapp.domain.model.KangarooBusinessModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooInboxMessageModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooUserBusinessModel
import com.jalvidex.kangaroomemberapp.domain.usecase.GetInboxMessagesUseCase
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject
import kotlin.math.min

class InboxViewModel @Inject constructor(
    private val getInboxMessagesUseCase: GetInboxMessagesUseCase
)  : ViewModel() {


    /**
     * Shared by every call to fetchInboxMessages. It receives the message list on success, or a
     * localized error string for unauthorized, timeout and no-network results.
     */
    val inboxMessageListObservable: StateLiveData<List<KangarooInboxMessageModel>> = StateLiveData()

    /**
     * Collects the inbox messages of the given business and user business. A Loading result
     * comes first, then the result, which is posted to inboxMessageListObservable.
     */
    fun fetchInboxMessages(businessModel: KangarooBusinessModel, userBusiness: KangarooUserBusinessModel)  {
        // The collection is cancelled when the view model is cleared, and each further call starts
        // its own collector on the same observable.
        viewModelScope.launch {
            getInboxMessagesUseCase.execute(businessModel, userBusiness).collect { result ->
                if (result is Result.Loading) {
                    Timber.d("inbox campaign messages loading")

                } else if (result is Result.Success) {
                    val numToDisplay: Int = min((result.data?.size ?: 0), 5)
                    // result.data is posted as received, so it may be null, as the safe call above
                    // allows.
                    inboxMessageListObservable.postSuccess(result.data)
                } else if (result is Result.Unauthorized) {
                    // The text comes from string resources through the application context, so it
                    // follows the device language.
                    val errorMessage: String = BaseApplication.applicationContext().getString(R.string.error_sessionHasExpired)
                    inboxMessageListObservable.postError(errorMessage)
                } else if (result is Result.Timeout) {
                    val errorMessage: String = BaseApplication.applicationContext().getString(R.string.error_networkTimeout)
                    inboxMessageListObservable.postError(errorMessage)
                } else if (result is Result.NetworkUnavailable) {
                    val errorMessage: String = BaseApplication.applicationContext().getString(R.string.error_noNetworkConnection)
                    inboxMessageListObservable.postError(errorMessage)
                } else if (result is Result.Error) {
                    // Generic errors are only logged, so observers keep their previous state. A
                    // null message becomes the text "null" here.
                    val errorMessage: String = result.exception.message.toString()
                    Timber.d("error: $errorMessage")
                    //don't post an error here.
                } else if (result is Result.Complete) {
                    //nothing to do on completion
                }
            }
        }
    }


}
