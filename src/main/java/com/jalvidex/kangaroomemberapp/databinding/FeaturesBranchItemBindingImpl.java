/*
 * Concrete binding for a branch row. The constructor fetches the root plus ten id-marked views
 * into an 11-slot array through mapBindings, then reorders them into the base constructor's field
 * order. After that it schedules a first rebind. No view reads a variable, so executeBindings only
 * clears mDirtyFlags, and setTheme just stores the theme.
 */
package com.jalvidex.kangaroomemberapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvidex.kangaroomemberapp.R;

/**
 * Binding for features_branch_item: views are found by id; the variables are stored for the screen to read.
 */
public class FeaturesBranchItemBindingImpl extends FeaturesBranchItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to an array slot; slots 1 to 10 come from here and slot 0 is the root,
     * which is why 11 slots are requested.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.featuresLocationsLocationItemTitleTextView, 1);
        sViewsWithIds.put(R.id.featuresLocationsLocationItemAddressTextView, 2);
        sViewsWithIds.put(R.id.featuresLocationsLocationItemDistanceGroup, 3);
        sViewsWithIds.put(R.id.featuresLocationsLocationItemDistanceTextView, 4);
        sViewsWithIds.put(R.id.featuresLocationsLocationItemDirectionsButton, 5);
        sViewsWithIds.put(R.id.featuresLocationsLocationItemDirectionsButtonIconImageView, 6);
        sViewsWithIds.put(R.id.featuresLocationsLocationItemDirectionsButtonTitleTextView, 7);
        sViewsWithIds.put(R.id.featuresLocationsLocationItemCallButton, 8);
        sViewsWithIds.put(R.id.featuresLocationsLocationItemCallButtonIconImageView, 9);
        sViewsWithIds.put(R.id.featuresLocationsLocationItemCallButtonTitleTextView, 10);
    }
    /**
     * -1 marks everything dirty at creation; the constructor's invalidateAll replaces it with 0x2,
     * and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public FeaturesBranchItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 must be one more than the number of entries in sViewsWithIds; a smaller count
        // would leave the higher slots out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FeaturesBranchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base constructor. For example, the address TextView
        // sits in slot 2 but is the first view argument, and the call button in slot 8 is passed
        // before the directions button in slot 5.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the marker tag used to locate the root, and setRootTag then attaches this binding
        // to the root view.
        this.featuresLocationsLocationItemLayout.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x2 and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that invalidateAll and executeBindings use to write the flags.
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
        // Id 3 is the only id accepted and goes to setTheme; a non-AppTheme value throws
        // ClassCastException, and any other id returns false.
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
        // Only stored: no view in this layout reads it, so nothing is rebound.
        this.mTheme = Theme;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flags only; no view depends on a variable, so there is nothing to write into
        // the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
