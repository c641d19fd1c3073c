/*
 * Binds an account bottom sheet to an AppTheme. The point balance, rewards and store-credit cards
 * each get a framed background, a tinted icon, a colored balance and a styled title, and the
 * profile-and-tier frame is drawn through a circle adapter with gradient settings. The
 * constructors collect the inflated views into a 23-slot array, pass them to the superclass and
 * invalidate everything. setTheme and invalidateAll set bits in mDirtyFlags under a lock and
 * request a rebind. executeBindings takes and clears those bits and, if the theme bit or the
 * invalidate bit is set, reads colors, font names and sizes from the theme and applies them
 * through the app's binding adapters.
 */
package com.jalvidex.kangaroomemberapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;

import com.jalvidex.kangaroomemberapp.R;

public class FeaturesAccountBottomsheetBindingImpl extends FeaturesAccountBottomsheetBinding {

    /**
     * No included sub-layouts are declared.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns slots 17 to 22 by view id, covering the blur frame, the profile photo and four
     * vertical guidelines. Slots 0 to 16 come from tagged views, and those are the ones whose tags
     * the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.campaignDetailsDataSheet_iv_blurFrame, 17);
        sViewsWithIds.put(com.mobicept.kangaroo.rewards.smartphone.R.id.campaignDetailsDataSheet_profilePhoto_imageView, 18);
        sViewsWithIds.put(R.id.accountBottomSheet_verticalGuide_0p, 19);
        sViewsWithIds.put(R.id.accountBottomSheet_verticalGuide_33p, 20);
        sViewsWithIds.put(R.id.accountBottomSheet_verticalGuide_66p, 21);
        sViewsWithIds.put(R.id.accountBottomSheet_verticalGuide_100p, 22);
    }

    public FeaturesAccountBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slots 0 to 22, 23 in all, in a single walk of the tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FeaturesAccountBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local observable fields. The cast order must line up with the superclass
        // constructor's parameters; note the guidelines are passed as slots 19, 22, 20, 21, not in
        // slot order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.robinhood.ticker.TickerView) bindings[7]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.CircleView) bindings[1]
            , (com.robinhood.ticker.TickerView) bindings[11]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (com.robinhood.ticker.TickerView) bindings[15]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.BlurLayout) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the layout tags on the seventeen tagged views once mapping is done.
        this.accountBottomSheet.setTag(null);
        this.accountBottomSheetPointBalanceBalance.setTag(null);
        this.accountBottomSheetPointBalanceFrame.setTag(null);
        this.accountBottomSheetPointBalanceIcon.setTag(null);
        this.accountBottomSheetPointBalanceTitle.setTag(null);
        this.accountBottomSheetProfileAndTierFrame.setTag(null);
        this.accountBottomSheetRewardsBalance.setTag(null);
        this.accountBottomSheetRewardsFrame.setTag(null);
        this.accountBottomSheetRewardsIcon.setTag(null);
        this.accountBottomSheetRewardsTitle.setTag(null);
        this.accountBottomSheetStoreCreditBalanceBalance.setTag(null);
        this.accountBottomSheetStoreCreditBalanceFrame.setTag(null);
        this.accountBottomSheetStoreCreditBalanceIcon.setTag(null);
        this.accountBottomSheetStoreCreditBalanceTitle.setTag(null);
        this.accountBottomSheetTierStatusTextView.setTag(null);
        this.accountnDetailsDataSheetIcEditProfile.setTag(null);
        this.campaignDetailsDataSheetTvCustomerName.setTag(null);
        // Attaches this binding to the root view so it can be looked up from it later.
        setRootTag(root);
        // Schedules the initial bind, so theme styling appears without an explicit setTheme call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x2 is the full-invalidate bit. Set alone, it still passes the 0x3 mask:
                // 0x2 & 0x3 = 2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags, including the all-ones initial value, mean a bind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 3 is accepted and forwarded to setTheme. Every other id returns false
        // without touching any state.
        boolean variableSet = true;
            if (3 == variableId) {
                setTheme((com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setTheme(@Nullable com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme Theme) {
        // The value is stored before dirty bit 0x1 is set, so the new theme is in place by the
        // time the bit is visible. Null is accepted.
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property id 3 listeners, then schedules the pass that ends in executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a theme set mid-bind marks a new pass
        // rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme theme = mTheme;
        // When the theme is null, fonts stay null, sizes stay 0f and colors stay 0, and those
        // defaults are still passed to the setters and adapters below.
        java.lang.String profileStatSubTitleFontThemeAppFontStyles1 = null;
        float profileStatSubTitleFontSizeThemeAppFontStyles = 0f;
        int colorWhiteThemeAppColorsColorViewsDarkMode = 0;
        java.lang.String fontNameThemeAppFontStyles = null;
        java.lang.String fontNameThemeAppFontStyles1 = null;
        float profileNameFontSizeThemeAppFontStyles = 0f;
        int colorAccentThemeAppColorsColorElementsDarkMode6 = 0;
        int colorPrimaryThemeAppColorsColorElementsDarkMode3 = 0;
        int colorPrimaryThemeAppColorsColorElementsDarkMode6 = 0;
        int colorAccentThemeAppColorsColorElementsDarkMode2 = 0;
        int colorPrimaryThemeAppColorsColorElementsDarkMode2 = 0;
        float profileTierStatusFontSizeThemeAppFontStyles = 0f;
        int gLgradientAngleThemeAppColorsGradients = 0;
        int gLgradientModeThemeAppColorsGradients = 0;

        // Mask 0x3 joins the theme bit 0x1 and the invalidate bit 0x2. After setTheme the flags
        // include 0x1, and 0x1 & 0x3 = 1, so the whole block runs.
        if ((dirtyFlags & 0x3L) != 0) {

                // Gradient angle and mode come from the fixed BL_TR and LINEAR enum constants, not
                // from the theme, so they are set even when the theme is null.
                gLgradientAngleThemeAppColorsGradients = com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme.GradientAngle.BL_TR.getValue();
                gLgradientModeThemeAppColorsGradients = com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme.GradientMode.LINEAR.getValue();

                if (theme != null) {
                    // Variable names do not match their getters here. For example,
                    // getColorLightGray lands in ...Accent...2, getProfileTierStatusFont in
                    // fontNameThemeAppFontStyles, and getProfileNameFont in
                    // fontNameThemeAppFontStyles1. Follow the getter on each line when rewiring.
                    colorAccentThemeAppColorsColorElementsDarkMode6 = theme.getColorAccent();
                    profileNameFontSizeThemeAppFontStyles = theme.getProfileNameFontSize();
                    profileStatSubTitleFontSizeThemeAppFontStyles = theme.getProfileStatSubTitleFontSize();
                    profileTierStatusFontSizeThemeAppFontStyles = theme.getProfileTierStatusFontSize();
                    colorPrimaryThemeAppColorsColorElementsDarkMode6 = theme.getColorPrimary();
                    colorPrimaryThemeAppColorsColorElementsDarkMode3 = theme.getColorPrimaryLight();
                    profileStatSubTitleFontThemeAppFontStyles1 = theme.getProfileStatSubTitleFont();
                    colorPrimaryThemeAppColorsColorElementsDarkMode2 = theme.getColorPrimaryUltraLight();
                    fontNameThemeAppFontStyles1 = theme.getProfileNameFont();
                    colorWhiteThemeAppColorsColorViewsDarkMode = theme.getColorWhite();
                    colorAccentThemeAppColorsColorElementsDarkMode2 = theme.getColorLightGray();
                    fontNameThemeAppFontStyles = theme.getProfileTierStatusFont();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                this.accountBottomSheetPointBalanceBalance.setTextColor(colorAccentThemeAppColorsColorElementsDarkMode6);
                // The three stat frames get the same white fill, primary color and constants. The
                // one exception is the store-credit frame, whose first of the last three float
                // arguments is 10.0f rather than 15.0f.
                com.jalvidex.kangaroomemberapp.application.ui.base.databinding.BindingAdaptersKt.bindConstraintLayout(this.accountBottomSheetPointBalanceFrame, colorWhiteThemeAppColorsColorViewsDarkMode, 100, 0.0f, 20.0f, 20.0f, 20.0f, 20.0f, 0.0f, 0, 0, false, 0.0f, 0, 0, 0, 0, 0, colorPrimaryThemeAppColorsColorElementsDarkMode6, 0.0f, 15.0f, 10.0f, 35);
                // Each card title uses the light-gray value plus the shared sub-title font and
                // size, while each balance uses the accent color.
                this.accountBottomSheetPointBalanceTitle.setTextColor(colorAccentThemeAppColorsColorElementsDarkMode2);
                com.jalvidex.kangaroomemberapp.application.ui.base.databinding.BindingAdaptersKt.setFont(this.accountBottomSheetPointBalanceTitle, profileStatSubTitleFontThemeAppFontStyles1, profileStatSubTitleFontSizeThemeAppFontStyles);
                // The profile-and-tier circle receives the fixed gradient mode and angle followed
                // by the primary and light-primary colors.
                com.jalvidex.kangaroomemberapp.application.ui.base.databinding.BindingAdaptersKt.bindCircleLayout(this.accountBottomSheetProfileAndTierFrame, 8.0f, 0, 0.0f, 0.0f, 0, gLgradientModeThemeAppColorsGradients, gLgradientAngleThemeAppColorsGradients, colorPrimaryThemeAppColorsColorElementsDarkMode6, colorPrimaryThemeAppColorsColorElementsDarkMode3, 0, 0.0f, 0.0f, 0.0f, 0.0f);
                this.accountBottomSheetRewardsBalance.setTextColor(colorAccentThemeAppColorsColorElementsDarkMode6);
                com.jalvidex.kangaroomemberapp.application.ui.base.databinding.BindingAdaptersKt.bindConstraintLayout(this.accountBottomSheetRewardsFrame, colorWhiteThemeAppColorsColorViewsDarkMode, 100, 0.0f, 20.0f, 20.0f, 20.0f, 20.0f, 0.0f, 0, 0, false, 0.0f, 0, 0, 0, 0, 0, colorPrimaryThemeAppColorsColorElementsDarkMode6, 0.0f, 15.0f, 10.0f, 35);
                this.accountBottomSheetRewardsTitle.setTextColor(colorAccentThemeAppColorsColorElementsDarkMode2);
                com.jalvidex.kangaroomemberapp.application.ui.base.databinding.BindingAdaptersKt.setFont(this.accountBottomSheetRewardsTitle, profileStatSubTitleFontThemeAppFontStyles1, profileStatSubTitleFontSizeThemeAppFontStyles);
                this.accountBottomSheetStoreCreditBalanceBalance.setTextColor(colorAccentThemeAppColorsColorElementsDarkMode6);
                com.jalvidex.kangaroomemberapp.application.ui.base.databinding.BindingAdaptersKt.bindConstraintLayout(this.accountBottomSheetStoreCreditBalanceFrame, colorWhiteThemeAppColorsColorViewsDarkMode, 100, 0.0f, 20.0f, 20.0f, 20.0f, 20.0f, 0.0f, 0, 0, false, 0.0f, 0, 0, 0, 0, 0, colorPrimaryThemeAppColorsColorElementsDarkMode6, 0.0f, 10.0f, 10.0f, 35);
                this.accountBottomSheetStoreCreditBalanceTitle.setTextColor(colorAccentThemeAppColorsColorElementsDarkMode2);
                com.jalvidex.kangaroomemberapp.application.ui.base.databinding.BindingAdaptersKt.setFont(this.accountBottomSheetStoreCreditBalanceTitle, profileStatSubTitleFontThemeAppFontStyles1, profileStatSubTitleFontSizeThemeAppFontStyles);
                this.accountBottomSheetTierStatusTextView.setTextColor(colorPrimaryThemeAppColorsColorElementsDarkMode6);
                this.accountBottomSheetTierStatusTextView.setTextColor(colorPrimaryThemeAppColorsColorElementsDarkMode6);
                // The tier status text uses the tier-status font and size, while the customer name
                // below uses the profile-name font and size.
                com.jalvidex.kangaroomemberapp.application.ui.base.databinding.BindingAdaptersKt.setFont(this.accountBottomSheetTierStatusTextView, fontNameThemeAppFontStyles, profileTierStatusFontSizeThemeAppFontStyles);
                this.campaignDetailsDataSheetTvCustomerName.setTextColor(colorAccentThemeAppColorsColorElementsDarkMode6);
                com.jalvidex.kangaroomemberapp.application.ui.base.databinding.BindingAdaptersKt.setFont(this.campaignDetailsDataSheetTvCustomerName, fontNameThemeAppFontStyles1, profileNameFontSizeThemeAppFontStyles);
                // Icon tint lists need API 21. On older devices the four icons are left untinted
                // by this pass, while text and frames are still themed.
                if (getBuildSdkInt() >= 21) {

                    this.accountBottomSheetPointBalanceIcon.setImageTintList(Converters.convertColorToColorStateList(colorPrimaryThemeAppColorsColorElementsDarkMode6));
                    this.accountBottomSheetRewardsIcon.setImageTintList(Converters.convertColorToColorStateList(colorPrimaryThemeAppColorsColorElementsDarkMode6));
                    this.accountBottomSheetStoreCreditBalanceIcon.setImageTintList(Converters.convertColorToColorStateList(colorPrimaryThemeAppColorsColorElementsDarkMode6));
                    // The edit-profile icon alone uses the ultra-light primary value.
                    this.accountnDetailsDataSheetIcEditProfile.setImageTintList(Converters.convertColorToColorStateList(colorPrimaryThemeAppColorsColorElementsDarkMode2));
                }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
