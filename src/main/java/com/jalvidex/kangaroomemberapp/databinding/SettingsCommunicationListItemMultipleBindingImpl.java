/*
 * Binds the multiple-channel communication settings row. It finds eight views, the root plus seven
 * by id, and keeps a theme variable that no view expression reads. The public constructor maps the
 * view tree into a slot array, and the private one casts each slot into a base-class field. A
 * theme change sets a dirty bit and requests a rebind, and each rebind pass only clears the bits.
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
 * Concrete binding for settings_communication_list_item_multiple. It holds its variables but binds no expressions.
 */
public class SettingsCommunicationListItemMultipleBindingImpl extends SettingsCommunicationListItemMultipleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id; slot 0 is the root, found by its tag.
        sViewsWithIds = new SparseIntArray();
        // Each number is the slot the view lands in. The private constructor reads the slots by
        // these same numbers, so both must stay in step.
        sViewsWithIds.put(R.id.communicationSettingsListItemMultiple_title_textView, 1);
        sViewsWithIds.put(R.id.communicationSettings_sms_layout, 2);
        sViewsWithIds.put(R.id.communicationSettingsListItemSingle_smsToggle_switchView, 3);
        sViewsWithIds.put(R.id.communicationSettings_email_layout, 4);
        sViewsWithIds.put(R.id.communicationSettingsListItemSingle_emailToggle_switchView, 5);
        sViewsWithIds.put(R.id.communicationSettings_push_layout, 6);
        sViewsWithIds.put(R.id.communicationSettingsListItemSingle_pushToggle_switchView, 7);
    }

    public SettingsCommunicationListItemMultipleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root in slot 0 plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SettingsCommunicationListItemMultipleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not in slot order: slot 4,
        // the email layout, comes first, then slot 0, the root. The 0 means no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.communicationSettingsListItemMultipleLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 outright, which replaces the all-ones start value from the field
                // initializer.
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
        // Only id 3 is accepted, and it is routed to setTheme. Any other id returns false, so the
        // caller knows this layout has no such variable.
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
        synchronized(this) {
            // For example, a theme set before the first pass leaves the flags at 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bits is the whole pass, so hasPendingBindings returns false afterwards.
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
