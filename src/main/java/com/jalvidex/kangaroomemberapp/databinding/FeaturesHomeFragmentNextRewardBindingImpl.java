/*
 * Runs bindings for the next reward fragment layout and keeps its included card binding in step.
 * invalidateAll and setLifecycleOwner are forwarded to the child, and hasPendingBindings also asks
 * the child. executeBindings pushes the theme and then runs the child's own bindings in the same
 * pass. Bit 0x1 of mDirtyFlags marks a new theme and bit 0x2 a full invalidation.
 */
package com.jalvidex.kangaroomemberapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvidex.kangaroomemberapp.R;

/**
 * Binding for features_home_fragment_next_reward. The root (slot 0) holds the include of
 * features_home_nextreward (slot 1), which gets its own binding; the theme set here is passed on
 * to it.
 */
public class FeaturesHomeFragmentNextRewardBindingImpl extends FeaturesHomeFragmentNextRewardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two binding slots: the root view and the included binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        // For the root in slot 0, one include of features_home_nextreward is bound into slot 1.
        // mapBindings creates that child binding from the included views.
        sIncludes.setIncludes(0,
            new String[] {"features_home_nextreward"},
            new int[] {1},
            new int[] {R.layout.features_home_nextreward});
        // No views are looked up by id; both slots come from the root and the include.
        sViewsWithIds = null;
    }

    public FeaturesHomeFragmentNextRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the two-slot array and builds the included binding along the way.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FeaturesHomeFragmentNextRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalvidex.kangaroomemberapp.databinding.FeaturesHomeNextrewardBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Registers the include as contained in this binding, so a rebind the child requests is
        // scheduled through this parent.
        setContainedBinding(this.fragmentHomeIncludeNextReward);
        // Clears the root's binding tag after it has been matched to slot 0.
        this.fragmentHomeNextRewardLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces the theme to be pushed on the next pass, even if setTheme was never
                // called.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so its own views rebind rather than only receiving the
        // theme.
        fragmentHomeIncludeNextReward.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent has nothing pending, so the answer depends on the included binding's own
        // flags.
        return fragmentHomeIncludeNextReward.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is handled, through setTheme; other ids return false.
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
            // Bit 0x1 marks that the theme changed.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for property 3, the id setVariable routes to setTheme.
        notifyPropertyChanged(3);
        // Schedules executeBindings rather than running it now. Several setTheme calls before that
        // pass are applied once, with the last value.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any LiveData it observes follows the same
        // lifecycle.
        fragmentHomeIncludeNextReward.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields are registered, so nothing reports here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared inside the lock. A setTheme during the pass then sets
            // its bit again and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme Theme = mTheme;
        // 0x3 covers both bits. After construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the
        // still-null theme is pushed. After setTheme, 0x1 & 0x3 = 0x1, so the new theme is pushed
        // too.
        if ((dirtyFlags & 0x3L) != 0) {
            // The included card reads the theme itself.
            this.fragmentHomeIncludeNextReward.setTheme(Theme);
        }
        // Runs the child's pending bindings now, after the theme was set on it, so it applies that
        // theme in this same pass.
        executeBindingsOn(fragmentHomeIncludeNextReward);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
