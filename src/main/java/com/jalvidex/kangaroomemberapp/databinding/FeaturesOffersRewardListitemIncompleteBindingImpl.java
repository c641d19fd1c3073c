/*
 * Builds the binding for an incomplete-reward row from an inflated view and tracks a pending
 * rebind in one bit mask, mDirtyFlags. The public constructor has mapBindings fill a seven-slot
 * array from the root and six views found by id. The private constructor casts each slot into the
 * parent's fields, including the app's own layout and CircleView types. setTheme, invalidateAll
 * and executeBindings change the mask under this object's lock. executeBindings only clears the
 * mask and sets no view.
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
 * Concrete binding for features_offers_reward_listitem_incomplete. It holds its variables but binds no expressions.
 */
public class FeaturesOffersRewardListitemIncompleteBindingImpl extends FeaturesOffersRewardListitemIncompleteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id; slot 0 is the root, found by its tag.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the indexes cast in the private constructor; changing only
        // one side mismatches a view and its field or fails a cast.
        sViewsWithIds.put(R.id.rewardsIncomplete_listItem_badgebg, 1);
        sViewsWithIds.put(R.id.rewardsIncomplete_listItem_badgeIcon, 2);
        sViewsWithIds.put(R.id.rewardsIncomplete_listItem_title, 3);
        sViewsWithIds.put(R.id.rewardsIncomplete_listItem_points, 4);
        sViewsWithIds.put(R.id.rewardsIncomplete_progress, 5);
        sViewsWithIds.put(R.id.rewardsIncomplete_progressText, 6);
    }

    public FeaturesOffersRewardListitemIncompleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the six ids above plus the root's slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FeaturesOffersRewardListitemIncompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real class in the layout, for example slot 5 must be a
        // CircleView, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout) bindings[1]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.CircleView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag the root was found by, then setRootTag stores this binding on the root so
        // it can be found from that view.
        this.rewardsIncompleteListItemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed: the all-ones start value and any theme bit are replaced by
                // 0x2, which still counts as pending.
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
        // Only variable id 3 reaches setTheme; any other id returns false with nothing changed.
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
            // Example: the mask is 0x2 after construction; setTheme makes it 0x3, and
            // hasPendingBindings is true until executeBindings resets it to 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable field is watched, so this never reports a
        // handled change.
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
