/*
 * Wraps one profile-image upload in a cold Flow: each collection emits Result.Loading first, then
 * the repository's Result for the given file, then Result.Complete once the upstream block has
 * finished.
 */
package com.jalvidex.kangaroomemberapp.domain.usecase

import com.jalvidex.kangaroomemberapp.domain.base.Result
import com.jalvidex.kangaroomemberapp.domain.model.KangarooImageUploadModel
import com.jalvidex.kangaroomemberapp.domain.repository.KangarooUserRepository
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class UploadUserProfileImageUseCase @Inject constructor(
    private val kangarooUserRepository: KangarooUserRepository
) {

    /**
     * The repository call runs only when the flow is collected, and runs again on every new
     * collection.
     */
    fun execute(profileImageFile: File): Flow<Result<KangarooImageUploadModel>> = flow {
        emit(kangarooUserRepository.uploadUserProfileImage(profileImageFile))
    }.onStart {
        emit(Result.Loading())
    }.onCompletion {
        emit(Result.Complete())
    }

}
