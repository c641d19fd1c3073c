/*
 * Maps the settings_communication_fragment view tree into four slots and tracks the theme in a
 * dirty-flag mask. The public constructor has mapBindings fill the slots: root by tag, the others
 * by the ids in sViewsWithIds. The private constructor casts each slot into the superclass fields
 * in the same order, tags the root and schedules a first pass. setTheme and setVariable set bit
 * 0x1 and queue a rebind, executeBindings zeroes the mask, and all mask access holds the instance
 * lock.
 */
package com.jalvidex.kangaroomemberapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvidex.kangaroomemberapp.R;

/**
 * Concrete binding for settings_communication_fragment. It holds its variables but binds no expressions.
 */
public class SettingsCommunicationFragmentBindingImpl extends SettingsCommunicationFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id; slot 0 is the root, found by its tag.
        sViewsWithIds = new SparseIntArray();
        // The number given to each id is its slot in the bindings array: progress circle 1, list
        // 2, save button 3.
        sViewsWithIds.put(R.id.communicationSettingsListProgress_progressCircle, 1);
        sViewsWithIds.put(R.id.communicationSettingsList_recyclerView, 2);
        sViewsWithIds.put(R.id.communicationSettingsList_save_button, 3);
    }

    public SettingsCommunicationFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, one more than the ids in sViewsWithIds, because slot 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SettingsCommunicationFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here matches both sViewsWithIds and the superclass parameters, so each index
        // lines up with its field; bindings[3] must be the app's FrameLayout class or the cast
        // throws.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout) bindings[3]
            );
        this.communicationSettingsLayout.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x2 and queues executeBindings; until it runs, hasPendingBindings
        // returns true.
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
        if (3 == variableId) {
            // Only id 3 is known; other ids return false without touching state.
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
        synchronized(this) {
            // ORs in bit 0x1 so an already set 0x2 survives until executeBindings clears both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This layout binds no expressions; its views are set by the code that holds the binding.
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): null
    flag mapping end*/
}
