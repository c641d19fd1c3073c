/*
 * Connects one child row of the rewards list to its views. The constructor maps the inflated view
 * tree into a five-slot array and hands the logo, name, category, nested list and root to the
 * parent binding. It then arms a first rebind. A theme can be set by variable id or directly, but
 * no view here reads it, so executeBindings only clears the dirty flags.
 */
package com.jalvidex.kangaroomemberapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvidex.kangaroomemberapp.R;
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.SpringRecyclerView;
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme;

public class FeaturesRewardsChildListItemBindingImpl extends FeaturesRewardsChildListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array that mapBindings fills: logo 1, name 2, category 3, nested
        // list 4. Slot 0 is the root, which is why 5 is passed as the array size below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.featuresRewardsFragment_rewards_childList_buisinessLogo_imageView, 1);
        sViewsWithIds.put(R.id.featuresRewardsFragment_rewards_childList_buisinessName_textView, 2);
        sViewsWithIds.put(R.id.featuresRewardsFragment_rewards_childList_buisinessCategory_textView, 3);
        sViewsWithIds.put(R.id.featuresRewards_childRewardList_recyclerView, 4);
    }

    public FeaturesRewardsChildListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FeaturesRewardsChildListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is watched. Each cast must match the
        // widget type in the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (SpringRecyclerView) bindings[4]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
        this.featuresRewardsFragmentRewardsChildListLayout.setTag(null);
        // The earlier call clears the tag the root carried during mapping; setRootTag then
        // attaches this binding to the root so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 0x2 rather than OR-ing it in, so hasPendingBindings
                // stays true until executeBindings zeroes them.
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
        // Only id 3 is accepted and routed to setTheme. Any other id returns false, so the caller
        // learns that the layout declares no such variable.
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
        // Only records the theme for getTheme. It marks nothing dirty and requests no rebind.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
