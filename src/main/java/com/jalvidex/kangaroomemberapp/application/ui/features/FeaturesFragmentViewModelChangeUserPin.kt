/*
 * Launches a PIN change in the view model's scope and hands each result the use case emits to
 * ChangeUserPinCollector.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

fun FeaturesFragmentViewModel.changeUserPin(pin: String) {
    viewModelScope.launch {
        changeUserPinUseCase.execute(pin).collect(
            ChangeUserPinCollector(this@changeUserPin)
        )
    }
}
