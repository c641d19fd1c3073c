/*
 * Holds one social media link whose title and platform default to values parsed from iconUrl.
 */
package com.jalvidex.kangaroomemberapp.domain.model

import java.io.Serializable

/**
 * Defaults run at construction, so passing a title or platform overrides the parsed value.
 */
data class KangarooSocialMediaListModel (val iconUrl: String,
                                         val url: String,
                                         val title: String = socialMediaIconParser(iconUrl),
                                         var platform: SocialMediaPlatform =
                                             socialMediaPlatformParser(iconUrl)) : Serializable
