package com.jalvidex.kangaroomemberapp.domain.model

import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * The default status reads a string resource when created, so AppTheme.context must already be
 * set.
 */
@Parcelize
data class KangarooSkeletonMessageModel(
    val status: String = AppTheme.context.getString(R.string.all_loading)
) : KangarooInboxMessageModel(-1, ""), Serializable
