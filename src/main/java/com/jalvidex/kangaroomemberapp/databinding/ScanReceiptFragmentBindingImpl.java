/*
 * Paints the scan receipt layout with the current theme. setTheme stores the theme, marks bit 0x1
 * dirty and requests a rebind. executeBindings later copies and clears the flags; when any bit in
 * 0x3 is set, it fills the FrameLayout background with the theme's black color. Flags are read and
 * reset under the object's lock, so a change made during a rebind sets a fresh bit for the next
 * pass.
 */
package com.jalvidex.kangaroomemberapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

public class ScanReceiptFragmentBindingImpl extends ScanReceiptFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ScanReceiptFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The root view is scanned with 1 binding slot. With no includes and no id views, slot 0
        // is the FrameLayout itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ScanReceiptFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        // Clears the layout tag so that only setRootTag ties the root view to this binding.
        this.scanReceiptLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full pass even when no theme was set. Assigning rather than
                // OR-ing drops any earlier bits.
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
        // 3 is the generated id of the "theme" variable
        if (3 == variableId) {
            setTheme((com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme) variable);
        }
        else {
            // Returning false tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setTheme(@Nullable com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            // OR keeps other pending bits. For example, a theme set right after invalidateAll
            // gives flags 0x3.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme theme = mTheme;
        int javaLangObjectNullSafeThemeColorBlack0 = 0;
        // Both the theme bit and the full-pass bit trigger a repaint. With a null theme the color
        // stays 0, so convertColorToDrawable yields a transparent background.
        if ((dirtyFlags & 0x3L) != 0) {
                // read theme != null
                boolean themeJavaLangObjectNull = false;



                themeJavaLangObjectNull = (theme) != (null);
                if (themeJavaLangObjectNull) {
                    // read theme.getColorBlack()
                    javaLangObjectNullSafeThemeColorBlack0 = theme.getColorBlack();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.scanReceiptLayout, Converters.convertColorToDrawable(javaLangObjectNullSafeThemeColorBlack0));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): null
    flag mapping end*/
}
