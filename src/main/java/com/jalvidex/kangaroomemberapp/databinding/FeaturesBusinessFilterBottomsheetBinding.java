/*
 * Declares the typed view holder for the business filter bottom sheet layout. It exposes its three
 * views as final fields and a bindable theme property, and provides static factories that inflate
 * or bind that layout. A concrete subclass receives the views from the layout mapping and
 * implements setTheme. Every factory either inflates features_business_filter_bottomsheet through
 * ViewDataBinding or binds an existing view from it. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.jalvidex.kangaroomemberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvidex.kangaroomemberapp.R;
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme;

public abstract class FeaturesBusinessFilterBottomsheetBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout featuresBusinessesFilterBottomsheetBusinessListLayout;
    @NonNull
    public final RecyclerView featuresBusinessesFilterBottomsheetBusinessListRecyclerView;
    @NonNull
    public final TextView featuresBusinessesFilterBottomsheetTitleTextView;
    /**
     * Bindable theme property. Subclasses write it in setTheme and getTheme returns it as stored,
     * so it may be null.
     */
    @Bindable
    protected AppTheme mTheme;

    /**
     * The subclass supplies the views already cast from its slot array, plus the number of
     * observed fields for the base class.
     */
    protected FeaturesBusinessFilterBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout featuresBusinessesFilterBottomsheetBusinessListLayout,
        RecyclerView featuresBusinessesFilterBottomsheetBusinessListRecyclerView,
        TextView featuresBusinessesFilterBottomsheetTitleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.featuresBusinessesFilterBottomsheetBusinessListLayout = featuresBusinessesFilterBottomsheetBusinessListLayout;
        this.featuresBusinessesFilterBottomsheetBusinessListRecyclerView = featuresBusinessesFilterBottomsheetBusinessListRecyclerView;
        this.featuresBusinessesFilterBottomsheetTitleTextView = featuresBusinessesFilterBottomsheetTitleTextView;
    }

    /**
     * Each concrete binding decides whether setting the theme triggers a rebind.
     */
    public abstract void setTheme(@Nullable AppTheme Theme);

    @Nullable
    public AppTheme getTheme() {
        return mTheme;
    }

    @NonNull
    public static FeaturesBusinessFilterBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FeaturesBusinessFilterBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout under root and returns its binding. attachToRoot works as with
        // LayoutInflater.
        return ViewDataBinding.<FeaturesBusinessFilterBottomsheetBinding>inflateInternal(inflater, R.layout.features_business_filter_bottomsheet, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FeaturesBusinessFilterBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FeaturesBusinessFilterBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add getRoot() to a
        // hierarchy itself.
        return ViewDataBinding.<FeaturesBusinessFilterBottomsheetBinding>inflateInternal(inflater, R.layout.features_business_filter_bottomsheet, null, false, bindingComponent);
    }
    @NonNull
    public static FeaturesBusinessFilterBottomsheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FeaturesBusinessFilterBottomsheetBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Returns the binding for a view already inflated from this layout. The cast assumes the
        // view really came from features_business_filter_bottomsheet.
        return (FeaturesBusinessFilterBottomsheetBinding)bind(bindingComponent, view, R.layout.features_business_filter_bottomsheet);
    }
}
