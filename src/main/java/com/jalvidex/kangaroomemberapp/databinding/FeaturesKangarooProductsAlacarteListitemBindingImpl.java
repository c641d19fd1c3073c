/*
 * Binds an AppTheme to the à la carte product list item. The constructor resolves the item's views
 * into a nine-slot array, and a bit field of dirty flags records the pending work. setTheme and
 * invalidateAll set bits and request a rebind. executeBindings later snapshots and clears the bits
 * under a lock, reads the theme's colors and subtitle font, and picks a border color based on the
 * color scheme. It then pushes these values into the layouts through BindingAdaptersKt. A null
 * theme still binds, and every theme-derived value stays at zero or null.
 */
package com.jalvidex.kangaroomemberapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class FeaturesKangarooProductsAlacarteListitemBindingImpl extends FeaturesKangarooProductsAlacarteListitemBinding  {

    /**
     * Stays null because this layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps four view ids to slots 5 to 8 of the bindings array; slots 0 to 4 hold views found
        // through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 5);
        sViewsWithIds.put(R.id.products_type_imageView, 6);
        sViewsWithIds.put(R.id.products_type_textView, 7);
        sViewsWithIds.put(R.id.products_listItem_title, 8);
    }

    public FeaturesKangarooProductsAlacarteListitemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the size of the bindings array, which covers slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FeaturesKangarooProductsAlacarteListitemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            , (ImageView) bindings[2]
            , (TextView) bindings[8]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            );
        // Clears the tags that were used to locate these views during mapping.
        this.offerListItemBorderFrameLayout.setTag(null);
        this.productsListItemInnerLayout.setTag(null);
        this.productsListItemLayout.setTag(null);
        this.productsListItemSubtitle.setTag(null);
        this.productsListItemTiledbg.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so that the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites rather than ORs, which drops any leftover bits,
                // including the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it was set by setTheme, by invalidateAll or
            // by the starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the theme variable; any other id returns false so the caller knows this binding
        // did not take the variable.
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
        // The theme is stored before the flag is set, so the rebind that follows reads the new
        // theme.
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of bindable property 3, the theme.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setTheme call that arrives during
        // binding sets new bits and triggers another pass instead of being lost.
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

        // The 0x3 mask matches a theme change (0x1) or invalidate all (0x2). For example, after
        // setTheme the flags are 0x1, and 0x1 & 0x3 = 1, so this block runs.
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
            // These bits are added only to the local copy, to choose a path below. A null theme
            // leaves the scheme null, which is not LIGHT, so 0x4 is set.
            if((dirtyFlags & 0x3L) != 0) {
                if(themeSchemeLIGHT) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // On the LIGHT path, the ultra-light primary color is faded by 35 through the theme's
        // fadeColor; ultraLightFadeColor stays 0 when the theme is null.
        if ((dirtyFlags & 0x8L) != 0) {
                // read theme.ColorPrimaryUltraLight
                int themeColorPrimaryUltraLight = theme != null ? theme.getColorPrimaryUltraLight() : 0;

                if (theme != null) {
                    // read theme.fadeColor(theme.ColorPrimaryUltraLight, 35f)
                    ultraLightFadeColor = theme.fadeColor(themeColorPrimaryUltraLight, 35.0f);
                }
            }
            // On the non-LIGHT path, colorPrimary is faded by 35 instead; with a null theme,
            // primaryFadeColor stays 0.
            if ((dirtyFlags & 0x4L) != 0 && theme != null) {
                // read theme.fadeColor(theme.colorPrimary, 35f)
                primaryFadeColor = theme.fadeColor(themeColorPrimary, 35.0f);
            }

        // Exactly one of 0x4 and 0x8 was set above, so borderColor takes the value computed on
        // that path.
        if ((dirtyFlags & 0x3L) != 0) {
                // read (Theme.scheme == AppTheme.ColorScheme.LIGHT) ? (theme.fadeColor(theme.ColorPrimaryUltraLight, 35f)) : (theme.fadeColor(theme.colorPrimary, 35f))
                borderColor = themeSchemeLIGHT ? ultraLightFadeColor : primaryFadeColor;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // For the border layout, borderColor is the only theme value passed; all other
            // arguments are constants.
            BindingAdaptersKt.bindConstraintLayout(this.offerListItemBorderFrameLayout, 0, 0, 0.0f, 20.0f, 20.0f, 20.0f, 20.0f, 4.0f, borderColor, 0, false, 0.0f, 0, 0, 0, 0, 0, 0, 0.0f, 0.0f, 0.0f, 0);
            // The inner layout takes the theme's card background color.
            BindingAdaptersKt.bindConstraintLayout(this.productsListItemInnerLayout, themeColorCardBackground, 100, 0.0f, 20.0f, 20.0f, 20.0f, 20.0f, 0.0f, 0, 0, false, 0.0f, 0, 0, 0, 0, 0, 0, 0.0f, 0.0f, 0.0f, 0);
            // The outer layout gets a linear gradient at the BR_TL angle, built from colorPrimary,
            // colorPrimaryLight and colorPrimary again.
            BindingAdaptersKt.bindConstraintLayout(this.productsListItemLayout, 0, 100, 0.0f, 20.0f, 20.0f, 20.0f, 20.0f, 0.0f, 0, 0, false, 0.0f, 0, gradientModeLinear, gradientAngleBrTl, themeColorPrimary, themeColorPrimaryLight, themeColorPrimary, 0.0f, 10.0f, 5.0f, 40);
            this.productsListItemSubtitle.setTextColor(themeColorPrimary);
            // With a null theme, this passes a null font and a size of 0.
            BindingAdaptersKt.setFont(this.productsListItemSubtitle, themeProductSubTitleFont, themeProductSubTitleFontSize);
            BindingAdaptersKt.setViewWidth(this.productsListItemSubtitle, (Number) null, (Float) null);
            // setImageTintList is available only from API 21, so on older builds the watermark
            // tint is not applied.
            if (getBuildSdkInt() >= 21) {
                this.productsListItemTiledbg.setImageTintList(Converters.convertColorToColorStateList(themeColorWatermark));
            }
        }
    }
    /**
     * Starts at all ones so hasPendingBindings reports true before the first bind; the
     * constructor's invalidateAll then replaces this value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): theme scheme is not LIGHT
        flag 3 (0x8L): theme scheme is LIGHT
        flag mapping end*/
}
