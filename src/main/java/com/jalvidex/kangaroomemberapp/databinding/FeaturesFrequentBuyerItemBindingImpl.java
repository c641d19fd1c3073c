/*
 * Concrete binding for features_frequent_buyer_item with two settable variables, theme and
 * handler, neither of which is written into any view. The constructor maps the root and five id'd
 * children into an array of six and passes them to the superclass in its parameter order. It then
 * clears the root's tag, records the binding on the root and calls invalidateAll. setVariable
 * routes id 3 to setTheme and id 1 to setHandler; executeBindings only clears mDirtyFlags.
 */
package com.jalvidex.kangaroomemberapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvidex.kangaroomemberapp.R;

/**
 * Binding for features_frequent_buyer_item: views are found by id; the variables are stored for the screen to read.
 */
public class FeaturesFrequentBuyerItemBindingImpl extends FeaturesFrequentBuyerItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These ids map to slots 1 to 5; slot 0 holds the root ConstraintLayout.
        sViewsWithIds.put(R.id.frequentBuyerListItemTiledbg, 1);
        sViewsWithIds.put(R.id.frequentBuyerListItemSubtitle, 2);
        sViewsWithIds.put(R.id.singleCircleChartView, 3);
        sViewsWithIds.put(R.id.frequentBuyerListItemTickerView, 4);
        sViewsWithIds.put(R.id.frequentBuyerListItemCompletionIcon, 5);
    }
    private long mDirtyFlags = -1L;

    public FeaturesFrequentBuyerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 6 covers the root and the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FeaturesFrequentBuyerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots come from the table, so the first argument, the completion icon, is slot 5, and
        // the layout is slot 0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (com.robinhood.ticker.TickerView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.CircleView) bindings[3]
            );
        this.frequentBuyerListItemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The pending bit is 0x4 here, where the one-variable layouts use 0x2; any nonzero
                // value makes hasPendingBindings true.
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
        // Example: setVariable(1, handlers) calls setHandler and returns true; setVariable(2, x)
        // changes nothing and returns false.
        if (3 == variableId) {
            setTheme((com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme) variable);
        }
        else if (1 == variableId) {
            setHandler((com.jalvidex.kangaroomemberapp.application.ui.base.databinding.UiHandlers) variable);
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
    public void setHandler(@Nullable com.jalvidex.kangaroomemberapp.application.ui.base.databinding.UiHandlers Handler) {
        // Only stored: no view in this layout reads it, so nothing is rebound.
        this.mHandler = Handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered in the constructor, so there is no field change to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
