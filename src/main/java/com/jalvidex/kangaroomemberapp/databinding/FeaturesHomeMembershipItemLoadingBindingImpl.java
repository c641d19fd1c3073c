/*
 * Finds the loading-item views, then recolours five of them from the current AppTheme each time
 * bindings run. The constructor gathers all fourteen views into one array through mapBindings and
 * passes them to the parent by slot. It then calls invalidateAll so the first pass runs even if no
 * theme is ever set. setTheme and invalidateAll set bits in mDirtyFlags under a lock and request a
 * rebind. executeBindings takes and clears those bits, reads the theme once, treats a null theme
 * as zero for every colour and the radius, and calls the app's layout binding adapters.
 */
package com.jalvidex.kangaroomemberapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvidex.kangaroomemberapp.R;
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme;

public class FeaturesHomeMembershipItemLoadingBindingImpl extends FeaturesHomeMembershipItemLoadingBinding {

    /**
     * Null because this layout has no included sub-layouts whose bindings need mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.membership_item_logo, 6);
        sViewsWithIds.put(R.id.membership_item_verticalGuide_34p, 7);
        sViewsWithIds.put(R.id.membership_item_slantedCard_outerFrameLayout, 8);
        sViewsWithIds.put(R.id.membership_item_slanted_card_verticalGuide_40p, 9);
        sViewsWithIds.put(R.id.membership_item_slanted_card_verticalGuide_34p, 10);
        sViewsWithIds.put(R.id.membership_item_rewardBalance_linearLayout, 11);
        sViewsWithIds.put(R.id.membership_item_business_horizontalGuide_header, 12);
        sViewsWithIds.put(R.id.membership_item_business_horizontalGuide_footer, 13);
    }

    /**
     * Fourteen is the array size, covering the six tagged views in slots 0 to 5 and the eight
     * id-mapped views in slots 6 to 13.
     */
    public FeaturesHomeMembershipItemLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast index must line up with the parent constructor's parameter order; for example slot
     * 0 is the outer FrameLayout and slot 13 the footer guideline.
     */
    private FeaturesHomeMembershipItemLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout) bindings[4]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            );
        // These six views are the tagged ones in slots 0 to 5. Their tags only served to locate
        // them in mapBindings and are reset here.
        this.membershipBusinessDetailsConstraintLayout.setTag(null);
        this.membershipItemBusinessNameTextView.setTag(null);
        this.membershipItemFrontLayout.setTag(null);
        this.membershipItemLayout.setTag(null);
        this.membershipItemPointBalanceAmountTextView.setTag(null);
        this.membershipItemSlantedCardFrameLayout.setTag(null);
        // Associates this binding with the root view so the library can later find the existing
        // binding for that view.
        setRootTag(root);
        // Forces the first bind to run so that, with no theme set, the views still get the
        // null-theme defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than ORs, the initial all-ones value with bit 1.
                // executeBindings tests the mask 0x3, so bit 1 alone triggers a full pass just as
                // a theme change does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a setTheme that raced with a bind, means a pass
            // is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 3 is handled; a non-AppTheme argument for that id throws ClassCastException. Any
     * other id returns false so the caller knows the variable does not belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the "theme" variable
        if (3 == variableId) {
            setTheme((AppTheme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTheme(@Nullable AppTheme Theme) {
        // The field is written before the dirty bit is set, so the rebind this call requests reads
        // the new theme.
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this bindable property about the change, separately from scheduling
        // the view update.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step. A setTheme arriving mid-pass then
        // sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mTheme once keeps every value in this pass from the same theme object, even if
        // setTheme runs concurrently.
        com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme theme = mTheme;
        if ((dirtyFlags & 0x3L) != 0) {
            // read theme != null
            boolean themeJavaLangObjectNull = false;
            // read theme             ? theme.getColorBlack()             : 0
            int themeColorBlack = 0x0;
            // read theme             ? theme.getColorWhite()             : 0
            int themeColorWhite = 0x0;
            // read theme             ? theme.getColorPrimary()             : 0
            int themeColorPrimary = 0x0;
            // read AppTheme.GradientMode.LINEAR.getValue()
            int AppThemeGradientModeLINEARGetValue = com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme.GradientMode.LINEAR.getValue();
            // read AppTheme.GradientAngle.BL_TR.getValue()
            int AppThemeGradientAngleBL_TRGetValue = com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme.GradientAngle.BL_TR.getValue();
            // read theme             ? theme.getCornerRadius()             : 0
            int themeCornerRadius = 0x0;
            // read theme             ? theme.getColorPrimaryLight()             : 0
            int themeColorPrimaryLight = 0x0;

            // With a null theme every colour and the corner radius stay 0. For example, the front
            // layout then gets colour 0 and radius 0.
            themeJavaLangObjectNull = (theme) != (null);
            if (themeJavaLangObjectNull) {
                //read theme.getColorBlack()
                themeColorBlack = theme.getColorBlack();
                //read theme.getColorWhite()
                themeColorWhite = theme.getColorWhite();
                //read theme.getColorPrimary()
                themeColorPrimary = theme.getColorPrimary();
                //read theme.getCornerRadius()
                themeCornerRadius = theme.getCornerRadius();
                //read theme.getColorPrimaryLight()
                themeColorPrimaryLight = theme.getColorPrimaryLight();
            }
        if((dirtyFlags & 0x3L) != 0) {
            // The business-details container is the only view here given the LINEAR mode and BL_TR
            // angle values together with primary and primary-light colours. The 20f arguments are
            // fixed literals, not theme-derived.
            com.jalvidex.kangaroomemberapp.application.ui.base.databinding.BindingAdaptersKt.bindConstraintLayout(this.membershipBusinessDetailsConstraintLayout, 0, 0, 0.0f, 20f, 0.0f, 0.0f, 20f, 0.0f, 0, 0, false, 0.0f, 0, AppThemeGradientModeLINEARGetValue, AppThemeGradientAngleBL_TRGetValue, themeColorPrimary, themeColorPrimaryLight, 0, 0.0f, 0.0f, 0.0f, 0);
            // The business-name and point-balance placeholders receive identical arguments: white
            // from the theme, 100, and four 50f literals.
            com.jalvidex.kangaroomemberapp.application.ui.base.databinding.BindingAdaptersKt.bindFrameLayout(this.membershipItemBusinessNameTextView, themeColorWhite, 100, 0.0f, 50f, 50f, 50f, 50f, 0.0f, 0, 0, false, 0.0f, 0, 0, 0, 0, 0, 0, 0.0f, 0.0f, 0.0f, 0);
            // The front layout takes the theme's white, corner radius and black, together with
            // fixed 2f, 8f and 100 trailing values.
            com.jalvidex.kangaroomemberapp.application.ui.base.databinding.BindingAdaptersKt.bindConstraintLayout(this.membershipItemFrontLayout, themeColorWhite, 0, themeCornerRadius, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, false, 0.0f, 0, 0, 0, 0, 0, themeColorBlack, 0.0f, 2f, 8f, 100);
            com.jalvidex.kangaroomemberapp.application.ui.base.databinding.BindingAdaptersKt.bindFrameLayout(this.membershipItemPointBalanceAmountTextView, themeColorWhite, 100, 0.0f, 50f, 50f, 50f, 50f, 0.0f, 0, 0, false, 0.0f, 0, 0, 0, 0, 0, 0, 0.0f, 0.0f, 0.0f, 0);
            // This colour is parsed from a fixed string on every pass and does not depend on the
            // theme, so the slanted card keeps the same fill even when the theme is null.
            int membershipItemSlantedCardFrameLayoutColorE7e7e7Alpha0xad5377e0 = android.graphics.Color.parseColor("#E7E7E7");
            // It shares the theme's corner radius and black with the front layout but uses
            // different trailing literals: 25f, 5f and 25.
            com.jalvidex.kangaroomemberapp.application.ui.base.databinding.BindingAdaptersKt.bindFrameLayout(this.membershipItemSlantedCardFrameLayout, membershipItemSlantedCardFrameLayoutColorE7e7e7Alpha0xad5377e0, 0, themeCornerRadius, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, false, 0.0f, 0, 0, 0, 0, 0, themeColorBlack, 0.0f, 25f, 5f, 25);
        }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): null
    flag mapping end*/
}
