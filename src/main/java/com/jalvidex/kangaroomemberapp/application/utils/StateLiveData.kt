package com.jalvidex.kangaroomemberapp.application.utils

import androidx.lifecycle.MutableLiveData

/**
 * A LiveData whose values carry a ViewState (loading, success or error) along with the data or
 * the error message, so one observer can drive progress, content and error views.
 */
open class StateLiveData<T> : MutableLiveData<StateLiveData.StateData<T>>() {

    fun postLoading() {
        postValue(StateData(ViewState.Loading()))
    }

    fun postSuccess(data: T) {
        postValue(StateData(ViewState.Success(), data = data))
    }

    fun postError(msg: String?) {
        postValue(StateData(ViewState.Error(), msg = msg))
    }

    abstract class ViewState<T> {
        class Loading<T> : ViewState<T>()
        class Success<T> : ViewState<T>()
        class Error<T> : ViewState<T>()
    }

    /**
     * data is set only with Success, msg only with Error.
     */
    class StateData<T>(
        private val viewState: ViewState<T>,
        val data: T? = null,
        val msg: String? = null
    ) {
        fun state(): ViewState<T> = viewState
    }
}
