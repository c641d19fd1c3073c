/*
 * Binds the branches bottom sheet to an AppTheme: the branch list panel and its loading state, a
 * top mask, the branch title text, the search bar and the set-location button. The constructor
 * maps 21 views, clears the tags on the nine tagged ones and schedules a first rebind. setTheme
 * sets dirty bit 0x1 and requests a rebind. setViewModel only stores its argument and sets no bit.
 * executeBindings snapshots and clears the dirty flags under the lock. When bit 0x1 or 0x4 is
 * present, it reads six theme values and applies backgrounds, shadows, text colour, font and
 * tints.
 */
package com.jalvidex.kangaroomemberapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvidex.kangaroomemberapp.R;

public class FeaturesBranchesBottomsheetBindingImpl extends FeaturesBranchesBottomsheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Untagged views with ids fill slots 9 to 20. Tagged views fill slots 0 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapFrameLayout, 9);
        sViewsWithIds.put(com.mobicept.kangaroo.rewards.smartphone.R.id.featuresBranches_bottomsheet_map_location_scrim, 10);
        sViewsWithIds.put(com.mobicept.kangaroo.rewards.smartphone.R.id.featuresBranches_bottomsheet_map_location_openBranchButton, 11);
        sViewsWithIds.put(com.mobicept.kangaroo.rewards.smartphone.R.id.featuresBranches_bottomsheet_map_location_openBranchButton_actionIcon_imageView, 12);
        sViewsWithIds.put(com.mobicept.kangaroo.rewards.smartphone.R.id.featuresBranches_bottomsheet_map_location_openBranchButton_actionLabel_textView, 13);
        sViewsWithIds.put(R.id.featuresBranches_bottomsheet_branchessList_roundedCorner_guideline, 14);
        sViewsWithIds.put(com.mobicept.kangaroo.rewards.smartphone.R.id.featuresBranches_bottomsheet_branchessList_loadingLayout, 15);
        sViewsWithIds.put(com.mobicept.kangaroo.rewards.smartphone.R.id.featuresBranches_bottomsheet_branchessList_recyclerView, 16);
        sViewsWithIds.put(R.id.featuresBranches_bottomsheet_branchessList_topMaskFade, 17);
        sViewsWithIds.put(R.id.featuresBranches_bottomsheet_branchessList_guidelineLeft, 18);
        sViewsWithIds.put(R.id.featuresBranches_bottomsheet_branchessList_guidelineRight, 19);
        sViewsWithIds.put(com.mobicept.kangaroo.rewards.smartphone.R.id.featuresBranches_search_searchView, 20);
    }

    public FeaturesBranchesBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 21 covers slots 0 through 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FeaturesBranchesBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the superclass parameter order, so the slots jump around (for
        // example 18 and 19 come first). The casts must stay aligned with that order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout) bindings[5]
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ImageViewWithShadow) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.SearchView) bindings[20]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout) bindings[6]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout) bindings[7]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.MapFrameLayout) bindings[9]
            );
        // These nine tag resets cover slots 0 through 8, the views found by tag during mapping.
        this.featuresBranchesBottomsheetBranchessListLayout.setTag(null);
        this.featuresBranchesBottomsheetBranchessListLoadingSpinner.setTag(null);
        this.featuresBranchesBottomsheetBranchessListLoadingTitle.setTag(null);
        this.featuresBranchesBottomsheetBranchessListTopMask.setTag(null);
        this.featuresBranchesBottomsheetLayout.setTag(null);
        this.featuresBranchesBottomsheetMapLocationOpenBranchButtonTitleTextView.setTag(null);
        this.featuresBranchesSearchBranchesIcon.setTag(null);
        this.featuresBranchesSearchSearchViewLayout.setTag(null);
        this.featuresBranchesSetLocationButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is full invalidation. Combined with the theme bit 0x1 it makes the 0x5
                // mask. The view model has no bit of its own.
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
        // Id 3 routes to the theme and id 5 to the view model. Any other id is reported as not
        // set.
        if (3 == variableId) {
            setTheme((com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.jalvidex.kangaroomemberapp.application.ui.features.FeaturesFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(@Nullable com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme Theme) {
        // Sets the theme, flags bit 0x1, notifies observers of property 3 and schedules
        // executeBindings.
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jalvidex.kangaroomemberapp.application.ui.features.FeaturesFragmentViewModel ViewModel) {
        // Only stores the reference. No dirty bit is set, no rebind is requested, and
        // executeBindings does not read mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so bits set concurrently by
            // setTheme are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null theme leaves colours at 0, the font name null and the size 0.
        com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme themeComponent = mTheme;
        int themeComponentColorBlack = 0;
        int themeComponentColorWhite = 0;
        java.lang.String themeComponentDialogTitleFont = null;
        int themeComponentColorTextGray = 0;
        float themeComponentDialogTitleFontSize = 0;
        int themeComponentColorPrimary = 0;

        // All six theme values share one trigger, so any theme change or full invalidation rereads
        // every one of them.
        if ((dirtyFlags & 0x5L) != 0) {
            if (themeComponent != null) {
                // read Theme.colorBlack
                themeComponentColorBlack = themeComponent.getColorBlack();
            }
            if (themeComponent != null) {
                // read Theme.dialogTitleFont
                themeComponentDialogTitleFont = themeComponent.getDialogTitleFont();
            }
            if (themeComponent != null) {
                // read Theme.colorWhite
                themeComponentColorWhite = themeComponent.getColorWhite();
            }
            if (themeComponent != null) {
                // read Theme.colorTextGray
                themeComponentColorTextGray = themeComponent.getColorTextGray();
            }
            if (themeComponent != null) {
                // read Theme.dialogTitleFontSize
                themeComponentDialogTitleFontSize = themeComponent.getDialogTitleFontSize();
            }
            if (themeComponent != null) {
                // read Theme.colorPrimary
                themeComponentColorPrimary = themeComponent.getColorPrimary();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The list layout and the top mask get the same white colour and the same 20f values
            // in the same argument positions. Only the list layout also gets colorBlack in a later
            // position.
            com.jalvidex.kangaroomemberapp.application.ui.base.databinding.BindingAdaptersKt.bindConstraintLayout(this.featuresBranchesBottomsheetBranchessListLayout, themeComponentColorWhite, 100, 0f, 20f, 20f, 0f, 0f, 0f, 0, 0, false, 0f, 0, 0, 0, 0, 0, themeComponentColorBlack, 0f, 0f, 4f, 0);
            // The loading title takes the theme's gray text colour.
            this.featuresBranchesBottomsheetBranchessListLoadingTitle.setTextColor(themeComponentColorTextGray);
            com.jalvidex.kangaroomemberapp.application.ui.base.databinding.BindingAdaptersKt.bindFrameLayout(this.featuresBranchesBottomsheetBranchessListTopMask, themeComponentColorWhite, 100, 0f, 20f, 20f, 0f, 0f, 0f, 0, 0, false, 0f, 0, 0, 0, 0, 0, 0, 0f, 0f, 0f, 0);
            // The branch title text gets the theme's dialog title font name and size.
            com.jalvidex.kangaroomemberapp.application.ui.base.databinding.BindingAdaptersKt.setFont(this.featuresBranchesBottomsheetMapLocationOpenBranchButtonTitleTextView, themeComponentDialogTitleFont, themeComponentDialogTitleFontSize);
            // The search bar container and the set-location button get identical arguments, so
            // both are styled alike.
            com.jalvidex.kangaroomemberapp.application.ui.base.databinding.BindingAdaptersKt.bindConstraintLayout(this.featuresBranchesSearchSearchViewLayout, themeComponentColorWhite, 100, 0f, 100f, 100f, 100f, 100f, 0f, 0, 0, false, 0f, 0, 0, 0, 0, 0, themeComponentColorBlack, 0f, 3f, 10f, 25);
            com.jalvidex.kangaroomemberapp.application.ui.base.databinding.BindingAdaptersKt.bindConstraintLayout(this.featuresBranchesSetLocationButton, themeComponentColorWhite, 100, 0f, 100f, 100f, 100f, 100f, 0f, 0, 0, false, 0f, 0, 0, 0, 0, 0, themeComponentColorBlack, 0f, 3f, 10f, 25);
            // These tint-list setters are called only on API 21 and above. On older devices the
            // spinner and the search icon keep their existing tints.
            if (getBuildSdkInt() >= 21) {
                {
                    // api target 21
                    this.featuresBranchesBottomsheetBranchessListLoadingSpinner.setIndeterminateTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(themeComponentColorPrimary));
                    // The spinner and the search icon are both tinted with the theme's primary
                    // colour.
                    this.featuresBranchesSearchBranchesIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(themeComponentColorPrimary));
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
