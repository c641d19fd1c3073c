package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * Language of a translation entry; abbreviation is the ISO language code, such as "en".
 */
data class KangarooLanguage(
    val abbreviation: String?,
)
