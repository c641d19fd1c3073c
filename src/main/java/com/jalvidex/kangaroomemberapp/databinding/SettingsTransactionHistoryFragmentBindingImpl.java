/*
 * Applies an AppTheme to the transaction history screen: a white background, the dark gray title
 * color and title font, and a primary-colored tint on the progress circle. The constructor maps
 * four views, clears their tags and calls invalidateAll to schedule the first pass. setTheme or
 * setVariable stores the theme and marks bit 0x1, and executeBindings takes and clears the bits
 * under the lock before applying the values. The list view is held only as a field and is never
 * themed here.
 */
package com.jalvidex.kangaroomemberapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mobicept.kangaroo.rewards.smartphone.R;

public class SettingsTransactionHistoryFragmentBindingImpl extends SettingsTransactionHistoryFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The list has no binding expression, so it is found by ID and placed in slot 3 of the
        // 4-slot array.
        sViewsWithIds.put(R.id.transactionHistoryList_recyclerView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SettingsTransactionHistoryFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SettingsTransactionHistoryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's order: the progress bar in slot 2,
        // the list in slot 3 and the title in slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.transactionHistoryListProgressProgressCircle.setTag(null);
        this.transactionHistoryTitleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2. Any pending 0x1 is lost, but the 0x3 mask treats
                // both bits the same.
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
        // Only variable id 3 is bound. Other ids return false, and a non-null value of the wrong
        // type fails the cast.
        if (3 == variableId) {
            setTheme((com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted and makes the next pass apply color 0 and a null font.
     */
    public void setTheme(@Nullable com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so external changes reach the views only through setTheme
        // or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps a concurrent setTheme from being
        // cleared without being applied.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field references
        com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme theme = mTheme;
        // local variables
        java.lang.String themeTitleFont = null;
        int themeColorWhite = 0;
        int themeColorPrimary = 0;
        int themeColorTextDarkGray = 0;

        if (((dirtyFlags & 0x3L) != 0)
            || ((dirtyFlags & 0x3L) != 0)
            || ((dirtyFlags & 0x3L) != 0)
            || ((dirtyFlags & 0x3L) != 0)) {


                // With no theme, all four values stay at their defaults and are still written
                // below, because any dirty bit passes the mask.
                if (theme != null) {
                    // read theme.titleFont
                    themeTitleFont = theme.getTitleFont();
                    // read theme.colorWhite
                    themeColorWhite = theme.getColorWhite();
                    // read theme.colorPrimary
                    themeColorPrimary = theme.getColorPrimary();
                    // read theme.colorTextDarkGray
                    themeColorTextDarkGray = theme.getColorTextDarkGray();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(themeColorWhite));
            this.transactionHistoryTitleTextView.setTextColor(themeColorTextDarkGray);
            // The size argument is a null Float, so the adapter receives only the font name.
            com.jalvidex.kangaroomemberapp.application.ui.base.databinding.BindingAdaptersKt.setFont(this.transactionHistoryTitleTextView, themeTitleFont, (java.lang.Float) null);
            // setIndeterminateTintList needs API 21 or later. Below that level the spinner keeps
            // its default tint.
            if(getBuildSdkInt() >= 21) {
                this.transactionHistoryListProgressProgressCircle.setIndeterminateTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(themeColorPrimary));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): null
    flag mapping end*/
}
