/*
 * Holds typed references to the eleven views of the features_branch_item layout and one bindable
 * AppTheme variable. The views are a ConstraintLayout root, five TextViews, two ImageViews, two
 * app FrameLayouts and a constraint Group. Static factories inflate that layout, or wrap an
 * existing root, by passing R.layout.features_branch_item to ViewDataBinding. A subclass such as
 * FeaturesBranchItemBindingImpl supplies the views through the protected constructor and
 * implements setTheme.
 */
package com.jalvidex.kangaroomemberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalvidex.kangaroomemberapp.R;
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout;
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme;

/**
 * Views of features_branch_item looked up by id, and its bindable variables.
 */
public abstract class FeaturesBranchItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView featuresLocationsLocationItemAddressTextView;
    /**
     * FrameLayout here is the app's own class from base.layouts, as the import shows, not
     * android.widget.FrameLayout.
     */
    @NonNull
    public final FrameLayout featuresLocationsLocationItemCallButton;
    @NonNull
    public final ImageView featuresLocationsLocationItemCallButtonIconImageView;
    @NonNull
    public final TextView featuresLocationsLocationItemCallButtonTitleTextView;
    @NonNull
    public final FrameLayout featuresLocationsLocationItemDirectionsButton;
    @NonNull
    public final ImageView featuresLocationsLocationItemDirectionsButtonIconImageView;
    @NonNull
    public final TextView featuresLocationsLocationItemDirectionsButtonTitleTextView;
    /**
     * A constraint Group draws nothing itself; changing its visibility applies to the views it
     * references in the layout, so those views can be shown or hidden together.
     */
    @NonNull
    public final Group featuresLocationsLocationItemDistanceGroup;
    @NonNull
    public final TextView featuresLocationsLocationItemDistanceTextView;
    /**
     * The row's root view; the subclass takes it from slot 0 of its bindings array.
     */
    @NonNull
    public final ConstraintLayout featuresLocationsLocationItemLayout;
    @NonNull
    public final TextView featuresLocationsLocationItemTitleTextView;
    /**
     * Null until setTheme is first called; getTheme returns the value last stored.
     */
    @Bindable
    protected AppTheme mTheme;

    /**
     * The view parameters must stay in field order: five TextViews, two ImageViews and two
     * FrameLayouts share types, so a swap would compile and bind the wrong view without warning.
     */
    protected FeaturesBranchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView featuresLocationsLocationItemAddressTextView,
            FrameLayout featuresLocationsLocationItemCallButton,
            ImageView featuresLocationsLocationItemCallButtonIconImageView,
            TextView featuresLocationsLocationItemCallButtonTitleTextView,
            FrameLayout featuresLocationsLocationItemDirectionsButton,
            ImageView featuresLocationsLocationItemDirectionsButtonIconImageView,
            TextView featuresLocationsLocationItemDirectionsButtonTitleTextView,
            Group featuresLocationsLocationItemDistanceGroup,
            TextView featuresLocationsLocationItemDistanceTextView,
            ConstraintLayout featuresLocationsLocationItemLayout,
            TextView featuresLocationsLocationItemTitleTextView) {
        // _localFieldCount is forwarded to ViewDataBinding, which sizes its list of observed-field
        // listeners from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.featuresLocationsLocationItemAddressTextView = featuresLocationsLocationItemAddressTextView;
        this.featuresLocationsLocationItemCallButton = featuresLocationsLocationItemCallButton;
        this.featuresLocationsLocationItemCallButtonIconImageView = featuresLocationsLocationItemCallButtonIconImageView;
        this.featuresLocationsLocationItemCallButtonTitleTextView = featuresLocationsLocationItemCallButtonTitleTextView;
        this.featuresLocationsLocationItemDirectionsButton = featuresLocationsLocationItemDirectionsButton;
        this.featuresLocationsLocationItemDirectionsButtonIconImageView = featuresLocationsLocationItemDirectionsButtonIconImageView;
        this.featuresLocationsLocationItemDirectionsButtonTitleTextView = featuresLocationsLocationItemDirectionsButtonTitleTextView;
        this.featuresLocationsLocationItemDistanceGroup = featuresLocationsLocationItemDistanceGroup;
        this.featuresLocationsLocationItemDistanceTextView = featuresLocationsLocationItemDistanceTextView;
        this.featuresLocationsLocationItemLayout = featuresLocationsLocationItemLayout;
        this.featuresLocationsLocationItemTitleTextView = featuresLocationsLocationItemTitleTextView;
    }

    /**
     * Abstract so that the subclass decides what a new theme does; the subclass shown here only
     * stores it.
     */
    public abstract void setTheme(@Nullable AppTheme theme);

    @Nullable
    public AppTheme getTheme() {
        return mTheme;
    }

    @NonNull
    public static FeaturesBranchItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default component, which is null unless one was
        // installed through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeaturesBranchItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the row is added to root; a non-null root also resolves the
        // row's layout params.
        return ViewDataBinding.<FeaturesBranchItemBinding>inflateInternal(inflater, R.layout.features_branch_item, root, attachToRoot, component);
    }

    @NonNull
    public static FeaturesBranchItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeaturesBranchItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes null and false, so the row comes back detached and a list adapter or caller must
        // attach it.
        return ViewDataBinding.<FeaturesBranchItemBinding>inflateInternal(inflater, R.layout.features_branch_item, null, false, component);
    }

    /**
     * The view is expected to be the root of features_branch_item.
     */
    @NonNull
    public static FeaturesBranchItemBinding bind(@NonNull View view) {
        // Same as the two-argument bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeaturesBranchItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding.bind with this layout id, then narrows the result to this
        // type.
        return (FeaturesBranchItemBinding)bind(component, view, R.layout.features_branch_item);
    }
}
