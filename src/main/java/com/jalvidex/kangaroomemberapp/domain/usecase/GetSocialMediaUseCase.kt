/*
 * Fetches a business's social media through a cold Flow that emits Loading, then the repository's
 * Result, then Complete. It also reads the stored social media list straight from the local DAO.
 */
package com.jalvidex.kangaroomemberapp.domain.usecase

import com.jalvidex.kangaroomemberapp.data.local.kangaroo.dao.KangarooSocialMediaDao
import com.jalvidex.kangaroomemberapp.domain.base.Result
import com.jalvidex.kangaroomemberapp.domain.model.KangarooSocialMediaListModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooSocialMediaModel
import com.jalvidex.kangaroomemberapp.domain.repository.KangarooBusinessRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class GetSocialMediaUseCase @Inject constructor(
    private val kangarooBusinessRepository: KangarooBusinessRepository,
    private val kangarooSocialMediaDao: KangarooSocialMediaDao,
) {
    suspend fun execute(businessId: String): Flow<Result<KangarooSocialMediaModel>> {
        // The flow is cold, so the repository is called only when a collector starts collecting,
        // and again on each new collection.
        return flow {
            emit(kangarooBusinessRepository.getSocialMedia(businessId))
        }.onStart {
            emit(Result.Loading())
        }.onCompletion {
            // Complete is emitted only when the repository call returns normally; if it throws,
            // onCompletion cannot emit and the exception reaches the collector.
            emit(Result.Complete())
        }
    }

    suspend fun getSocialMediaList(): List<KangarooSocialMediaListModel>? {
        // Reads the stored list from the local DAO, null while none is stored; no network request
        // is made here.
        return kangarooSocialMediaDao.getSocialMediaList()?.socialMediaList
    }
}
