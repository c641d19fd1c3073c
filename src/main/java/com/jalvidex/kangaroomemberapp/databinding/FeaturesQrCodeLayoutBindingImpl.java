/*
 * Binds the QR code layout to a theme and a screen orientation. setTheme and setOrientation store
 * their value, set a dirty bit and request a rebind, and executeBindings later applies only the
 * work those bits select. Theme changes recolor the customer name, tier text, code card,
 * background and the gradient circle around the profile photo, using a shadow color picked by
 * light or dark scheme. Orientation changes rotate the code card and the profile-and-tier layout.
 * Bits 0x1, 0x2 and 0x4 are theme, orientation and full invalidation; higher bits exist only in
 * the local copy inside executeBindings, where they choose branches.
 */
package com.jalvidex.kangaroomemberapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jalvidex.kangaroomemberapp.application.utils.OrientationManager;
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme;
import com.mobicept.kangaroo.rewards.smartphone.R;

public class FeaturesQrCodeLayoutBindingImpl extends FeaturesQrCodeLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only three views are looked up by id, and their ids come from two different R classes;
        // the six views whose tags the constructor clears are found by mapBindings through those
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.qrCode_code_imageView, 6);
        sViewsWithIds.put(com.jalvidex.kangaroomemberapp.R.id.campaignDetailsDataSheet_iv_blurFrame, 7);
        sViewsWithIds.put(R.id.campaignDetailsDataSheet_profilePhoto_imageView, 8);
    }

    public FeaturesQrCodeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root FrameLayout and slots 6 to 8 come from the id table above.
     */
    private FeaturesQrCodeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.BlurLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.CircleView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // These six views were located through their binding tags during mapBindings; clearing the
        // tags leaves no markers behind on them.
        this.campaignDetailsDataSheetTvCustomerName.setTag(null);
        this.qrCodeCodeLayout.setTag(null);
        this.qrCodeLayout.setTag(null);
        this.qrCodeProfileAndTierFrame.setTag(null);
        this.qrCodeProfileAndTierLayout.setTag(null);
        this.qrCodeTierStatusTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone means a full rebind: it matches both the 0x5 and the 0x6 test in
                // executeBindings, so the theme work and the orientation work both run.
                mDirtyFlags = 0x4L;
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
        // Id 3 routes to setTheme and id 2 to setOrientation; any other id leaves the binding
        // untouched and returns false.
        if (3 == variableId) {
            setTheme((com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme) variable);
        }
        else if (2 == variableId) {
            setOrientation((com.jalvidex.kangaroomemberapp.application.utils.OrientationManager.ScreenOrientation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTheme(@Nullable com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            // The bit is OR-ed in under the same lock executeBindings uses to take and reset the
            // flags, so a concurrent rebind cannot drop it.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable property are notified before the rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setOrientation(@Nullable com.jalvidex.kangaroomemberapp.application.utils.OrientationManager.ScreenOrientation Orientation) {
        this.mOrientation = Orientation;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one synchronized step means a setter that runs during
        // this method marks a fresh rebind instead of being lost in this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppTheme theme = mTheme;
        AppTheme.ColorScheme themeScheme = null;
        OrientationManager.ScreenOrientation orientation = mOrientation;
        int themeGradientAngleValue = 0;
        int themeGradientModeValue = 0;
        int themeColorAccent = 0;
        int themeColorPrimary = 0;
        int themeColorPrimaryLight = 0;
        int colorAccentUltralight = 0;
        int colorWhite = 0;
        boolean themeSchemeLight = false;
        boolean orientationLandscape = false;
        boolean orientationReversedLandscape = false;
        int lightSchemeShadowColor = 0;
        int darkSchemeShadowColor = 0;
        int shadowColor = 0;
        int rotation = 0;

        // 0x5 matches a theme change (0x1) or a full invalidation (0x4). A null theme leaves every
        // color at 0 and the scheme null, which is then handled as dark.
        if ((dirtyFlags & 0x5L) != 0) {
            // the profile frame always uses a linear bottom-left to top-right gradient
            themeGradientAngleValue = AppTheme.GradientAngle.BL_TR.getValue();
            themeGradientModeValue = AppTheme.GradientMode.LINEAR.getValue();

            if (theme != null) {
                themeColorAccent = theme.getColorAccent();
                themeColorPrimary = theme.getColorPrimary();
                themeColorPrimaryLight = theme.getColorPrimaryLight();
                colorAccentUltralight = theme.getColorAccentUltralight();
                colorWhite = theme.getColorWhite();
                themeScheme = theme.getScheme();
            }
            themeSchemeLight = themeScheme == AppTheme.ColorScheme.LIGHT;

            // Local bits 0x100 and 0x80 record the light or dark branch, so only the matching
            // shadow color is computed below.
            if (themeSchemeLight) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }

        // 0x6 matches an orientation change (0x2) or a full invalidation (0x4). Landscape sets
        // local bit 0x40; anything else sets 0x20 so the reversed-landscape check runs.
        if ((dirtyFlags & 0x6L) != 0) {
            orientationLandscape = orientation == OrientationManager.ScreenOrientation.LANDSCAPE;

            if (orientationLandscape) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
            int themeColorPrimaryUltraLight = theme != null ? theme.getColorPrimaryUltraLight() : 0;

            if (theme != null) {
                // Light scheme: the shadow is the ultra-light primary color passed through
                // fadeColor with 35.0; the dark branch below does the same with the plain primary
                // color.
                lightSchemeShadowColor = theme.fadeColor(themeColorPrimaryUltraLight, 35.0f);
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            orientationReversedLandscape = orientation == OrientationManager.ScreenOrientation.REVERSED_LANDSCAPE;

            if (orientationReversedLandscape) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
            // Worked values: REVERSED_LANDSCAPE gives -90, and portrait or null gives 0. LANDSCAPE
            // never reaches this branch; it gets 90 just below.
            rotation = orientationReversedLandscape ? -90 : 0;
        }
        if ((dirtyFlags & 0x80L) != 0) {
            if (theme != null) {
                darkSchemeShadowColor = theme.fadeColor(themeColorPrimary, 35.0f);
            }
        }
        // When orientation is not dirty, rotation falls back to 0, but nothing applies it because
        // the rotation calls below sit behind the same 0x6 test.
        if ((dirtyFlags & 0x6L) != 0) {
            if (orientationLandscape) {
                rotation = 90;
            }
        }
        else {
            rotation = 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // For example a LIGHT theme takes lightSchemeShadowColor, while a DARK or null theme
            // takes darkSchemeShadowColor, which stays 0 when the theme is null.
            shadowColor = themeSchemeLight ? lightSchemeShadowColor : darkSchemeShadowColor;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.campaignDetailsDataSheetTvCustomerName.setTextColor(themeColorAccent);
            // The code card gets the white color as fill, the chosen shadow color and the primary
            // color; the remaining literals go to bindConstraintLayout unchanged.
            com.jalvidex.kangaroomemberapp.application.ui.base.databinding.BindingAdaptersKt.bindConstraintLayout(this.qrCodeCodeLayout, colorWhite, 0, 0.0f, 20.0f, 20.0f, 20.0f, 20.0f, 6.0f, shadowColor, 0, true, 70.0f, 16, 0, 0, 0, 0, themeColorPrimary, 0.0f, 10.0f, 5.0f, 40);
            ViewBindingAdapter.setBackground(this.qrCodeLayout, Converters.convertColorToDrawable(colorAccentUltralight));
            // The profile circle gets a linear gradient built from the primary and primary-light
            // colors, at the bottom-left to top-right angle chosen above.
            com.jalvidex.kangaroomemberapp.application.ui.base.databinding.BindingAdaptersKt.bindCircleLayout(this.qrCodeProfileAndTierFrame, 8.0f, 0, 0.0f, 0.0f, 0, themeGradientModeValue, themeGradientAngleValue, themeColorPrimary, themeColorPrimaryLight, 0, 0.0f, 0.0f, 0.0f, 0.0f);
            this.qrCodeTierStatusTextView.setTextColor(themeColorPrimary);
            this.qrCodeTierStatusTextView.setTextColor(themeColorPrimary);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // View.setRotation exists only from API level 11, so older builds skip the rotation.
            if (getBuildSdkInt() >= 11) {

                this.qrCodeCodeLayout.setRotation((float) rotation);
                this.qrCodeProfileAndTierLayout.setRotation((float) rotation);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
