/*
 * Fills the child list item binding. A static id table tells mapBindings which view lands in which
 * array slot, and the constructor casts those slots into the base fields. One dirty-flag word,
 * guarded by synchronized(this), tracks whether a pass is pending. Setting a theme changes no
 * view, because executeBindings only clears the flags.
 */
package com.jalvidex.kangaroomemberapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvidex.kangaroomemberapp.R;

public class FeaturesOffersChildListItemBindingImpl extends FeaturesOffersChildListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 are keyed by view id; slot 0 is absent because it holds the root view,
        // which is cast to ConstraintLayout below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.featuresOffersFragment_offers_childList_buisinessLogo_imageView, 1);
        sViewsWithIds.put(R.id.featuresOffersFragment_offers_childList_buisinessName_textView, 2);
        sViewsWithIds.put(R.id.featuresOffersFragment_offers_childList_buisinessCategory_textView, 3);
        sViewsWithIds.put(R.id.featuresOffers_childRewardList_recyclerView, 4);
    }

    public FeaturesOffersChildListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root plus the four ids; the count must exceed the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FeaturesOffersChildListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.SpringRecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the root's tag that mapBindings read, then setRootTag records this binding on the
        // root and invalidateAll schedules the first pass.
        this.featuresOffersFragmentOffersChildListLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x2, so hasPendingBindings stays true
                // until executeBindings resets the word to 0.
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
        // Id 3 goes to setTheme and any other id returns false; a value of another type under id 3
        // throws ClassCastException.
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
        // Stores the reference only; no dirty bit is set and no rebind is requested.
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
