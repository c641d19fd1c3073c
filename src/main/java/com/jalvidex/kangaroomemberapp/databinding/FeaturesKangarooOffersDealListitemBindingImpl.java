/*
 * Binds an AppTheme to the views of a deal offer list item, styling its border, inner card and
 * gradient layouts, the subtitle text and the watermark image. The constructor maps the nine views
 * of the inflated layout into the base class fields and marks everything dirty. setTheme or
 * setVariable stores the theme, sets a dirty bit and requests a rebind. executeBindings later
 * takes the dirty bits under the object's lock and pushes theme colours and fonts into the views.
 * The theme is the only bindable variable, and no observable fields are tracked.
 */
package com.jalvidex.kangaroomemberapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.jalvidex.kangaroomemberapp.R;
import com.jalvidex.kangaroomemberapp.application.ui.base.databinding.BindingAdaptersKt;
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme;

public class FeaturesKangarooOffersDealListitemBindingImpl extends FeaturesKangarooOffersDealListitemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and placed at slots 5
        // through 8; slots 0 to 4 are filled from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 5);
        sViewsWithIds.put(R.id.products_offer_type_imageView, 6);
        sViewsWithIds.put(R.id.products_offer_type_textView, 7);
        sViewsWithIds.put(R.id.products_offer_listItem_title, 8);
    }

    public FeaturesKangarooOffersDealListitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 passed to mapBindings is the size of the bindings array, one slot per view handed
        // to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FeaturesKangarooOffersDealListitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout) bindings[3]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout) bindings[1]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tags that mapBindings used to find these views; setRootTag then ties
        // the root view to this binding.
        this.offerListItemBorderFrameLayout.setTag(null);
        this.productsOfferListItemInnerLayout.setTag(null);
        this.productsOfferListItemLayout.setTag(null);
        this.productsOfferListItemSubtitle.setTag(null);
        this.productsOfferListItemTiledbg.setTag(null);
        setRootTag(root);
        // Makes the first rebind apply the theme even if setTheme is never called; with a null
        // theme every colour binds as 0 and the font as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and bit 0x1 a theme change; executeBindings
                // tests the mask 0x3, so either bit triggers a rebind. Assigning instead of OR-ing
                // replaces the all-ones value the field starts with.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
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
            // notifyPropertyChanged(3) informs listeners of the theme property, and requestRebind
            // schedules executeBindings instead of running it here.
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
            // Copying and clearing the flags under the lock means a setTheme that arrives during
            // binding sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppTheme theme = mTheme;
        int gradientMode = 0;
        int gradientAngle = 0;
        int themeColorCardBackground = 0;
        int themeColorPrimary = 0;
        int themeColorWatermark = 0;
        int themeColorPrimaryLight = 0;
        java.lang.String themeOfferSubTitleFont = null;
        AppTheme.ColorScheme themeScheme = null;
        boolean schemeLight = false;
        int fadedUltraLight = 0;
        int fadedPrimary = 0;
        int strokeColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            gradientMode = AppTheme.GradientMode.LINEAR.getValue();
            gradientAngle = AppTheme.GradientAngle.BR_TL.getValue();
            if (theme != null) {
                themeColorCardBackground = theme.getColorCardBackground();
                themeColorPrimary = theme.getColorPrimary();
                themeScheme = theme.getScheme();
                themeColorWatermark = theme.getColorWatermark();
                themeColorPrimaryLight = theme.getColorPrimaryLight();
                themeOfferSubTitleFont = theme.getOfferSubTitleFont();
            }

            // A null theme leaves themeScheme null, so schemeLight is false and the non-light path
            // is taken. Bits 0x8 and 0x4 are set only in the local copy, to pick which faded
            // colour to compute, so one fadeColor call runs per pass.
            schemeLight = themeScheme == AppTheme.ColorScheme.LIGHT;
            if ((dirtyFlags & 0x3L) != 0) {
                if (schemeLight) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        // Example: a LIGHT scheme sets 0x8, so the ultra-light primary faded by 35.0f becomes the
        // stroke, and fadedPrimary stays 0.
        if ((dirtyFlags & 0x8L) != 0) {
            int themeColorPrimaryUltraLight = theme != null ? theme.getColorPrimaryUltraLight() : 0;
            if (theme != null) {
                fadedUltraLight = theme.fadeColor(themeColorPrimaryUltraLight, 35.0f);
            }
        }
        if ((dirtyFlags & 0x4L) != 0 && theme != null) {
            fadedPrimary = theme.fadeColor(themeColorPrimary, 35.0f);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // light scheme strokes with the faded ultra-light colour, other schemes with the faded primary colour
            strokeColor = schemeLight ? fadedUltraLight : fadedPrimary;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.bindConstraintLayout(this.offerListItemBorderFrameLayout, 0, 0, 0.0f, 20.0f, 20.0f, 20.0f,
                    20.0f, 4.0f, strokeColor, 0, false, 0.0f, 0, 0, 0, 0, 0, 0, 0.0f, 0.0f, 0.0f, 0);
            BindingAdaptersKt.bindConstraintLayout(this.productsOfferListItemInnerLayout, themeColorCardBackground, 100, 0.0f,
                    20.0f, 20.0f, 20.0f, 20.0f, 0.0f, 0, 0, false, 0.0f, 0, 0, 0, 0, 0, 0, 0.0f, 0.0f, 0.0f, 0);
            BindingAdaptersKt.bindConstraintLayout(this.productsOfferListItemLayout, 0, 100, 0.0f, 20.0f, 20.0f, 20.0f,
                    20.0f, 0.0f, 0, 0, false, 0.0f, 0, gradientMode, gradientAngle, themeColorPrimary, themeColorPrimaryLight,
                    themeColorPrimary, 0.0f, 10.0f, 5.0f, 40);

            this.productsOfferListItemSubtitle.setTextColor(themeColorPrimary);
            com.jalvidex.kangaroomemberapp.application.ui.base.databinding.BindingAdaptersKt.setFont(this.productsOfferListItemSubtitle, themeOfferSubTitleFont, null);
            // Image tint lists need API 21; on older builds the watermark keeps its existing tint
            // while the other bindings still apply.
            if (getBuildSdkInt() >= 21) {
                this.productsOfferListItemTiledbg.setImageTintList(Converters.convertColorToColorStateList(themeColorWatermark));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
