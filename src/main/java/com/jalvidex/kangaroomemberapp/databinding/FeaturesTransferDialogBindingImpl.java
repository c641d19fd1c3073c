/*
 * Builds the transfer dialog binding and keeps its two nested bindings in step with it. The
 * constructor maps four slots, wraps the menu and form includes found inside the FrameLayout, and
 * arms a full refresh that also invalidates both children. setTheme marks bit 0x4 and requests a
 * rebind. executeBindings pushes the theme into both children when the theme bit or the
 * full-refresh bit is set, then runs the children's pending bindings, menu first. Lifecycle owner
 * changes and pending-binding checks are forwarded to both children as well.
 */
package com.jalvidex.kangaroomemberapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jalvidex.kangaroomemberapp.R;
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme;

public class FeaturesTransferDialogBindingImpl extends FeaturesTransferDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four slots: 0 is the root CoordinatorLayout and 1 is the FrameLayout. Inside
        // it, slot 2 holds the menu include and slot 3 the form include. The parallel arrays pair
        // each include's tag name, slot and layout, so reordering one array without the others
        // binds the wrong layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"features_transfer_dialog_menu", "features_transfer_dialog_form"},
            new int[] {2, 3},
            new int[] {R.layout.features_transfer_dialog_menu,
                R.layout.features_transfer_dialog_form});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView1;

    public FeaturesTransferDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FeaturesTransferDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observation slot 0 for the form binding and slot 1 for
        // the menu binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (FeaturesTransferDialogFormBinding) bindings[3]
            , (FeaturesTransferDialogMenuBinding) bindings[2]
            , (CoordinatorLayout) bindings[0]
            );
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.transferDialogLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh bit. The children are invalidated too because their
                // dirty flags are kept apart from this field.
                mDirtyFlags = 0x8L;
        }
        transferDialogIncludeMenuLayout.invalidateAll();
        transferDialogIncludeFormLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, since executeBindings is what runs
        // the children's bindings.
        if (transferDialogIncludeMenuLayout.hasPendingBindings()) {
            return true;
        }
        if (transferDialogIncludeFormLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        transferDialogIncludeMenuLayout.setLifecycleOwner(lifecycleOwner);
        transferDialogIncludeFormLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change in a watched nested binding arrives here under its local field slot. In the
        // handlers below, fieldId 0 marks that child's bit and reports the change as handled; any
        // other fieldId is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTransferDialogIncludeFormLayout((FeaturesTransferDialogFormBinding) object, fieldId);
            case 1 :
                return onChangeTransferDialogIncludeMenuLayout((FeaturesTransferDialogMenuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTransferDialogIncludeFormLayout(FeaturesTransferDialogFormBinding TransferDialogIncludeFormLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTransferDialogIncludeMenuLayout(FeaturesTransferDialogMenuBinding TransferDialogIncludeMenuLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppTheme theme = mTheme;

        // Mask 0xc covers the theme bit and the full-refresh bit. A change reported only by the
        // form leaves 0x1, and 0x1 & 0xc = 0, so the theme is not pushed again, but the child
        // bindings below still run.
        if ((dirtyFlags & 0xcL) != 0) {

            this.transferDialogIncludeFormLayout.setTheme(theme);
            this.transferDialogIncludeMenuLayout.setTheme(theme);
        }
        // Running the children after setTheme lets each one apply the theme it was just given
        // within the same pass.
        executeBindingsOn(transferDialogIncludeMenuLayout);
        executeBindingsOn(transferDialogIncludeFormLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transferDialogIncludeFormLayout
        flag 1 (0x2L): transferDialogIncludeMenuLayout
        flag 2 (0x4L): theme
        flag 3 (0x8L): null
    flag mapping end*/
}
