/*
 * Binds the inbox fragment layout to this class. A static table assigns eight views with ids to
 * fixed slots in a nine-slot array. The constructor hands those views to the base class in its
 * parameter order, and the dirty-flag field drives the rebind cycle. invalidateAll marks the
 * binding dirty and requests a rebind, hasPendingBindings reports whether the flags are nonzero,
 * and executeBindings clears them without applying any values.
 */
package com.jalvidex.kangaroomemberapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvidex.kangaroomemberapp.R;

public class FeaturesInboxFragmentBindingImpl extends FeaturesInboxFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 of the bindings array is left for the root view, so the ids here fill slots 1
        // through 8; mapBindings finds each id in the inflated tree and stores the view in that
        // slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 1);
        sViewsWithIds.put(com.mobicept.kangaroo.rewards.smartphone.R.id.fragmentInboxKangaroo_searchInactiveButton_layout, 2);
        sViewsWithIds.put(com.mobicept.kangaroo.rewards.smartphone.R.id.fragmentInboxKangaroo_searchInactiveText_textView, 3);
        sViewsWithIds.put(com.mobicept.kangaroo.rewards.smartphone.R.id.fragmentInboxKangaroo_searchInactiveClearIcon_imageView, 4);
        sViewsWithIds.put(com.mobicept.kangaroo.rewards.smartphone.R.id.fragmentInboxKangaroo_searchActiveButton_layout, 5);
        sViewsWithIds.put(com.mobicept.kangaroo.rewards.smartphone.R.id.fragmentInboxKangaroo_search_searchView, 6);
        sViewsWithIds.put(com.mobicept.kangaroo.rewards.smartphone.R.id.featuresInboxFragment_filter_button_imageView, 7);
        sViewsWithIds.put(com.mobicept.kangaroo.rewards.smartphone.R.id.featuresInboxFragment_inbox_recyclerView, 8);
    }

    public FeaturesInboxFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 covers the root plus the eight ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FeaturesInboxFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a slot from the table above, e.g. bindings[7] is the view found for the
        // filter button id, and the arguments must follow the order of the base constructor's
        // parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.SpringRecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.SearchView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            );
        // Clears the tag on the root layout before setRootTag tags the root with this binding.
        this.fragmentInboxKangarooClLayout.setTag(null);
        setRootTag(root);
        // Runs last, so every view reference is set before the dirty flags replace the field's
        // initial all-ones value and a first bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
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
        // Stores the theme so the base class's getTheme can return it.
        this.mTheme = Theme;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view here depends on the theme, so a binding pass only resets the flags to zero,
            // after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll overwrites it with 0x2 once field
     * initialisation is done.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
