/*
 * Concrete binding for the products fragment layout. A static table maps view ids to slots in a
 * bindings array, the constructor casts each slot into the matching base-class field, and one
 * dirty-flag word tracks whether a rebind is pending. executeBindings sets no view properties and
 * only clears the flags, so the views keep the attributes they were inflated with.
 */
package com.jalvidex.kangaroomemberapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvidex.kangaroomemberapp.R;

public class FeaturesProductsFragmentBindingImpl extends FeaturesProductsFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot table read by mapBindings. Slot 0 is the root layout, so the eight listed
        // views fill slots 1 to 8, which is why the array size passed below is 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 1);
        sViewsWithIds.put(com.mobicept.kangaroo.rewards.smartphone.R.id.fragmentProductsKangaroo_searchInactiveButton_layout, 2);
        sViewsWithIds.put(com.mobicept.kangaroo.rewards.smartphone.R.id.fragmentProductsKangaroo_searchInactiveText_textView, 3);
        sViewsWithIds.put(com.mobicept.kangaroo.rewards.smartphone.R.id.fragmentProductsKangaroo_searchInactiveClearIcon_imageView, 4);
        sViewsWithIds.put(com.mobicept.kangaroo.rewards.smartphone.R.id.fragmentProductsKangaroo_searchActiveButton_layout, 5);
        sViewsWithIds.put(com.mobicept.kangaroo.rewards.smartphone.R.id.fragmentProductsKangaroo_search_searchView, 6);
        sViewsWithIds.put(com.mobicept.kangaroo.rewards.smartphone.R.id.featuresProductsFragment_filter_button_imageView, 7);
        sViewsWithIds.put(com.mobicept.kangaroo.rewards.smartphone.R.id.featuresProductsFragment_products_recyclerView, 8);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public FeaturesProductsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Casts must match the table above, for example slot 7 is the filter image and slot 8 the
     * product list; a wrong index puts the wrong view in a field or fails the cast.
     */
    private FeaturesProductsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the root's layout tag once the views are mapped, then setRootTag records this
        // binding on the root so a later bind call can find it.
        this.fragmentProductsKangarooClLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings report true until executeBindings
                // resets the word to 0.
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
        // Only variable id 3 is handled here; any other id returns false, telling the caller this
        // layout has no such variable.
        if (3 == variableId) {
            setTheme((com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTheme(@Nullable com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme Theme) {
        this.mTheme = Theme;
    }

    /**
     * The local field count passed up is 0, so no observable field is tracked and a field change
     * never causes a rebind.
     */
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
}
