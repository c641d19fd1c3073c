/*
 * Applies an AppTheme to an inbox message list item. setTheme stores the theme, sets flag 0x1 and
 * requests a rebind, while invalidateAll sets 0x2 instead. executeBindings later takes and clears
 * the flags under the object's lock, computes colors, fonts and a border color from the theme, and
 * pushes them to the views through the project's binding adapters. Flags 0x4 and 0x8 are set by
 * executeBindings on its local copy to choose which faded color it needs. Shared flag reads and
 * writes go through synchronized(this).
 */
package com.jalvidex.kangaroomemberapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvidex.kangaroomemberapp.R;

public class FeaturesInboxMessageListitemBindingImpl extends FeaturesInboxMessageListitemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Four views that receive no values are found by id into slots 5 to 8; slots 0 to 4 go to
        // the root and the four views whose tags the constructor clears.
        sViewsWithIds.put(R.id.linearLayout, 5);
        sViewsWithIds.put(R.id.inbox_type_imageView, 6);
        sViewsWithIds.put(R.id.inbox_type_textView, 7);
        sViewsWithIds.put(R.id.inbox_listItem_title, 8);
    }

    public FeaturesInboxMessageListitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, the four views that receive values, and the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FeaturesInboxMessageListitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout) bindings[1]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout) bindings[3]
            );
        // Clears the tags on the five views that bindings write to, root included, before
        // setRootTag tags the root with this binding.
        this.inboxListItemInnerLayout.setTag(null);
        this.inboxListItemLayout.setTag(null);
        this.inboxListItemSubtitle.setTag(null);
        this.inboxListItemTiledbg.setTag(null);
        this.offerListItemBorderFrameLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; flag 0x2 makes every (dirtyFlags & 0x3) block run even if
        // setTheme is never called, in which case the theme is null and all theme values stay 0 or
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all flag, so the next executeBindings recomputes everything
                // guarded by 0x3.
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
        // 3 is the id of the theme variable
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
            // Flag 0x1 marks the theme as changed, so the next executeBindings enters its theme
            // blocks.
            mDirtyFlags |= 0x1L;
        }
        // Property id 3 is the theme variable, the same id setVariable accepts.
        notifyPropertyChanged(3);
        // Schedules executeBindings; the flags are only ORed together, so a pass that runs after
        // several setTheme calls sees them merged.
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
            // Taking and zeroing the flags in one locked step means a setTheme arriving during the
            // pass sets fresh flags and requests its own rebind instead of being cleared by this
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme theme = mTheme;
        // Theme-derived values default to 0, false or null, and these defaults are what the views
        // receive when the theme is null.
        int themeGradientModeLINEARTheme = 0;
        int themeGradientAngleBR_TLTheme = 0;
        java.lang.String themeProductSubTitleFont = null;
        float themeProductSubTitleFontSize = 0;
        int innerLayoutColorPrimaryUltraLightInnerLayoutColorWhiteTheme = 0;
        int primaryFadeColor = 0;
        int innerLayoutColorPrimaryUltraLight = 0;
        int colorPrimary = 0;
        com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme.ColorScheme themeScheme = null;
        boolean schemeLIGHT = false;
        int colorPrimaryLight = 0;
        int tintBooleanTrueJavalangBooleanFalseColorWatermark = 0;
        int innerLayoutColorPrimaryUltraLightInnerLayoutColorWhiteThemeOfferListItemBorderColor = 0;
        int innerLayoutCardBackgroundColor = 0;

        // Gradient mode and angle come from enum constants, not from the theme, so they are read
        // even when the theme is null.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read AppTheme.GradientMode.LINEAR.value
                    themeGradientModeLINEARTheme = com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme.GradientMode.LINEAR.getValue();
                    // read AppTheme.GradientAngle.BR_TL.value
                    themeGradientAngleBR_TLTheme = com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme.GradientAngle.BR_TL.getValue();

                // With a null theme every getter is skipped and the scheme stays null, so
                // schemeLIGHT ends up false.
                if (theme != null) {
                    // read theme.ProductSubTitleFont
                    themeProductSubTitleFont = theme.getProductSubTitleFont();
                    // read theme.colorCardBackground
                    innerLayoutCardBackgroundColor = theme.getColorCardBackground();
                    // read theme.ProductSubTitleFontSize
                    themeProductSubTitleFontSize = theme.getProductSubTitleFontSize();
                    // read theme.colorPrimary
                    colorPrimary = theme.getColorPrimary();
                    // read theme.scheme
                    themeScheme = theme.getScheme();
                    // read theme.colorWatermark
                    tintBooleanTrueJavalangBooleanFalseColorWatermark = theme.getColorWatermark();
                    // read theme.colorPrimaryLight
                    colorPrimaryLight = theme.getColorPrimaryLight();
                }


                // read theme.scheme == com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme.ColorScheme.LIGHT
                schemeLIGHT = (themeScheme) == (com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme.ColorScheme.LIGHT);
            if ((dirtyFlags & 0x3L) != 0) {
                // pick which fade color is computed below
                if(schemeLIGHT) {
                        // Set on the local copy to select which fadeColor call runs: 0x8 asks for
                        // the ultra-light fade and 0x4 for the primary fade, e.g. a LIGHT scheme
                        // sets 0x8 and the 0x4 block below is skipped.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Example: for a theme with the LIGHT scheme, the border color becomes
        // theme.fadeColor(colorPrimaryUltraLight, 35.0f).
        if ((dirtyFlags & 0x8L) != 0) {

                if (theme != null) {
                    // read theme.colorPrimaryUltraLight
                    innerLayoutColorPrimaryUltraLight = theme.getColorPrimaryUltraLight();
                }


                // read theme.fadeColor(theme.colorPrimaryUltraLight,35)
                innerLayoutColorPrimaryUltraLightInnerLayoutColorWhiteTheme = (theme != null) ? theme.fadeColor(innerLayoutColorPrimaryUltraLight,35.0f) : 0;
        }
        // Reached for any non-LIGHT scheme and also for a null theme; with a null theme the fade
        // is 0 and fadeColor is not called.
        if ((dirtyFlags & 0x4L) != 0) {

                // read theme.fadeColor(theme.colorPrimary,35)
                primaryFadeColor = (theme != null) ? theme.fadeColor(colorPrimary,35.0f) : 0;
        }
        // Picks the border color for offerListItemBorderFrameLayout from whichever fade was
        // computed; the other one stays 0.
        if ((dirtyFlags & 0x3L) != 0) {

                // read theme.scheme == com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme.ColorScheme.LIGHT ? theme.fadeColor(theme.colorPrimaryUltraLight,35) : theme.fadeColor(theme.colorPrimary,35)
                innerLayoutColorPrimaryUltraLightInnerLayoutColorWhiteThemeOfferListItemBorderColor = ((schemeLIGHT) ? (innerLayoutColorPrimaryUltraLightInnerLayoutColorWhiteTheme) : (primaryFadeColor));
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // The inner layout gets the theme's card background color; the remaining numeric
                // arguments are passed as constants.
                com.jalvidex.kangaroomemberapp.application.ui.base.databinding.BindingAdaptersKt.bindConstraintLayout(this.inboxListItemInnerLayout, innerLayoutCardBackgroundColor, 100, 0.0f, 20.0f, 20.0f, 20.0f, 20.0f, 0.0f, 0, 0, false, 0.0f, 0, 0, 0, 0, 0, 0, 0.0f, 0.0f, 0.0f, 0);
                // The outer layout receives the linear gradient mode and angle, with colorPrimary,
                // colorPrimaryLight and colorPrimary as its three color arguments.
                com.jalvidex.kangaroomemberapp.application.ui.base.databinding.BindingAdaptersKt.bindConstraintLayout(this.inboxListItemLayout, 0, 100, 0.0f, 20.0f, 20.0f, 20.0f, 20.0f, 0.0f, 0, 0, false, 0.0f, 0, themeGradientModeLINEARTheme, themeGradientAngleBR_TLTheme, colorPrimary, colorPrimaryLight, colorPrimary, 0.0f, 10.0f, 5.0f, 40);
                this.inboxListItemSubtitle.setTextColor(colorPrimary);

                // Font name and size both come from the theme's product subtitle settings; with a
                // null theme they are null and 0.
                com.jalvidex.kangaroomemberapp.application.ui.base.databinding.BindingAdaptersKt.setFont(this.inboxListItemSubtitle, themeProductSubTitleFont, themeProductSubTitleFontSize);

                // Both width arguments are passed as null.
                com.jalvidex.kangaroomemberapp.application.ui.base.databinding.BindingAdaptersKt.setViewWidth(this.inboxListItemSubtitle, (java.lang.Number) null, (java.lang.Float) null);
                // The border color chosen above is the only theme-derived argument here, next to
                // the constant 4.0f.
                com.jalvidex.kangaroomemberapp.application.ui.base.databinding.BindingAdaptersKt.bindConstraintLayout(this.offerListItemBorderFrameLayout, 0, 0, 0.0f, 20.0f, 20.0f, 20.0f, 20.0f, 4.0f, innerLayoutColorPrimaryUltraLightInnerLayoutColorWhiteThemeOfferListItemBorderColor, 0, false, 0.0f, 0, 0, 0, 0, 0, 0, 0.0f, 0.0f, 0.0f, 0);
            // ImageView.setImageTintList exists only from API 21, so on older devices the image is
            // left untinted.
            if(getBuildSdkInt() >= 21) {
                    // The watermark color is wrapped in a ColorStateList before it is applied as
                    // the tint.
                    this.inboxListItemTiledbg.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(tintBooleanTrueJavalangBooleanFalseColorWatermark));
            }
        }
    }
    /**
     * Starts with all bits set, but invalidateAll in the constructor overwrites it with 0x2 before
     * any binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): null
        flag 2 (0x4L): theme.scheme != com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme.ColorScheme.LIGHT
        flag 3 (0x8L): theme.scheme == com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme.ColorScheme.LIGHT
    flag mapping end*/
}
