/*
 * Holds one fixed set of theme values in a Kotlin object, so every caller reads the same single
 * instance. It holds colors as hex strings, an app title and currency labels, and, for each part
 * of the screen, a font file name paired with a size. Nothing here computes or loads anything.
 * Values are set when the object is first initialized and, apart from one var, cannot change.
 */
package com.jalvidex.kangaroomemberapp.data.local.kangaroo.repository

object ThemeRepository {
    /**
     * Client theme props
     **/
    val logo: Int? = null
    /**
     * Stays false while logo and logoWhite are null, so the three agree that no logo is set;
     * changing one alone leaves them out of step.
     */
    val hasLogo = false
    val logoWhite: Int? = null
    val colorPrimary = "#3BAED3"
    val colorPrimaryLight = "#61C7E4"
    val colorPrimaryUltraLight = "#A0DAEB"
    val colorAccent = "#323232"
    val colorAccentLight = "#E9E9E9"
    val colorAccentUltraLight = "#F3F3F3"
    val colorCardBackground = "#FFFFFF"
    val colorCardInactiveBackground = "#FDFAFB"
    val colorWatermark = "#F0FAFC"
    val colorSplashScreen = "#3BAED3"
    val colorFeatureGraphicColorTint = "#3BAED3"
    /**
     * Eight-digit strings put the alpha pair first, before red, green and blue, as #AARRGGBB;
     * six-digit strings carry no alpha pair.
     */
    val colorFeatureGraphicDarkenTint = "#4D000000"
    val colorLightGray = "#9B9B9B"
    val colorTextDarkGray = "#6C6C6C"
    val colorTextGray = "#9B9B9B"
    val colorTextLightGray = "#EEEEEE"
    val colorButtonGray = "#A8A8A8"
    val colorInactive = "#C9C9C9"
    val colorNavMenuText = "#FFFFFF"
    val colorInboxTypeBadge = "#D8D8D8"
    val colorBadgeIcon = "#FFFFFF"
    val colorMembershipSlantedCard = "#E7E7E7"
    val colorBlack = "#000000"
    val colorWhite = "#FFFFFF"
    val colorSilver = "#C0C0C0"
    /**
     * An alpha pair of 00 makes this fully transparent whatever the color digits are.
     */
    val colorTransparent = "#00FFFFFF"
    val menuIconColor = "#6C6C6C"
    val inactiveIconColor = "#9E9E9E"
    val appTitle = "The Bakery"
    val pointCurrency = "point"
    val pointCurrencyCompact = "pt"
    val dollarCurrency = "$"
    /**
     * The font names below are bare file names with no directory, and this prefix is held apart
     * from them.
     */
    val fontPath = "fonts/"
    val titleFont = "didot_headline.otf"
    val titleFontSize = 32f
    val menuFont = "metropolis_medium.otf"
    val menuFontSize = 14f
    val bottomNavFont = "metropolis_medium.otf"
    val bottoNavFontSize = 14f
    val bottomNavPointBalanceFont = "metropolis_semibold.otf"
    val bottoNavPointBalanceFontSize = 14f

    // Font size and line height fields for Inbox section title
    val inboxTitleFont = "didot_headline.otf"
    val inboxTitleFontSize = 28f
    /**
     * Line height is kept beside the size, 36 against 28 here, so the title's spacing is set
     * independently of its glyph size.
     */
    val inboxTitleFontHeight = 36f

    // Font size and line height fields for Inbox section sub-title
    val inboxSubTitleFont = "metropolis_medium.otf"
    val inboxSubTitleFontSize = 15f
    val inboxSubTitleFontHeight = 19f

    val nextRewardTitleFont = "didot_bold.otf"
    val nextRewardTitleFontSize = 25f
    val nextRewardSubTitleFont = "metropolis_semibolditalic.otf"
    val nextRewardSubTitleFontSize = 18f
    val nextRewardTickerFont = "metropolis_semibold.otf"
    val nextRewardTickerFontSize = 15f
    val dividerFont = "metropolis_semibold.otf"
    val dividerFontSize = 15f
    val shareOffersFont = "metropolis_semibolditalic.otf"
    val shareOffersFontSize = 15f

    // Popular Actions
    val popularActionTitleFont = "metropolis_medium.otf"
    val popularActionTitleFontSize = 17f
    val popularActionSubTitleFont = "metropolis_bold.otf"
    val popularActionSubTitleFontSize = 12f

    // Tab
    val tabLargeFont = "metropolis_semibold.otf"
    val tabLargeFontSize = 19f
    val tabSmallFont = "metropolis_medium.otf"
    val tabSmallFontSize = 14f

    val rewardTitleFont = "metropolis_bold.otf"
    /**
     * Without the f suffix this is a Double, and the whole-number sizes such as 19 are Int, so
     * callers get a Float, Double or Int depending on the field.
     */
    val rewardTitleFontSize = 20.5
    val rewardSubTitleFont = "metropolis_medium.otf"
    val rewardSubTitleFontSize = 19

    val offerTitleFont = "didot_bold.otf"
    val offerTitleFontSize = 25
    val offerSubTitleFont = "metropolis_semibolditalic.otf"
    val offerSubTitleFontSize = 18

    val aLaCarteTitleFont = "metropolis_semibold.otf"
    val aLaCarteTitleFontSize = 20.5
    val aLaCarteSubTitleFont = "metropolis_bold.otf"
    val aLaCarteSubTitleFontSize = 23
    val aLaCartePointsFont = "metropolis_bold.otf"
    val aLaCartePointsFontSize = 16f

    val productTitleFont = "didot_bold.otf"
    val productTitleFontSize = 25
    val productSubTitleFont = "metropolis_bolditalic.otf"
    val productSubTitleFontSize = 18

    val profileNameFont = "metropolis_semibold.otf"
    val profileNameFontSize = 18f
    val profileTierStatusFont = "metropolis_semibold.otf"
    val profileTierStatusFontSize = 14f
    val profileStatTitleFont = "metropolis_semibold.otf"
    val profileStatTitleFontSize = 16f
    val profileStatSubTitleFont = "metropolis_medium.otf"
    /**
     * Declared var, unlike every other field here, so it can be reassigned at runtime, and the new
     * size is then seen by every reader of this shared object.
     */
    var profileStatSubTitleFontSize = 13f

    val branchTitleFont = "didot_bold.otf"
    val branchTitleFontSize = 25

    val dialogTitleFont = "didot_bold.otf"
    val dialogTitleFontSize = 26f
}
