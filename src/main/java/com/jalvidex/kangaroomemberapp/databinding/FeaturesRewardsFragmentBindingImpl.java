/*
 * Builds the rewards screen binding from an inflated view tree. The static table gives each widget
 * a slot, mapBindings fills a nine-element array, and the private constructor casts each slot to
 * its widget type for the parent fields. A theme can be set, but no view reads it, so a rebind
 * only clears the dirty flags.
 */
package com.jalvidex.kangaroomemberapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvidex.kangaroomemberapp.R;
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.SpringRecyclerView;
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme;

public class FeaturesRewardsFragmentBindingImpl extends FeaturesRewardsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 are: guideline, inactive search layout, its text, its clear icon, active
        // search frame, search view, filter button and rewards list. Slot 0 is the root
        // ConstraintLayout, so the array needs 9 entries. Ids come from two resource classes, and
        // each must match the id in the inflated layout, or its slot is left unfilled.
        sViewsWithIds.put(R.id.guideline, 1);
        sViewsWithIds.put(com.mobicept.kangaroo.rewards.smartphone.R.id.fragmentRewardsKangaroo_searchInactiveButton_layout, 2);
        sViewsWithIds.put(com.mobicept.kangaroo.rewards.smartphone.R.id.fragmentRewardsKangaroo_searchInactiveText_textView, 3);
        sViewsWithIds.put(com.mobicept.kangaroo.rewards.smartphone.R.id.fragmentRewardsKangaroo_searchInactiveClearIcon_imageView, 4);
        sViewsWithIds.put(com.mobicept.kangaroo.rewards.smartphone.R.id.fragmentRewardsKangaroo_searchActiveButton_layout, 5);
        sViewsWithIds.put(com.mobicept.kangaroo.rewards.smartphone.R.id.fragmentRewardsKangaroo_search_searchView, 6);
        sViewsWithIds.put(com.mobicept.kangaroo.rewards.smartphone.R.id.featuresRewardsFragment_filter_button_imageView, 7);
        sViewsWithIds.put(com.mobicept.kangaroo.rewards.smartphone.R.id.featuresRewardsFragment_rewards_recyclerView, 8);
    }

    public FeaturesRewardsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FeaturesRewardsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order, so the slots appear out
        // of sequence. Swapping the two ImageView slots would still compile but would bind the
        // wrong views.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (SpringRecyclerView) bindings[8]
            , (ConstraintLayout) bindings[0]
            , (FrameLayout) bindings[5]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (SearchView) bindings[6]
            , (Guideline) bindings[1]
            );
        this.fragmentRewardsKangarooClLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with bit 0x2, so hasPendingBindings reports work until the
                // next executeBindings.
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
        // Only id 3 reaches setTheme; every other id returns false.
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
        // Only stores the theme. Nothing is marked dirty and no rebind is requested.
        this.mTheme = Theme;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
