package com.jalvidex.kangaroomemberapp.domain.model

import com.jalvidex.kangaroomemberapp.data.local.kangaroo.entity.PopularActions

/**
 * A tile of the home screen's popular actions. url is set only for custom links.
 */
data class KangarooPopularActionModel(
    val index: Int,
    val type: PopularActions.KangarooPopularActionType,
    val title: String,
    val subtitle: String,
    val url: String?
)
