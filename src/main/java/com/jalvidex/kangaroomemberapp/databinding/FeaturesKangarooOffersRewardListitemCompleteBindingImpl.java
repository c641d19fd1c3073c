/*
 * Binds an AppTheme to a completed-reward list item: a gradient badge background, a border and a
 * main layout stroked according to the scheme, the points and title text, a circular progress view
 * and two tinted images. The constructor maps nine views and invalidates everything, and setTheme
 * marks bit 0x1 and requests a rebind. executeBindings reads and clears the dirty bits under the
 * lock before pushing colours, fonts and sizes into the views. The colour scheme decides both the
 * stroke colour and the title colour.
 */
package com.jalvidex.kangaroomemberapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvidex.kangaroomemberapp.R;
import com.jalvidex.kangaroomemberapp.application.ui.base.databinding.BindingAdaptersKt;
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme;

public class FeaturesKangarooOffersRewardListitemCompleteBindingImpl extends FeaturesKangarooOffersRewardListitemCompleteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the badge icon has no binding expression and is found by id into slot 8; the other
        // eight views come from the layout's binding tags in slots 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rewards_complete_listItem_badgeIcon, 8);
    }

    public FeaturesKangarooOffersRewardListitemCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, one per view passed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FeaturesKangarooOffersRewardListitemCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ImageViewWithShadow) bindings[8]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout) bindings[5]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout) bindings[2]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.CircleView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            );
        this.rewardsCompleteListItemBadgebg.setTag(null);
        this.rewardsCompleteListItemBorderFrameLayout.setTag(null);
        this.rewardsCompleteListItemLayout.setTag(null);
        this.rewardsCompleteListItemPoints.setTag(null);
        this.rewardsCompleteListItemTiledbg.setTag(null);
        this.rewardsCompleteListItemTitle.setTag(null);
        this.rewardsCompleteProgress.setTag(null);
        this.rewardsCompleteProgressIc.setTag(null);
        setRootTag(root);
        // A first bind runs even without a theme; a null theme binds every colour and size as 0
        // and both fonts as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit and 0x1 the theme-change bit; executeBindings
                // reacts to either through the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id of "theme"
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
        this.mTheme = Theme;
        synchronized(this) {
            // The rebind is scheduled, not run here, so several setTheme calls before the next
            // pass are applied by a single executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock lets a setTheme that arrives during binding schedule a new
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppTheme theme = mTheme;
        int gradientMode = 0;
        int gradientAngle = 0;
        int themeColorPrimary = 0;
        int themeColorPrimaryLight = 0;
        int themeColorPrimaryUltraLight = 0;
        int themeColorBlack = 0;
        int themeColorWatermark = 0;
        java.lang.String themeRewardTitleFont = null;
        java.lang.String themeRewardSubTitleFont = null;
        float themeRewardTitleFontSize = 0;
        float themeRewardSubTitleFontSize = 0;
        AppTheme.ColorScheme themeScheme = null;
        boolean schemeLight = false;

        if ((dirtyFlags & 0x3L) != 0) {
            gradientMode = AppTheme.GradientMode.LINEAR.getValue();
            gradientAngle = AppTheme.GradientAngle.BR_TL.getValue();
            if (theme != null) {
                themeColorPrimary = theme.getColorPrimary();
                themeRewardSubTitleFont = theme.getRewardSubTitleFont();
                themeColorPrimaryLight = theme.getColorPrimaryLight();
                themeRewardTitleFont = theme.getRewardTitleFont();
                themeRewardSubTitleFontSize = theme.getRewardSubTitleFontSize();
                themeColorBlack = theme.getColorBlack();
                themeColorPrimaryUltraLight = theme.getColorPrimaryUltraLight();
                themeScheme = theme.getScheme();
                themeColorWatermark = theme.getColorWatermark();
                themeRewardTitleFontSize = theme.getRewardTitleFontSize();
            }

            // The light branch sets 0x8 and 0x20, which select the gray title colour and the faded
            // ultra-light stroke. Other schemes, including a null scheme, set 0x4 and 0x10 for the
            // accent title and the faded primary stroke. These bits live only in the local copy.
            schemeLight = themeScheme == AppTheme.ColorScheme.LIGHT;
            if ((dirtyFlags & 0x3L) != 0) {
                if (schemeLight) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Each value is fetched only when its selector bit is set and the theme is non-null;
        // otherwise it stays 0. Example: a LIGHT theme computes themeColorTextGray and
        // fadeColor(ultra-light, 35.0f), while themeColorAccent and fadedPrimary stay 0.
        int themeColorAccent = (dirtyFlags & 0x4L) != 0 && theme != null ? theme.getColorAccent() : 0;
        int themeColorTextGray = (dirtyFlags & 0x8L) != 0 && theme != null ? theme.getColorTextGray() : 0;
        int fadedUltraLight = (dirtyFlags & 0x20L) != 0 && theme != null ? theme.fadeColor(themeColorPrimaryUltraLight, 35.0f) : 0;
        int fadedPrimary = (dirtyFlags & 0x10L) != 0 && theme != null ? theme.fadeColor(themeColorPrimary, 35.0f) : 0;
        int strokeColor = 0;
        int titleColor = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // light scheme: faded ultra-light stroke and gray title; otherwise faded primary stroke and accent title
            strokeColor = schemeLight ? fadedUltraLight : fadedPrimary;
            titleColor = schemeLight ? themeColorTextGray : themeColorAccent;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The badge background receives the LINEAR mode and the BR_TL angle together with the
            // primary, primary-light and black colours.
            BindingAdaptersKt.bindFrameLayout(this.rewardsCompleteListItemBadgebg, 0, 100, 0.0f, 0.0f, 20.0f, 20.0f, 0.0f,
                    0.0f, 0, 0, false, 0.0f, 0, gradientMode, gradientAngle, themeColorPrimary, themeColorPrimaryLight,
                    themeColorBlack, 0.0f, 2.0f, 4.0f, 20);
            // The border layout and the main layout get the same scheme-dependent stroke; the main
            // layout also receives themeColorPrimary in a later argument.
            BindingAdaptersKt.bindConstraintLayout(this.rewardsCompleteListItemBorderFrameLayout, 0, 0, 0.0f, 20.0f, 20.0f,
                    20.0f, 20.0f, 4.0f, strokeColor, 0, false, 0.0f, 0, 0, 0, 0, 0, 0, 0.0f, 0.0f, 0.0f, 0);
            BindingAdaptersKt.bindConstraintLayout(this.rewardsCompleteListItemLayout, 0, 0, 0.0f, 20.0f, 20.0f, 20.0f,
                    20.0f, 4.0f, strokeColor, 0, false, 0.0f, 0, 0, 0, 0, 0, themeColorPrimary, 0.0f, 10.0f, 5.0f, 40);

            this.rewardsCompleteListItemPoints.setTextColor(themeColorPrimary);
            // The points text uses the reward subtitle font and size. The title below uses the
            // reward title font and size, with the colour chosen by the scheme.
            TextViewBindingAdapter.setTextSize(this.rewardsCompleteListItemPoints, themeRewardSubTitleFontSize);
            com.jalvidex.kangaroomemberapp.application.ui.base.databinding.BindingAdaptersKt.setFont(this.rewardsCompleteListItemPoints, themeRewardSubTitleFont, null);

            this.rewardsCompleteListItemTitle.setTextColor(titleColor);
            TextViewBindingAdapter.setTextSize(this.rewardsCompleteListItemTitle, themeRewardTitleFontSize);
            com.jalvidex.kangaroomemberapp.application.ui.base.databinding.BindingAdaptersKt.setFont(this.rewardsCompleteListItemTitle, themeRewardTitleFont, null);
            // The progress circle is coloured with the theme's primary and ultra-light primary
            // colours, with fixed sizes passed alongside.
            com.jalvidex.kangaroomemberapp.application.ui.base.databinding.BindingAdaptersKt.bindCircleLayout(this.rewardsCompleteProgress, 4.0f, themeColorPrimary, 360.0f, 6.0f, themeColorPrimaryUltraLight, 0, 0, 0, 0, themeColorPrimaryUltraLight, 0.0f, 4.0f, 6.0f, 75.0f);
            // Tint lists need API 21; below that both images keep their existing tint, while every
            // other binding in this pass still runs.
            if (getBuildSdkInt() >= 21) {
                this.rewardsCompleteListItemTiledbg.setImageTintList(Converters.convertColorToColorStateList(themeColorWatermark));
                this.rewardsCompleteProgressIc.setImageTintList(Converters.convertColorToColorStateList(themeColorPrimary));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
