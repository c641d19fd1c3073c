/*
 * Builds the offers fragment binding by mapping nine views into an array with mapBindings and
 * casting each slot into the matching base field. A single dirty-flag word, read and written under
 * synchronized(this), records whether a pass is pending. executeBindings only clears that word, so
 * it applies no theme to any view.
 */
package com.jalvidex.kangaroomemberapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvidex.kangaroomemberapp.R;

public class FeaturesOffersFragmentBindingImpl extends FeaturesOffersFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings creates no nested bindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Keys come from two different R classes, yet they must still be distinct numbers:
        // SparseIntArray.put replaces an existing key, which would lose a slot.
        sViewsWithIds.put(R.id.guideline, 1);
        sViewsWithIds.put(com.mobicept.kangaroo.rewards.smartphone.R.id.fragmentOffersKangaroo_searchInactiveButton_layout, 2);
        sViewsWithIds.put(com.mobicept.kangaroo.rewards.smartphone.R.id.fragmentOffersKangaroo_searchInactiveText_textView, 3);
        sViewsWithIds.put(com.mobicept.kangaroo.rewards.smartphone.R.id.fragmentOffersKangaroo_searchInactiveClearIcon_imageView, 4);
        sViewsWithIds.put(com.mobicept.kangaroo.rewards.smartphone.R.id.fragmentOffersKangaroo_searchActiveButton_layout, 5);
        sViewsWithIds.put(com.mobicept.kangaroo.rewards.smartphone.R.id.fragmentOffersKangaroo_search_searchView, 6);
        sViewsWithIds.put(com.mobicept.kangaroo.rewards.smartphone.R.id.featuresOffersFragment_filter_button_imageView, 7);
        sViewsWithIds.put(com.mobicept.kangaroo.rewards.smartphone.R.id.featuresOffersFragment_offers_recyclerView, 8);
    }

    public FeaturesOffersFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 plus the eight ids mapped to 1 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FeaturesOffersFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pairs a slot with a base constructor parameter, for example slot 7 with the
        // filter image view and slot 0 with the root ConstraintLayout. If the layout's view type
        // no longer matches, the cast throws ClassCastException here.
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
        this.fragmentOffersKangarooClLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty word to 0x2 and requests a rebind, so the new binding reports pending
        // work until its first pass.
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
        // Accepts only variable id 3, routing it to setTheme; other ids return false so the caller
        // knows nothing was set.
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
        // Keeps the reference without marking anything dirty or requesting a rebind.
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
