package com.jalvidex.kangaroomemberapp.data.local.kangaroo.base

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.jalvidex.kangaroomemberapp.BaseApplication
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.fadeColor as blendColor
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.repository.ThemeRepository

/**
 * The app's theme as the views and layouts read it: colours as colour ints, fonts as file names
 * under ThemeRepository.fontPath in the assets and font sizes in sp. The values come from
 * ThemeRepository.
 */
object AppTheme {

    enum class ColorScheme { LIGHT }

    /** value is the gradient style code the custom layouts take (1 = linear). */
    enum class GradientMode(val value: Int) { LINEAR(1) }

    /** value is the gradient angle code the custom layouts take (GradientDrawable.Orientation order). */
    enum class GradientAngle(val value: Int) { TOP_BOTTOM(0), BR_TL(3), BL_TR(5) }

    val context: Context
        get() = BaseApplication.applicationContext()

    val scheme = ColorScheme.LIGHT

    val isRtlLayout: Boolean
        get() = context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

    // Branding
    val hasLogo = ThemeRepository.hasLogo
    val logoWhite: Drawable?
        get() = ThemeRepository.logoWhite?.let { ContextCompat.getDrawable(context, it) }
    /** ThemeRepository has no featured graphic, so none is shown. */
    val featuredGraphic: Drawable? = null
    val pointCurrency = ThemeRepository.pointCurrency

    // Shapes, in dp
    val cornerRadius = 12
    val cornerRadiusSmall = 6

    // Colours
    val colorPrimary = Color.parseColor(ThemeRepository.colorPrimary)
    val colorPrimaryLight = Color.parseColor(ThemeRepository.colorPrimaryLight)
    val colorPrimaryUltraLight = Color.parseColor(ThemeRepository.colorPrimaryUltraLight)
    val colorAccent = Color.parseColor(ThemeRepository.colorAccent)
    val colorAccentLight = Color.parseColor(ThemeRepository.colorAccentLight)
    val colorAccentUltralight = Color.parseColor(ThemeRepository.colorAccentUltraLight)
    val colorCardBackground = Color.parseColor(ThemeRepository.colorCardBackground)
    val colorWatermark = Color.parseColor(ThemeRepository.colorWatermark)
    val colorLightGray = Color.parseColor(ThemeRepository.colorLightGray)
    val colorTextDarkGray = Color.parseColor(ThemeRepository.colorTextDarkGray)
    val colorTextGray = Color.parseColor(ThemeRepository.colorTextGray)
    val colorButtonGray = Color.parseColor(ThemeRepository.colorButtonGray)
    val colorNavMenu = Color.parseColor(ThemeRepository.colorNavMenuText)
    val colorBlack = Color.parseColor(ThemeRepository.colorBlack)
    val colorWhite = Color.parseColor(ThemeRepository.colorWhite)
    val colorTransparent = Color.parseColor(ThemeRepository.colorTransparent)
    /** End colour of the main content's background gradient, which starts at colorWhite. */
    val colorLayoutEnd = Color.parseColor(ThemeRepository.colorAccentUltraLight)

    // Fonts and sizes
    val titleFont = ThemeRepository.titleFont
    val titleFontSize = ThemeRepository.titleFontSize
    val menuFont = ThemeRepository.menuFont
    val menuFontSize = ThemeRepository.menuFontSize
    val bottomNavFont = ThemeRepository.bottomNavFont
    val bottomNavFontSize = ThemeRepository.bottoNavFontSize
    val bottomNavPointBalanceFont = ThemeRepository.bottomNavPointBalanceFont
    val bottomNavPointBalanceFontSize = ThemeRepository.bottoNavPointBalanceFontSize
    val nextRewardTitleFont = ThemeRepository.nextRewardTitleFont
    val nextRewardTitleFontSize = ThemeRepository.nextRewardTitleFontSize
    val nextRewardSubTitleFont = ThemeRepository.nextRewardSubTitleFont
    val nextRewardSubTitleFontSize = ThemeRepository.nextRewardSubTitleFontSize
    val nextRewardTickerFont = ThemeRepository.nextRewardTickerFont
    val nextRewardTickerFontSize = ThemeRepository.nextRewardTickerFontSize
    val dividerFont = ThemeRepository.dividerFont
    val dividerFontSize = ThemeRepository.dividerFontSize
    val rewardTitleFont = ThemeRepository.rewardTitleFont
    val rewardTitleFontSize = ThemeRepository.rewardTitleFontSize.toFloat()
    val rewardSubTitleFont = ThemeRepository.rewardSubTitleFont
    val rewardSubTitleFontSize = ThemeRepository.rewardSubTitleFontSize.toFloat()
    val offerSubTitleFont = ThemeRepository.offerSubTitleFont
    val productSubTitleFont = ThemeRepository.productSubTitleFont
    val productSubTitleFontSize = ThemeRepository.productSubTitleFontSize.toFloat()
    val profileNameFont = ThemeRepository.profileNameFont
    val profileNameFontSize = ThemeRepository.profileNameFontSize
    val profileTierStatusFont = ThemeRepository.profileTierStatusFont
    val profileTierStatusFontSize = ThemeRepository.profileTierStatusFontSize
    val profileStatTitleFont = ThemeRepository.profileStatTitleFont
    val profileStatTitleFontSize = ThemeRepository.profileStatTitleFontSize
    val profileStatSubTitleFont = ThemeRepository.profileStatSubTitleFont
    /** Read on each access: ThemeRepository holds this size in a var. */
    val profileStatSubTitleFontSize: Float
        get() = ThemeRepository.profileStatSubTitleFontSize
    val dialogTitleFont = ThemeRepository.dialogTitleFont
    val dialogTitleFontSize = ThemeRepository.dialogTitleFontSize
    /** The social media sheet's title is styled like its sibling, the branches sheet. */
    val socialMediaTitleFont = ThemeRepository.branchTitleFont
    val socialMediaTitleFontSize = ThemeRepository.branchTitleFontSize.toFloat()

    /** Blends amount percent (0-100) of white into color. */
    @ColorInt
    fun fadeColor(@ColorInt color: Int, amount: Float): Int = blendColor(color, amount)
}
