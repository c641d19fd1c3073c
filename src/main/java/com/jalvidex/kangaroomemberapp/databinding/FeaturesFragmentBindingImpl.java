/*
 * Concrete binding for the features_fragment layout, and the code that paints its themed views.
 * The public constructor has ViewDataBinding.mapBindings walk the root view into a 35-slot array,
 * using sViewsWithIds to put views with ids at fixed slots. It then passes the slots to the
 * superclass constructor in field order. Theme changes flow from setTheme through dirty bit 0x1
 * and requestRebind to executeBindings. executeBindings reads and clears the bits under a lock and
 * applies colors, corner radius and gradient settings to five views. Every read and write of
 * mDirtyFlags is synchronized on this, so a setter on another thread cannot lose a bit while a
 * pass is reading the flags.
 */
package com.jalvidex.kangaroomemberapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jalvidex.kangaroomemberapp.application.ui.base.databinding.BindingAdaptersKt;
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme;
import com.mobicept.kangaroo.rewards.smartphone.R;

public class FeaturesFragmentBindingImpl extends FeaturesFragmentBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots in the array returned by mapBindings. Slots 0 to 4 are
     * absent here; they hold the five views that the constructor clears tags on and that
     * executeBindings writes to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.featureHost_mainLayout_ghost, 5);
        sViewsWithIds.put(R.id.featureHost_mainLayout, 6);
        sViewsWithIds.put(R.id.featureHost_bottomNavigationView, 7);
        sViewsWithIds.put(com.jalvidex.kangaroomemberapp.R.id.featureHost_membershipsButton_height_guideline, 8);
        sViewsWithIds.put(R.id.featureHost_mainContentWithToolbar_layout, 9);
        sViewsWithIds.put(com.jalvidex.kangaroomemberapp.R.id.featureHost_mainContentWithToolbar_linearLayoutContainer, 10);
        sViewsWithIds.put(com.jalvidex.kangaroomemberapp.R.id.featureHost_mainContentWithToolbar_linearLayoutContainer_topOfScreen_guideline, 11);
        sViewsWithIds.put(R.id.featureHost_businessSpotlightCard, 12);
        sViewsWithIds.put(R.id.featureHost_businessSpotlightCard_switchPhotoPlaceholder_imageView, 13);
        sViewsWithIds.put(R.id.featureHost_businessSpotlightCard_photo_imageView, 14);
        sViewsWithIds.put(R.id.featureHost_businessSpotlightCard_close_button, 15);
        sViewsWithIds.put(R.id.featureHost_businessSpotlightCard_businessInfo_layout, 16);
        sViewsWithIds.put(R.id.businessSpotlight_title_textView, 17);
        sViewsWithIds.put(com.jalvidex.kangaroomemberapp.R.id.businessSpotlight_pointBalance_layout, 18);
        sViewsWithIds.put(R.id.businessSpotlight_pointBalance_textView, 19);
        sViewsWithIds.put(com.jalvidex.kangaroomemberapp.R.id.businessSpotlight_rewardBalance_layout, 20);
        sViewsWithIds.put(R.id.businessSpotlight_rewardBalance_textView, 21);
        sViewsWithIds.put(R.id.businessSpotlight_storeCreditBalance_layout, 22);
        sViewsWithIds.put(R.id.businessSpotlight_storeCreditBalance_textView, 23);
        sViewsWithIds.put(com.jalvidex.kangaroomemberapp.R.id.featureHost_header_layout, 24);
        sViewsWithIds.put(com.jalvidex.kangaroomemberapp.R.id.featureHost_toolbar_layout, 25);
        sViewsWithIds.put(R.id.featureHost_toolbar, 26);
        sViewsWithIds.put(R.id.featureHost_toolbar_title_button_frame, 27);
        sViewsWithIds.put(com.jalvidex.kangaroomemberapp.R.id.featureHost_toolbar_title_frameLayout, 28);
        sViewsWithIds.put(com.jalvidex.kangaroomemberapp.R.id.featureHost_toolbar_logo, 29);
        sViewsWithIds.put(R.id.featureHost_navHostFragment_container, 30);
        sViewsWithIds.put(R.id.featureHost_membershipsButton, 31);
        sViewsWithIds.put(R.id.featureHost_drawerNavigationView_settings_button, 32);
        sViewsWithIds.put(R.id.featureHost_drawerNavigationView_settings_textView, 33);
        sViewsWithIds.put(R.id.featureHost_drawerNavigationView_signOut_textView, 34);
    }

    /**
     * 35 is the array size, covering slots 0 through 34; a new entry in sViewsWithIds beyond slot
     * 34 would need a larger count.
     */
    public FeaturesFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type of the matching superclass parameter, so the order of the
     * casts must match the parameter order exactly; a mismatch fails at construction with a
     * ClassCastException or places the wrong view in a field. The local field count is 0 because
     * no observable fields are tracked.
     */
    private FeaturesFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[7]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.DiagonalClipLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ImageViewWithShadow) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.widgets.ScalingDrawerLayout) bindings[0]
            , (com.google.android.material.navigation.NavigationView) bindings[4]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout) bindings[1]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.SpringNestedScrollView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[31]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.FrameLayout) bindings[30]
            , (androidx.appcompat.widget.Toolbar) bindings[26]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[28]
            );
        // Clears the tags on the five bound views; the binding pass uses those tags only to locate
        // the views, so clearing them leaves each view's tag free for other code.
        this.featureHostDrawerLayout.setTag(null);
        this.featureHostDrawerNavigationView.setTag(null);
        this.featureHostMainContentWithToolbarBg.setTag(null);
        this.featureHostMembershipsButtonBgFrameLayout.setTag(null);
        this.featureHostToolbarBranchTitleTextView.setTag(null);
        // Associates this binding with the root view so the binding library can find it again from
        // that view.
        setRootTag(root);
        // Schedules the first full pass so the views are painted even if setTheme is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the invalidate bit alone; because executeBindings
                // tests mask 0x3, 0x2 is enough to run every assignment, using zeros if no theme
                // is set.
                mDirtyFlags = 0x2L;
        }
        // Asks the library to run executeBindings later rather than binding immediately on this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setter or invalidateAll until executeBindings resets the flags to 0.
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
        // 3 is the id of the theme variable, the same id reported by notifyPropertyChanged in
        // setTheme; any other id returns false and leaves the binding unchanged.
        if (3 == variableId) {
            setTheme((com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(@Nullable AppTheme Theme) {
        // Stored before the dirty bit is set, so any pass that sees the bit also reads the new
        // value.
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding that the theme property changed.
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
        // Snapshot and clear under the lock: a setTheme that runs during this pass sets a fresh
        // bit and schedules another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme theme = mTheme;
        // Defaults of 0 are used when the theme is null; as an ARGB color, 0 is fully transparent,
        // so a null theme paints transparent backgrounds and text.
        int valueOfColorNavMenu = 0;
        int valueOfColorWhite = 0;
        int valueOfGradientAngle = 0;
        int valueOfColorBlack = 0;
        int valueOfColorLayoutEnd = 0;
        int ThemegetCornerRadius = 0;
        int valueOfColorPrimary = 0;
        int valueOfGradientMode = 0;

        // Mask 0x3 covers both the theme bit and the invalidate bit: after setTheme alone the
        // flags are 0x1, after invalidateAll they are 0x2, and both give a nonzero result.
        if ((dirtyFlags & 0x3L) != 0) {
                // read GradientAngle.TOP_BOTTOM.value
                valueOfGradientAngle = AppTheme.GradientAngle.TOP_BOTTOM.getValue();
                // read GradientMode.LINEAR.value
                valueOfGradientMode = AppTheme.GradientMode.LINEAR.getValue();

                // Only the theme-dependent values depend on this check; with a null theme they
                // stay 0.
                if (theme != null) {
                    // read theme.colorNavMenu
                    valueOfColorNavMenu = theme.getColorNavMenu();
                    // read theme.colorWhite
                    valueOfColorWhite = theme.getColorWhite();
                    // read theme.colorBlack
                    valueOfColorBlack = theme.getColorBlack();
                    // read theme.colorLayoutEnd
                    valueOfColorLayoutEnd = theme.getColorLayoutEnd();
                    // read theme.cornerRadius
                    ThemegetCornerRadius = theme.getCornerRadius();
                    // read theme.colorPrimary
                    valueOfColorPrimary = theme.getColorPrimary();
                }
        }
        // Same mask, so all five views are updated together in one pass whenever either bit was
        // set.
        if ((dirtyFlags & 0x3L) != 0) {
            // Converts the primary color into a plain color drawable used as the background of the
            // outermost layout.
            ViewBindingAdapter.setBackground(this.featureHostDrawerLayout, Converters.convertColorToDrawable(valueOfColorPrimary));
            // A single-color state list gives every navigation menu item the same text color in
            // every state.
            this.featureHostDrawerNavigationView.setItemTextColor(Converters.convertColorToColorStateList(valueOfColorNavMenu));
            // Arguments are positional, so their order must match bindFrameLayout's parameter
            // list. The theme supplies the third argument, the corner radius, and the white,
            // layout-end and black colors; the linear gradient mode and top-to-bottom angle come
            // just before those colors.
            BindingAdaptersKt.bindFrameLayout(this.featureHostMainContentWithToolbarBg, 0, 0, ThemegetCornerRadius, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0, 0, false, 0.0F, 0, valueOfGradientMode, valueOfGradientAngle, valueOfColorWhite, valueOfColorLayoutEnd,
                    valueOfColorBlack, 0.0F, 2.0F, 2.0F, 25);
            // The third slot, which the previous call fills from theme.cornerRadius, gets a fixed
            // 75.0F here, so this value does not follow the theme; the primary color fills both
            // color slots that are used.
            BindingAdaptersKt.bindFrameLayout(this.featureHostMembershipsButtonBgFrameLayout, valueOfColorPrimary, 0, 75.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0, 0, false, 0.0F, 0, 0, 0, 0, 0, valueOfColorPrimary, 0.0F, 5.0F, 5.0F, 40);
            // The branch title text uses the primary color; with a null theme it becomes 0, which
            // is transparent.
            this.featureHostToolbarBranchTitleTextView.setTextColor(valueOfColorPrimary);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): null
    flag mapping end*/
}
