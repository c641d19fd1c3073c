/*
 * Binds a claim-voucher dialog's view tree to an AppTheme, and recolors its titles, icons, pin
 * entry, progress spinner and coupon image frame when the theme changes. The constructors collect
 * the inflated views into a slot array, hand them to the superclass and then mark everything
 * dirty. setVariable, setTheme and invalidateAll set bits in the shared mDirtyFlags word under a
 * lock and request a rebind. executeBindings later takes and clears those bits, and applies theme
 * colors only when the theme bit or the full-invalidate bit is set.
 */
package com.jalvidex.kangaroomemberapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;

import com.jalvidex.kangaroomemberapp.R;

public class ClaimVoucherDialogBindingImpl extends ClaimVoucherDialogBinding {

    /**
     * No included sub-layouts are declared, so mapBindings has no include entries to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 11 to 21 of the bindings array. Slots 0 to 10 are filled from tagged
     * views instead, which is why only those eleven views have their tags cleared in the
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.claimCouponDialog_layout, 11);
        sViewsWithIds.put(com.mobicept.kangaroo.rewards.smartphone.R.id.claimCouponDialog_card, 12);
        sViewsWithIds.put(com.mobicept.kangaroo.rewards.smartphone.R.id.claimCouponDialog_couponImage, 13);
        sViewsWithIds.put(com.mobicept.kangaroo.rewards.smartphone.R.id.claimCouponDialog_cameraRoundedFrame, 14);
        sViewsWithIds.put(R.id.claimCouponDialog_cameraFragmentFrame, 15);
        sViewsWithIds.put(R.id.frameLayout2, 16);
        sViewsWithIds.put(com.mobicept.kangaroo.rewards.smartphone.R.id.claimCouponDialog_buttonsLayout, 17);
        sViewsWithIds.put(com.mobicept.kangaroo.rewards.smartphone.R.id.claimCouponDialog_scanQrCodeButton, 18);
        sViewsWithIds.put(com.mobicept.kangaroo.rewards.smartphone.R.id.claimCouponDialog_pinButton, 19);
        sViewsWithIds.put(com.mobicept.kangaroo.rewards.smartphone.R.id.claimCouponDialog_pinLayout, 20);
        sViewsWithIds.put(com.mobicept.kangaroo.rewards.smartphone.R.id.claimCouponDialog_closePinViewButton, 21);
    }

    /**
     * Walks the view tree under root once and fills a 22-slot array (indices 0 to 21), which the
     * private constructor then unpacks.
     */
    public ClaimVoucherDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ClaimVoucherDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. The slot order cast
        // here must match the superclass constructor's parameter order exactly, or views land in
        // the wrong fields or a cast fails.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[17]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout) bindings[15]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout) bindings[14]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (com.chaos.view.PinView) bindings[8]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout) bindings[16]
            );
        // Clears the binding tags left on the tagged views once they have been mapped into slots.
        this.claimCouponDialogClosePinViewButtonIcon.setTag(null);
        this.claimCouponDialogClosePinViewButtonTitle.setTag(null);
        this.claimCouponDialogCoorLayout.setTag(null);
        this.claimCouponDialogCouponImageFrame.setTag(null);
        this.claimCouponDialogPinIcon.setTag(null);
        this.claimCouponDialogPinTitle.setTag(null);
        this.claimCouponDialogPinView.setTag(null);
        this.claimCouponDialogProgressCircle.setTag(null);
        this.claimCouponDialogScanQrCodeIcon.setTag(null);
        this.claimCouponDialogScanQrCodeTitle.setTag(null);
        this.claimCouponDialogTitle.setTag(null);
        // Records this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Forces a first full bind, so themed colors are applied even if setTheme is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the all-ones start value.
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
            if (3 == variableId) {
                setTheme((com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme) variable);
            }
            else if (1 == variableId) {
                setHandler((com.jalvidex.kangaroomemberapp.application.ui.base.databinding.UiHandlers) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setTheme(@Nullable com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme Theme) {
        // Stores the theme before setting bit 0x1, so a later executeBindings sees the new value
        // together with the dirty bit. Null is accepted and results in zero colors being bound.
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on theme property id 3 before scheduling the rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.jalvidex.kangaroomemberapp.application.ui.base.databinding.UiHandlers Handler) {
        this.mHandler = Handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the same lock the setters use. A theme set during
        // binding then leaves fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The theme is read once, so every view in this pass gets its colors from the same object.
        com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme theme = mTheme;
        // These stay 0 when the theme is null. As an ARGB color int, 0 is fully transparent, and
        // that value is still applied below.
        int colorBlackThemeAppColorsColorViewsDarkMode4 = 0;
        int colorBlackThemeAppColorsColorViewsDarkMode2 = 0;
        int colorAccentThemeAppColorsColorElementsDarkMode3 = 0;
        int colorPrimaryThemeAppColorsColorElementsDarkMode4 = 0;
        int colorPrimaryThemeAppColorsColorElementsDarkMode3 = 0;

        // Mask 0x5 covers the theme bit 0x1 and the invalidate bit 0x4. For example, after
        // setTheme alone the flags are 0x1, and 0x1 & 0x5 = 1, so the colors are read again.
        if ((dirtyFlags & 0x5L) != 0) {

                if (theme != null) {
                    colorAccentThemeAppColorsColorElementsDarkMode3 = theme.getColorAccent();
                    colorBlackThemeAppColorsColorViewsDarkMode4 = theme.getColorBlack();
                    colorBlackThemeAppColorsColorViewsDarkMode2 = theme.getColorWhite();
                    colorPrimaryThemeAppColorsColorElementsDarkMode4 = theme.getColorPrimary();
                    colorPrimaryThemeAppColorsColorElementsDarkMode3 = theme.getColorPrimaryLight();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // Image and indeterminate tint lists need API 21. Older devices skip the icon and
                // spinner tints but still get the text colors below.
                if (getBuildSdkInt() >= 21) {

                    // The close-pin icon and its title use the light primary color, while the pin
                    // and scan icons, their titles, the pin view and the spinner use plain
                    // primary.
                    this.claimCouponDialogClosePinViewButtonIcon.setImageTintList(Converters.convertColorToColorStateList(colorPrimaryThemeAppColorsColorElementsDarkMode3));
                    this.claimCouponDialogPinIcon.setImageTintList(Converters.convertColorToColorStateList(colorPrimaryThemeAppColorsColorElementsDarkMode4));
                    this.claimCouponDialogProgressCircle.setIndeterminateTintList(Converters.convertColorToColorStateList(colorPrimaryThemeAppColorsColorElementsDarkMode4));
                    this.claimCouponDialogScanQrCodeIcon.setImageTintList(Converters.convertColorToColorStateList(colorPrimaryThemeAppColorsColorElementsDarkMode4));
                }
                this.claimCouponDialogClosePinViewButtonTitle.setTextColor(colorPrimaryThemeAppColorsColorElementsDarkMode3);
                // Passes the getColorWhite value (held in a variable named ...Black...2) and the
                // getColorBlack value into the frame adapter alongside fixed numeric arguments.
                // Only those two colors vary between rebinds.
                com.jalvidex.kangaroomemberapp.application.ui.base.databinding.BindingAdaptersKt.bindFrameLayout(this.claimCouponDialogCouponImageFrame, colorBlackThemeAppColorsColorViewsDarkMode2, 100, 0.0f, 20.0f, 20.0f, 20.0f, 20.0f, 0.0f, 0, 0, false, 0.0f, 0, 0, 0, 0, 0, colorBlackThemeAppColorsColorViewsDarkMode4, 0.0f, 2.0f, 4.0f, 40);
                this.claimCouponDialogPinTitle.setTextColor(colorPrimaryThemeAppColorsColorElementsDarkMode4);
                this.claimCouponDialogPinView.setTextColor(colorPrimaryThemeAppColorsColorElementsDarkMode4);
                this.claimCouponDialogPinView.setLineColor(colorPrimaryThemeAppColorsColorElementsDarkMode4);
                this.claimCouponDialogScanQrCodeTitle.setTextColor(colorPrimaryThemeAppColorsColorElementsDarkMode4);
                // The dialog title alone takes the accent color.
                this.claimCouponDialogTitle.setTextColor(colorAccentThemeAppColorsColorElementsDarkMode3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
