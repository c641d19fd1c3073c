/*
 * Builds the fixed set of shortcut actions as KangarooPopularActionModel values and exposes them
 * together in one list. Each action pairs a KangarooPopularActionType with an index, title and
 * subtitle. Most of these values come from FlavorConfiguration, while four entries read their text
 * from string resources instead. Everything is built together, once, when PopularActions is first
 * accessed. Callers read either a single named action or the combined list.
 */
package com.jalvidex.kangaroomemberapp.data.local.kangaroo.entity

import com.jalvidex.kangaroomemberapp.BaseApplication
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.FlavorConfiguration
import com.jalvidex.kangaroomemberapp.domain.model.KangarooPopularActionModel

/**
 * As a Kotlin object, every property below is evaluated once, on first access to PopularActions,
 * and then reused for the life of the process, so later changes to configuration or resources are
 * not picked up.
 */
object PopularActions {

    /**
     * Ten kinds of action. Each of the first nine labels exactly one entry below, while
     * CUSTOM_LINK is shared by four entries, so telling the custom links apart takes their index
     * or url, not their type.
     */
    enum class KangarooPopularActionType {
        GIFT_CARD, REFERRAL, SOCIAL_MEDIA_LINKS, SHARE_ONLINE, FREQUENT_BUYER, FAQ, ABOUT_US, QR_CHECK_IN, BRANCHES, CUSTOM_LINK
    }

    /**
     * The first five actions read index, title and subtitle from FlavorConfiguration and leave url
     * null; only the custom links further down carry a url.
     */
    val giftCardAction = KangarooPopularActionModel(
        index = FlavorConfiguration.giftCardPopularActionIndex,
        type = KangarooPopularActionType.GIFT_CARD,
        title = FlavorConfiguration.giftCardPopularActionTitle,
        subtitle = FlavorConfiguration.giftCardPopularActionSubtitle,
        url = null
    )

    val referralAction = KangarooPopularActionModel(
        index = FlavorConfiguration.referralPopularActionIndex,
        type = KangarooPopularActionType.REFERRAL,
        title = FlavorConfiguration.referralPopularActionTitle,
        subtitle = FlavorConfiguration.referralPopularActionSubtitle,
        url = null
    )

    val socialMediaLinksAction = KangarooPopularActionModel(
        index = FlavorConfiguration.linksPopularActionIndex,
        type = KangarooPopularActionType.SOCIAL_MEDIA_LINKS,
        title = FlavorConfiguration.linksPopularActionTitle,
        subtitle = FlavorConfiguration.linksPopularActionSubtitle,
        url = null
    )

    val shareOnlineAction = KangarooPopularActionModel(
        index = FlavorConfiguration.shareOffersPopularActionIndex,
        type = KangarooPopularActionType.SHARE_ONLINE,
        title = FlavorConfiguration.shareOffersPopularActionTitle,
        subtitle = FlavorConfiguration.shareOffersPopularActionSubtitle,
        url = null
    )

    val frequentBuyerAction = KangarooPopularActionModel(
        index = FlavorConfiguration.frequentBuyerPopularActionIndex,
        type = KangarooPopularActionType.FREQUENT_BUYER,
        title = FlavorConfiguration.frequentBuyerPopularActionTitle,
        subtitle = FlavorConfiguration.frequentBuyerPopularActionSubtitle,
        url = null
    )

    /**
     * From here to branches, title and subtitle come from string resources through
     * BaseApplication.applicationContext(), so the application context must already be available
     * when PopularActions is first touched, and the text stays in the locale active at that
     * moment.
     */
    val faqLink = KangarooPopularActionModel(
        index = FlavorConfiguration.faqPopularActionIndex,
        type = KangarooPopularActionType.FAQ,
        title = BaseApplication.applicationContext().getString(
            R.string.navigation_faqTitle
        ),
        subtitle = BaseApplication.applicationContext().getString(
            R.string.navigation_faqSubtitle
        ),
        url = null
    )

    val aboutLink = KangarooPopularActionModel(
        index = FlavorConfiguration.aboutLinkPopularActionIndex,
        type = KangarooPopularActionType.ABOUT_US,
        title = BaseApplication.applicationContext().getString(
            R.string.navigation_aboutTitle
        ),
        subtitle = BaseApplication.applicationContext().getString(
            R.string.navigation_aboutSubtitle
        ),
        url = null
    )

    /**
     * Its index still comes from FlavorConfiguration even though its wording comes from resources,
     * which is the same mix as faqLink, aboutLink and branches.
     */
    val qrCheckIn = KangarooPopularActionModel(
        index = FlavorConfiguration.qrCheckInPopularActionIndex,
        type = KangarooPopularActionType.QR_CHECK_IN,
        title = BaseApplication.applicationContext().getString(
            R.string.homeFragment_qrCheckInActionTitle
        ),
        subtitle = BaseApplication.applicationContext().getString(
            R.string.homeFragment_qrCheckInActionSubtitle
        ),
        url = null
    )

    val branches = KangarooPopularActionModel(
        index = FlavorConfiguration.branchesPopularActionIndex,
        type = KangarooPopularActionType.BRANCHES,
        title = BaseApplication.applicationContext().getString(
            R.string.navigation_locationsTitle
        ),
        subtitle = BaseApplication.applicationContext().getString(
            R.string.navigation_locationsSubtitle
        ),
        url = null
    )

    /**
     * customLink1 to customLink4 follow one numbered pattern, each reading its own index, title,
     * subtitle and url from FlavorConfiguration. Adding a fifth link would need matching
     * FlavorConfiguration fields and a new entry in list.
     */
    val customLink1 = KangarooPopularActionModel(
        index = FlavorConfiguration.actionLink1PopularActionIndex,
        type = KangarooPopularActionType.CUSTOM_LINK,
        title = FlavorConfiguration.actionLink1PopularActionTitle,
        subtitle = FlavorConfiguration.actionLink1PopularActionSubtitle,
        url = FlavorConfiguration.actionLink1PopularActionUrl
    )

    val customLink2 = KangarooPopularActionModel(
        index = FlavorConfiguration.actionLink2PopularActionIndex,
        type = KangarooPopularActionType.CUSTOM_LINK,
        title = FlavorConfiguration.actionLink2PopularActionTitle,
        subtitle = FlavorConfiguration.actionLink2PopularActionSubtitle,
        url = FlavorConfiguration.actionLink2PopularActionUrl
    )

    val customLink3 = KangarooPopularActionModel(
        index = FlavorConfiguration.actionLink3PopularActionIndex,
        type = KangarooPopularActionType.CUSTOM_LINK,
        title = FlavorConfiguration.actionLink3PopularActionTitle,
        subtitle = FlavorConfiguration.actionLink3PopularActionSubtitle,
        url = FlavorConfiguration.actionLink3PopularActionUrl
    )

    val customLink4 = KangarooPopularActionModel(
        index = FlavorConfiguration.actionLink4PopularActionIndex,
        type = KangarooPopularActionType.CUSTOM_LINK,
        title = FlavorConfiguration.actionLink4PopularActionTitle,
        subtitle = FlavorConfiguration.actionLink4PopularActionSubtitle,
        url = FlavorConfiguration.actionLink4PopularActionUrl
    )

    /**
     * Collects all thirteen actions in declaration order rather than by index. Nothing here sorts,
     * filters or removes duplicates, so two actions configured with the same index both stay, and
     * a null url on a custom link is passed on unchanged.
     */
    val list = listOf(giftCardAction,
                     referralAction,
                     socialMediaLinksAction,
                     shareOnlineAction,
                     frequentBuyerAction,
                     faqLink,
                     aboutLink,
                     qrCheckIn,
                     branches,
                     customLink1,
                     customLink2,
                     customLink3,
                     customLink4)
}
