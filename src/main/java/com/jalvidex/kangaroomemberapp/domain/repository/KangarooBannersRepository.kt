/*
 * Fetches the list of banners as a Result, whose failure kinds carry the exception.
 */
package com.jalvidex.kangaroomemberapp.domain.repository

import com.jalvidex.kangaroomemberapp.domain.base.Result
import com.jalvidex.kangaroomemberapp.domain.model.KangarooBannerModel

interface KangarooBannersRepository {

    suspend fun getBanners(): Result<List<KangarooBannerModel>>
}
