/*
 * Loads per-flavor settings from resources and keeps them as read-only properties: the app name,
 * API credentials, flags, and the index, title and subtitle of each popular action, plus a URL for
 * the link actions. Every value is read in the object's initializer on first access, so that first
 * access must come after BaseApplication has been constructed. If a resource is missing, the
 * initializer throws, and the JVM then reports the object as unavailable on every later access
 * instead of retrying.
 */
package com.jalvidex.kangaroomemberapp.application

import com.jalvidex.kangaroomemberapp.R

object FlavorConfiguration {
  // String keys
  val appName: String = getFlavorString(R.string.app_name)
  val apiKey: String = if ("production" == "dev") getFlavorString(R.string.dev_kangaroo_api_key) else getFlavorString(R.string.kangaroo_api_key)
  val clientId: String = if ("production" == "dev") getFlavorString(R.string.dev_kangaroo_client_id) else getFlavorString(R.string.kangaroo_client_id)
  val clientSecret: String = if ("production" == "dev") getFlavorString(R.string.dev_kangaroo_client_secret) else getFlavorString(R.string.kangaroo_client_secret)

  // Boolean keys
  val isKangarooApp: Boolean = getFlavorBoolean(R.bool.is_kangaroo_app)

  /**
   * A logo resource that is empty or only whitespace, such as "  ", counts as no logo, so hasLogo
   * is false.
   */
  val hasLogo: Boolean = !(getFlavorString(R.string.logo).isNullOrBlank())

  // Integer keys for the popular actions
  val popularActionCount: Int = getFlavorInt(R.integer.popularActionCount)

  /**
   * Each action's index, title and subtitle come from separate resources. Nothing in this object
   * checks that the indexes are distinct or smaller than popularActionCount, so the code that lays
   * out the actions must handle any overlap or out-of-range value.
   */
  val giftCardPopularActionIndex: Int = getFlavorInt(R.integer.giftCardPopularActionIndex)
  val giftCardPopularActionTitle: String = getFlavorString(R.string.giftCardPopularActionTitle)
  val giftCardPopularActionSubtitle: String = getFlavorString(R.string.giftCardPopularActionSubtitle)

  val referralPopularActionIndex: Int = getFlavorInt(R.integer.referralPopularActionIndex)
  val referralPopularActionTitle: String = getFlavorString(R.string.referralPopularActionTitle)
  val referralPopularActionSubtitle: String = getFlavorString(R.string.referralPopularActionSubtitle)

  val linksPopularActionIndex: Int = getFlavorInt(R.integer.linksPopularActionIndex)
  val linksPopularActionTitle: String = getFlavorString(R.string.linksPopularActionTitle)
  val linksPopularActionSubtitle: String = getFlavorString(R.string.linksPopularActionSubtitle)

  val shareOffersPopularActionIndex: Int = getFlavorInt(R.integer.shareOffersPopularActionIndex)
  val shareOffersPopularActionTitle: String = getFlavorString(R.string.shareOffersPopularActionTitle)
  val shareOffersPopularActionSubtitle: String = getFlavorString(R.string.shareOffersPopularActionSubtitle)

  val frequentBuyerPopularActionIndex: Int = getFlavorInt(R.integer.frequentBuyerPopularActionIndex)
  val frequentBuyerPopularActionTitle: String = getFlavorString(R.string.frequentBuyerPopularActionTitle)
  val frequentBuyerPopularActionSubtitle: String = getFlavorString(R.string.frequentBuyerPopularActionSubtitle)

  val qrCheckInPopularActionIndex: Int = getFlavorInt(R.integer.qrCheckInPopularActionIndex)
  val qrCheckInPopularActionTitle: String = getFlavorString(R.string.qrCheckInPopularActionTitle)
  val qrCheckInPopularActionSubtitle: String = getFlavorString(R.string.qrCheckInPopularActionSubtitle)

  val branchesPopularActionIndex: Int = getFlavorInt(R.integer.branchesPopularActionIndex)
  /**
   * The branches title and subtitle reuse the navigation_locations strings rather than keys of
   * their own, so they always match whatever those strings hold for the current flavor and locale.
   */
  val branchesPopularActionTitle: String = getFlavorString(R.string.navigation_locationsTitle)
  val branchesPopularActionSubtitle: String = getFlavorString(R.string.navigation_locationsSubtitle)

  /**
   * Link actions 1 to 4 each add a URL resource to the usual index, title and subtitle.
   */
  val actionLink1PopularActionIndex: Int = getFlavorInt(R.integer.actionLink1PopularActionIndex)
  val actionLink1PopularActionUrl: String = getFlavorString(R.string.actionLink1PopularActionUrl)
  val actionLink1PopularActionTitle: String = getFlavorString(R.string.actionLink1PopularActionTitle)
  val actionLink1PopularActionSubtitle: String = getFlavorString(R.string.actionLink1PopularActionSubtitle)

  val actionLink2PopularActionIndex: Int = getFlavorInt(R.integer.actionLink2PopularActionIndex)
  val actionLink2PopularActionUrl: String = getFlavorString(R.string.actionLink2PopularActionUrl)
  val actionLink2PopularActionTitle: String = getFlavorString(R.string.actionLink2PopularActionTitle)
  val actionLink2PopularActionSubtitle: String = getFlavorString(R.string.actionLink2PopularActionSubtitle)

  val actionLink3PopularActionIndex: Int = getFlavorInt(R.integer.actionLink3PopularActionIndex)
  val actionLink3PopularActionUrl: String = getFlavorString(R.string.actionLink3PopularActionUrl)
  val actionLink3PopularActionTitle: String = getFlavorString(R.string.actionLink3PopularActionTitle)
  val actionLink3PopularActionSubtitle: String = getFlavorString(R.string.actionLink3PopularActionSubtitle)

  val actionLink4PopularActionIndex: Int = getFlavorInt(R.integer.actionLink4PopularActionIndex)
  val actionLink4PopularActionUrl: String = getFlavorString(R.string.actionLink4PopularActionUrl)
  val actionLink4PopularActionTitle: String = getFlavorString(R.string.actionLink4PopularActionTitle)
  val actionLink4PopularActionSubtitle: String = getFlavorString(R.string.actionLink4PopularActionSubtitle)

  /**
   * Only an index is read for the about and FAQ actions; this object loads no title, subtitle or
   * URL for them.
   */
  val aboutLinkPopularActionIndex: Int = getFlavorInt(R.integer.aboutLinkPopularActionIndex)
  val faqPopularActionIndex: Int = getFlavorInt(R.integer.faqPopularActionIndex)
}
