/*
 * Fills the products child list item binding. Four view ids are mapped to array slots by
 * mapBindings, and the constructor casts each slot into a base field. A dirty-flag word, guarded
 * by synchronized(this), signals a pending pass. executeBindings only resets that word, so a
 * stored theme changes no view.
 */
package com.jalvidex.kangaroomemberapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvidex.kangaroomemberapp.R;

public class FeaturesProductsChildListItemBindingImpl extends FeaturesProductsChildListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no nested bindings are created during mapping.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 to 4; slot 0 is reserved for the root, which the constructor casts to
        // ConstraintLayout.
        sViewsWithIds.put(R.id.featuresProductsFragment_products_childList_buisinessLogo_imageView, 1);
        sViewsWithIds.put(R.id.featuresProductsFragment_products_childList_buisinessName_textView, 2);
        sViewsWithIds.put(R.id.featuresProductsFragment_products_childList_buisinessCategory_textView, 3);
        sViewsWithIds.put(R.id.featuresProducts_childRewardList_recyclerView, 4);
    }

    public FeaturesProductsChildListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold the root and the four mapped ids; the count must exceed the highest
        // index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FeaturesProductsChildListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.SpringRecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the root's tag read during mapping, records this binding on the root via
        // setRootTag, then invalidateAll schedules the first pass.
        this.featuresProductsFragmentProductsChildListLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Moving from the all-ones start value to 0x2 keeps hasPendingBindings true until
                // executeBindings sets the word to 0.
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
        // Only id 3 reaches setTheme and any other id yields false; a non-AppTheme value there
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
        this.mTheme = Theme;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole pass; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
