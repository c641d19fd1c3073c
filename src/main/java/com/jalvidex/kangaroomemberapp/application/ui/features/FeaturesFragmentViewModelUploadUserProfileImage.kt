/*
 * Uploads a profile image through the use case and shows a long message pulse on success or
 * failure.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features

import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.domain.base.Result

import java.io.File

import kotlinx.coroutines.flow.collect

/**
 * Suspends until the use case's flow completes, so it must be called from a coroutine.
 */
internal suspend fun FeaturesFragmentViewModel.uploadUserProfileImage(imageFile: File) =
    uploadUserProfileImageUseCase.execute(imageFile).collect {
        when (it) {
            is Result.Success -> responseWaiterEventLD.longPulse(R.string.user_image_upload_succ_msg)
            is Result.OutcomeException ->
                responseWaiterEventLD.longPulse(R.string.user_image_upload_fail_msg)
        }
    }
