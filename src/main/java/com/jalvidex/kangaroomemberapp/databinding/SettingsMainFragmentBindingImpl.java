/*
 * Applies an AppTheme's colors, title font, title size and small corner radius to the settings
 * main screen's views. The public constructor collects 14 views through mapBindings and keeps the
 * themed ones in fields, then calls invalidateAll so a first rebind is scheduled. setTheme
 * (reached directly or through setVariable) stores the theme and sets a dirty bit. The rebind
 * later runs executeBindings, which takes and clears the dirty bits under the object's lock and
 * pushes theme values onto the views. Every read or write of mDirtyFlags happens inside
 * synchronized(this), because the setters and executeBindings share it.
 */
package com.jalvidex.kangaroomemberapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mobicept.kangaroo.rewards.smartphone.R;

public class SettingsMainFragmentBindingImpl extends SettingsMainFragmentBinding {

    /**
     * This layout has no included sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views need a field but carry no binding expression, so they are found by ID rather
        // than by tag. Slots 11 to 13 follow slots 0 to 10, which are the views with expressions,
        // giving the 14 slots requested in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.transactionHistory_personalInformation_button, 11);
        sViewsWithIds.put(R.id.communication_settings_button, 12);
        sViewsWithIds.put(R.id.transactionHistory_settings_button, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * The frame layouts in slots 2, 5 and 8 all receive the same light accent background and small
     * corner radius. The images in slots 3, 6 and 9 all receive the accent tint.
     */
    @NonNull
    private final com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;

    /**
     * mapBindings walks root and fills a 14-element array indexed by slot. The private constructor
     * then reads views from that array.
     */
    public SettingsMainFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SettingsMainFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts must match the superclass constructor's parameters: slot 12, the
        // title text view in slot 1, then slots 11 and 13.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            );
        // Tags were only needed for mapBindings to find the views, so each one is cleared once its
        // view is held in a field.
        this.mainSettingsTitleTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Schedules the first pass of executeBindings. Without this call, nothing would be applied
        // until setTheme is called.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 0x2 instead of ORing it in. A pending 0x1 is therefore dropped,
     * but executeBindings masks with 0x3 and treats both bits the same.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * There are no included child bindings, so only this object's dirty bits decide the answer.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 3 is accepted and routed to setTheme. A non-null value of another type
     * throws ClassCastException at the cast. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setTheme((com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null theme is allowed; the next pass then applies the default values. The notification
     * lets observers of this binding see the change before the rebind runs.
     */
    public void setTheme(@Nullable com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so only setTheme or invalidateAll can trigger a new pass.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copying and clearing the flags under the lock means a setTheme that arrives during this pass
     * sets a fresh bit and causes another pass, so the change is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field references
        com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme theme = mTheme;
        // local variables
        java.lang.String themeTitleFont = null;
        // These defaults are used when the theme is null: colors 0, radius 0f, a null font and
        // size 0f.
        int themeColorWhite = 0;
        float themeCornerRadiusSmall = 0f;
        int colorAccent = 0;
        int colorAccentLight = 0;
        int colorTextDarkGray = 0;
        int colorTextGray = 0;
        float themeTitleFontSize = 0f;

        if (((dirtyFlags & 0x3L) != 0)
            || ((dirtyFlags & 0x3L) != 0)
            || ((dirtyFlags & 0x3L) != 0)
            || ((dirtyFlags & 0x3L) != 0)
            || ((dirtyFlags & 0x3L) != 0)
            || ((dirtyFlags & 0x3L) != 0)
            || ((dirtyFlags & 0x3L) != 0)
            || ((dirtyFlags & 0x3L) != 0)) {


                // Example: after invalidateAll with no theme set, the flags are 0x2, and 0x2 & 0x3
                // = 2. The reads are skipped, but the block below still sets every view to color
                // 0.
                if (theme != null) {
                    // read theme.titleFont
                    themeTitleFont = theme.getTitleFont();
                    // read theme.colorWhite
                    themeColorWhite = theme.getColorWhite();
                    // read theme.cornerRadiusSmall
                    themeCornerRadiusSmall = theme.getCornerRadiusSmall();
                    // read theme.colorAccent
                    colorAccent = theme.getColorAccent();
                    // read theme.colorAccentLight
                    colorAccentLight = theme.getColorAccentLight();
                    // read theme.colorTextDarkGray
                    colorTextDarkGray = theme.getColorTextDarkGray();
                    // read theme.colorTextGray
                    colorTextGray = theme.getColorTextGray();
                    // read theme.titleFontSize
                    themeTitleFontSize = theme.getTitleFontSize();
                }
        }
        // Example: setTheme sets 0x1, and 0x1 & 0x3 = 1, so every themed view is updated in one
        // pass.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mainSettingsTitleTextView.setTextColor(colorTextDarkGray);
            com.jalvidex.kangaroomemberapp.application.ui.base.databinding.BindingAdaptersKt.setFont(this.mainSettingsTitleTextView, themeTitleFont, themeTitleFontSize);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(themeColorWhite));
            this.mboundView10.setTextColor(colorTextGray);
            // Of the adapter's arguments, only the light accent color and the small corner radius
            // come from the theme; the rest are fixed zeros or false.
            com.jalvidex.kangaroomemberapp.application.ui.base.databinding.BindingAdaptersKt.bindFrameLayout(this.mboundView2, colorAccentLight, 0, themeCornerRadiusSmall, 0f, 0f, 0f, 0f, 0f, 0, 0, false, 0f, 0, 0, 0, 0, 0, 0, 0f, 0f, 0f, 0);
            this.mboundView4.setTextColor(colorTextGray);
            com.jalvidex.kangaroomemberapp.application.ui.base.databinding.BindingAdaptersKt.bindFrameLayout(this.mboundView5, colorAccentLight, 0, themeCornerRadiusSmall, 0f, 0f, 0f, 0f, 0f, 0, 0, false, 0f, 0, 0, 0, 0, 0, 0, 0f, 0f, 0f, 0);
            this.mboundView7.setTextColor(colorTextGray);
            com.jalvidex.kangaroomemberapp.application.ui.base.databinding.BindingAdaptersKt.bindFrameLayout(this.mboundView8, colorAccentLight, 0, themeCornerRadiusSmall, 0f, 0f, 0f, 0f, 0f, 0, 0, false, 0f, 0, 0, 0, 0, 0, 0, 0f, 0f, 0f, 0);
            // setImageTintList exists only from API 21 onward. On older devices the three icons
            // keep their drawable's own colors.
            if(getBuildSdkInt() >= 21) {
                this.mboundView3.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorAccent));
                this.mboundView6.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorAccent));
                this.mboundView9.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorAccent));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): null
    flag mapping end*/
}
