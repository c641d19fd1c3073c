/*
 * Concrete binding for the country picker row. The constructor gathers the root and the two
 * id-marked TextViews into an array through mapBindings, passes them to the base constructor, then
 * invalidates so that a first rebind is scheduled. No view reads a variable, so executeBindings
 * only clears the dirty flags, and hasPendingBindings reports whether that has happened yet.
 */
package com.jalvidex.kangaroomemberapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvidex.kangaroomemberapp.R;

/**
 * Binding for country_picker_dialog_item: views are found by id; the variables are stored for the screen to read.
 */
public class CountryPickerDialogItemBindingImpl extends CountryPickerDialogItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the bindings array; slot 0 is the root, which is why
     * mapBindings is asked for 3 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.countryPickerItemCountryCodeTextView, 1);
        sViewsWithIds.put(R.id.countryPickerItemCountryNameTextView, 2);
    }
    /**
     * -1 marks everything dirty at creation; the constructor's invalidateAll replaces it with 0x2,
     * and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public CountryPickerDialogItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CountryPickerDialogItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the marker tag used to locate the root, and setRootTag then attaches this binding
        // to the root view.
        this.countryPickerItemLayout.setTag(null);
        setRootTag(root);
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
        // Id 3 is the only id accepted and goes to setTheme; a value that is not an AppTheme fails
        // the cast with ClassCastException, and any other id returns false without changing
        // anything.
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
        // Zero observable fields are passed up, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
