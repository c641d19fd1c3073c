/*
 * Groups a social media id with its list of links.
 */
package com.jalvidex.kangaroomemberapp.domain.model

data class KangarooSocialMediaModel(val socialMediaid: String,
                                    val socialMediaList: List<KangarooSocialMediaListModel>)
