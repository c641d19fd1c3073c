/*
 * Declares the typed view holder for the home fragment layout: public final fields for its
 * constraint layout, three guidelines and the memberships RecyclerView, plus the @Bindable theme.
 * The static inflate and bind helpers create or attach an instance for
 * R.layout.features_home_fragment through ViewDataBinding, which returns the concrete subclass.
 * Callers then hand in a theme through the abstract setTheme.
 */
package com.jalvidex.kangaroomemberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvidex.kangaroomemberapp.R;
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme;

public abstract class FeaturesHomeFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout fragmentHomeClLayout;
    @NonNull
    public final Guideline fragmentHomeGuidelineCenter;
    @NonNull
    public final Guideline fragmentHomeGuidelineLeft;
    @NonNull
    public final Guideline fragmentHomeGuidelineRight;
    @NonNull
    public final RecyclerView fragmentHomeMembershipsRecyclerView;
    /**
     * Protected so the subclass writes it in setTheme; getTheme reads it back.
     */
    @Bindable
    protected AppTheme mTheme;

    /**
     * Stores the views the subclass has already resolved and cast, and forwards _localFieldCount
     * to ViewDataBinding.
     */
    protected FeaturesHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout fragmentHomeClLayout, Guideline fragmentHomeGuidelineCenter,
        Guideline fragmentHomeGuidelineLeft, Guideline fragmentHomeGuidelineRight,
        RecyclerView fragmentHomeMembershipsRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentHomeClLayout = fragmentHomeClLayout;
        this.fragmentHomeGuidelineCenter = fragmentHomeGuidelineCenter;
        this.fragmentHomeGuidelineLeft = fragmentHomeGuidelineLeft;
        this.fragmentHomeGuidelineRight = fragmentHomeGuidelineRight;
        this.fragmentHomeMembershipsRecyclerView = fragmentHomeMembershipsRecyclerView;
    }

    /**
     * Abstract, so the subclass decides whether a new theme triggers a rebind.
     */
    public abstract void setTheme(@Nullable AppTheme Theme);

    @Nullable
    public AppTheme getTheme() {
        return mTheme;
    }

    /**
     * Uses the default DataBindingComponent; when attachToRoot is false, a non-null root only
     * supplies layout parameters.
     */
    @NonNull
    public static FeaturesHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeaturesHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and creates the matching binding in one step.
        return ViewDataBinding.<FeaturesHomeFragmentBinding>inflateInternal(inflater, R.layout.features_home_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static FeaturesHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeaturesHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return ViewDataBinding.<FeaturesHomeFragmentBinding>inflateInternal(inflater, R.layout.features_home_fragment, null, false, component);
    }

    /**
     * For a view that is already inflated; the view is expected to be the root of the home
     * fragment layout.
     */
    public static FeaturesHomeFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeaturesHomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (FeaturesHomeFragmentBinding)bind(component, view, R.layout.features_home_fragment);
    }
}
