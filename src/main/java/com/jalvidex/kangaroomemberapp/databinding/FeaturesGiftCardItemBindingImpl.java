/*
 * Concrete binding for features_gift_card_item. The constructor maps an array of seven, with the
 * root ConstraintLayout at 0 and six id'd children at 1 to 6. It gives the superclass the children
 * in its parameter order, keeps the root privately, clears the root's tag, records the binding on
 * the root and calls invalidateAll. Only the theme can be set, and it is stored without reaching
 * any view; executeBindings clears the pending bits.
 */
package com.jalvidex.kangaroomemberapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvidex.kangaroomemberapp.R;

/**
 * Binding for features_gift_card_item: views are found by id; the variables are stored for the screen to read.
 */
public class FeaturesGiftCardItemBindingImpl extends FeaturesGiftCardItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers follow the id order listed here, which differs from the superclass
        // parameter order.
        sViewsWithIds.put(R.id.giftCardItemBackTiledbg, 1);
        sViewsWithIds.put(R.id.giftCardItem_image_imageView, 2);
        sViewsWithIds.put(R.id.giftCardItemTitleTextView, 3);
        sViewsWithIds.put(R.id.giftCardItemDescriptionTextView, 4);
        sViewsWithIds.put(R.id.giftCardItemBuyNowButton, 5);
        sViewsWithIds.put(R.id.giftCardBack_closeButton, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FeaturesGiftCardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 7 covers the root plus the six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FeaturesGiftCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The close button is slot 6 and the buy-now button slot 5, both cast to the app's
        // FrameLayout; the image view is slot 2 and the title slot 3.
        super(bindingComponent, root, 0
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root, kept here because the superclass has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings resets it
                // to 0.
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
        // Example: setVariable(3, theme) stores it and returns true; setVariable(1, h) returns
        // false, as this layout has no handler variable.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
