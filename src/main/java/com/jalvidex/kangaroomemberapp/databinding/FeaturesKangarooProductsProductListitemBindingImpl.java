/*
 * Applies an AppTheme to the product list item, using the same dirty-flag scheme as the à la carte
 * item but over six views. The constructor maps the view hierarchy into a six-slot array and
 * forces a full first bind. setTheme marks the theme bit and asks for a rebind. executeBindings
 * takes and clears the pending bits under a lock, derives a border color from the color scheme,
 * and applies colors, gradient, font and watermark tint through BindingAdaptersKt. When the theme
 * is null, colors fall back to 0 and the font to null.
 */
package com.jalvidex.kangaroomemberapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.jalvidex.kangaroomemberapp.R;
import com.jalvidex.kangaroomemberapp.application.ui.base.databinding.BindingAdaptersKt;
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout;
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme;

public class FeaturesKangarooProductsProductListitemBindingImpl extends FeaturesKangarooProductsProductListitemBinding  {

    /**
     * Stays null because there are no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.products_listItem_title, 5);
    }

    public FeaturesKangarooProductsProductListitemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5 of the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FeaturesKangarooProductsProductListitemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked (count 0); the casts take views from the slots that
        // match each constructor parameter.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            );
        // Removes the binding tags once the views have been resolved.
        this.offerListItemBorderFrameLayout.setTag(null);
        this.productsListItemInnerLayout.setTag(null);
        this.productsListItemLayout.setTag(null);
        this.productsListItemSubtitle.setTag(null);
        this.productsListItemTiledbg.setTag(null);
        setRootTag(root);
        // Forces the first pass to bind every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole value, so the invalidate-all bit is left on its own.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3, the theme, is accepted; any other id returns false.
        if (3 == variableId) {
            setTheme((AppTheme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(@Nullable AppTheme Theme) {
        // The theme is assigned before the flag is set, so a rebind cannot see the flag without
        // the new theme.
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of bindable property 3.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no fields are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means that updates during binding set fresh bits
        // for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppTheme theme = mTheme;
        int gradientModeLinear = 0;
        int gradientAngleBrTl = 0;
        String themeProductSubTitleFont = null;
        float themeProductSubTitleFontSize = 0.0f;
        int themeColorCardBackground = 0;
        int themeColorPrimary = 0;
        int themeColorWatermark = 0;
        int themeColorPrimaryLight = 0;
        AppTheme.ColorScheme themeScheme = null;
        boolean themeSchemeLIGHT = false;
        int ultraLightFadeColor = 0;
        int primaryFadeColor = 0;
        int borderColor = 0;

        // The block runs for a theme change or invalidate all. For example, the constructor leaves
        // the flags at 0x2, and 0x2 & 0x3 = 2, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
                // read Theme.GradientMode.LINEAR
                gradientModeLinear = AppTheme.GradientMode.LINEAR.getValue();
                // read Theme.GradientAngle.BR_TL
                gradientAngleBrTl = AppTheme.GradientAngle.BR_TL.getValue();

                if (theme != null) {
                    // read theme.ProductSubTitleFont
                    themeProductSubTitleFont = theme.getProductSubTitleFont();
                    // read theme.ColorCardBackground
                    themeColorCardBackground = theme.getColorCardBackground();
                    // read theme.ProductSubTitleFontSize
                    themeProductSubTitleFontSize = theme.getProductSubTitleFontSize();
                    // read theme.colorPrimary
                    themeColorPrimary = theme.getColorPrimary();
                    // read theme.scheme
                    themeScheme = theme.getScheme();
                    // read theme.ColorWatermark
                    themeColorWatermark = theme.getColorWatermark();
                    // read theme.colorPrimaryLight
                    themeColorPrimaryLight = theme.getColorPrimaryLight();
                }

            // read Theme.scheme == AppTheme.ColorScheme.LIGHT
            themeSchemeLIGHT = themeScheme == AppTheme.ColorScheme.LIGHT;
            // Sets 0x8 for a LIGHT scheme and 0x4 otherwise, including when the theme is null, in
            // the local copy only.
            if((dirtyFlags & 0x3L) != 0) {
                if(themeSchemeLIGHT) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // For LIGHT, the fade is taken from the ultra-light primary color, faded by 35.
        if ((dirtyFlags & 0x8L) != 0) {
                // read theme.ColorPrimaryUltraLight
                int themeColorPrimaryUltraLight = theme != null ? theme.getColorPrimaryUltraLight() : 0;

                if (theme != null) {
                    // read theme.fadeColor(theme.ColorPrimaryUltraLight, 35f)
                    ultraLightFadeColor = theme.fadeColor(themeColorPrimaryUltraLight, 35.0f);
                }
            }
            // For any other scheme, colorPrimary is faded by 35; without a theme, the value stays
            // 0.
            if ((dirtyFlags & 0x4L) != 0 && theme != null) {
                // read theme.fadeColor(theme.colorPrimary, 35f)
                primaryFadeColor = theme.fadeColor(themeColorPrimary, 35.0f);
            }

        // Exactly one of the two fades was computed above, and the scheme test picks that one.
        if ((dirtyFlags & 0x3L) != 0) {
                // read (Theme.scheme == AppTheme.ColorScheme.LIGHT) ? (theme.fadeColor(theme.ColorPrimaryUltraLight, 35f)) : (theme.fadeColor(theme.colorPrimary, 35f))
                borderColor = themeSchemeLIGHT ? ultraLightFadeColor : primaryFadeColor;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The border layout takes borderColor as its only theme-driven argument.
            BindingAdaptersKt.bindConstraintLayout(this.offerListItemBorderFrameLayout, 0, 0, 0.0f, 20.0f, 20.0f, 20.0f, 20.0f, 4.0f, borderColor, 0, false, 0.0f, 0, 0, 0, 0, 0, 0, 0.0f, 0.0f, 0.0f, 0);
            // The inner layout is filled with the card background color.
            BindingAdaptersKt.bindConstraintLayout(this.productsListItemInnerLayout, themeColorCardBackground, 100, 0.0f, 20.0f, 20.0f, 20.0f, 20.0f, 0.0f, 0, 0, false, 0.0f, 0, 0, 0, 0, 0, 0, 0.0f, 0.0f, 0.0f, 0);
            // The outer layout is given a linear BR_TL gradient of colorPrimary, colorPrimaryLight
            // and colorPrimary.
            BindingAdaptersKt.bindConstraintLayout(this.productsListItemLayout, 0, 100, 0.0f, 20.0f, 20.0f, 20.0f, 20.0f, 0.0f, 0, 0, false, 0.0f, 0, gradientModeLinear, gradientAngleBrTl, themeColorPrimary, themeColorPrimaryLight, themeColorPrimary, 0.0f, 10.0f, 5.0f, 40);
            this.productsListItemSubtitle.setTextColor(themeColorPrimary);
            // Applies the subtitle font and size from the theme.
            BindingAdaptersKt.setFont(this.productsListItemSubtitle, themeProductSubTitleFont, themeProductSubTitleFontSize);
            BindingAdaptersKt.setViewWidth(this.productsListItemSubtitle, (Number) null, (Float) null);
            // Image tint lists need API 21 or later; below that level, the watermark keeps its
            // untinted image.
            if (getBuildSdkInt() >= 21) {
                this.productsListItemTiledbg.setImageTintList(Converters.convertColorToColorStateList(themeColorWatermark));
            }
        }
    }
    /**
     * Starts with all bits set so that bindings count as pending until the constructor's
     * invalidateAll resets the value to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): theme scheme is not LIGHT
        flag 3 (0x8L): theme scheme is LIGHT
        flag mapping end*/
}
