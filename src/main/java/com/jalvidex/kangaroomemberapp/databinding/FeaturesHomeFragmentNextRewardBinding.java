/*
 * Gives typed access to the next reward fragment layout: a FrameLayout root and the binding of the
 * next reward layout included inside it, plus the bindable AppTheme. The inflate and bind
 * overloads pass R.layout.features_home_fragment_next_reward to the data binding library, which
 * builds the concrete subclass.
 */
package com.jalvidex.kangaroomemberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvidex.kangaroomemberapp.R;
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme;

/**
 * The next-reward fragment's root and the included next-reward card (features_home_nextreward),
 * whose binding receives this layout's theme.
 */
public abstract class FeaturesHomeFragmentNextRewardBinding extends ViewDataBinding {
    /**
     * Holds a whole binding rather than a view. The included layout's own views are reached
     * through its fields, and its pending bindings run from the parent's executeBindings in the
     * Impl.
     */
    @NonNull
    public final FeaturesHomeNextrewardBinding fragmentHomeIncludeNextReward;
    /**
     * The fragment layout's root, bound from slot 0.
     */
    @NonNull
    public final FrameLayout fragmentHomeNextRewardLayout;
    /**
     * Null until setTheme stores a value. A null theme is still passed to the include when
     * bindings run.
     */
    @Bindable
    protected AppTheme mTheme;

    /**
     * The Impl passes the included binding from slot 1 and the root from slot 0, in that order.
     */
    protected FeaturesHomeFragmentNextRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FeaturesHomeNextrewardBinding fragmentHomeIncludeNextReward,
            FrameLayout fragmentHomeNextRewardLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentHomeIncludeNextReward = fragmentHomeIncludeNextReward;
        this.fragmentHomeNextRewardLayout = fragmentHomeNextRewardLayout;
    }

    /**
     * In the Impl this stores the value, marks it dirty, notifies observers of property 3 and
     * requests a rebind.
     */
    public abstract void setTheme(@Nullable AppTheme theme);

    /**
     * Reading the theme schedules nothing.
     */
    @Nullable
    public AppTheme getTheme() {
        return mTheme;
    }

    /**
     * Default-component form. attachToRoot decides whether the inflated root is added to root or
     * root only supplies layout params.
     */
    @NonNull
    public static FeaturesHomeFragmentNextRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeaturesHomeFragmentNextRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FeaturesHomeFragmentNextRewardBinding>inflateInternal(inflater, R.layout.features_home_fragment_next_reward, root, attachToRoot, component);
    }

    @NonNull
    public static FeaturesHomeFragmentNextRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached, with no parent for layout params, and passes the component on to the
     * binding.
     */
    @NonNull
    @Deprecated
    public static FeaturesHomeFragmentNextRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FeaturesHomeFragmentNextRewardBinding>inflateInternal(inflater, R.layout.features_home_fragment_next_reward, null, false, component);
    }

    /**
     * The view is expected to be the root of features_home_fragment_next_reward.
     */
    @NonNull
    public static FeaturesHomeFragmentNextRewardBinding bind(@NonNull View view) {
        // Resolves through the library with the default component and this layout's id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeaturesHomeFragmentNextRewardBinding bind(@NonNull View view, @Nullable Object component) {
        return (FeaturesHomeFragmentNextRewardBinding)bind(component, view, R.layout.features_home_fragment_next_reward);
    }
}
