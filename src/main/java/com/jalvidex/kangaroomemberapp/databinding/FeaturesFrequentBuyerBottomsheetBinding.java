/*
 * Gives typed access to the features_frequent_buyer_bottomsheet layout: its list container, the
 * RecyclerView inside it and an empty-state layout, plus a theme variable. The static factories
 * either inflate the layout or attach to an existing root. Each shorter overload fills in
 * DataBindingUtil's default component before reaching inflateInternal or the base bind with this
 * layout's id. The subclass resolves the three views and passes them to the protected constructor,
 * which stores them in final fields, so they stay fixed for the life of the binding.
 */
package com.jalvidex.kangaroomemberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvidex.kangaroomemberapp.R;
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme;

/**
 * Views of features_frequent_buyer_bottomsheet looked up by id, and its bindable variables.
 */
public abstract class FeaturesFrequentBuyerBottomsheetBinding extends ViewDataBinding {
    /**
     * Held apart from the RecyclerView; this class changes no visibility, so choosing which of the
     * two to show is left to the caller.
     */
    @NonNull
    public final LinearLayout featuresFrequentBuyerBottomsheetFrequentBuyerProgramsListEmptyViewLayout;
    /**
     * The subclass passes the layout's root here, so this field and getRoot refer to the same
     * view.
     */
    @NonNull
    public final RelativeLayout featuresFrequentBuyerBottomsheetFrequentBuyerProgramsListLayout;
    /**
     * No adapter or layout manager is set here; the caller must attach both before any items
     * appear.
     */
    @NonNull
    public final RecyclerView featuresFrequentBuyerBottomsheetFrequentBuyerProgramsListRecyclerView;
    @Bindable
    protected AppTheme mTheme;

    /**
     * _localFieldCount is the number of observed fields; the subclass passes 0.
     */
    protected FeaturesFrequentBuyerBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout featuresFrequentBuyerBottomsheetFrequentBuyerProgramsListEmptyViewLayout,
            RelativeLayout featuresFrequentBuyerBottomsheetFrequentBuyerProgramsListLayout,
            RecyclerView featuresFrequentBuyerBottomsheetFrequentBuyerProgramsListRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.featuresFrequentBuyerBottomsheetFrequentBuyerProgramsListEmptyViewLayout = featuresFrequentBuyerBottomsheetFrequentBuyerProgramsListEmptyViewLayout;
        this.featuresFrequentBuyerBottomsheetFrequentBuyerProgramsListLayout = featuresFrequentBuyerBottomsheetFrequentBuyerProgramsListLayout;
        this.featuresFrequentBuyerBottomsheetFrequentBuyerProgramsListRecyclerView = featuresFrequentBuyerBottomsheetFrequentBuyerProgramsListRecyclerView;
    }

    public abstract void setTheme(@Nullable AppTheme theme);

    @Nullable
    public AppTheme getTheme() {
        return mTheme;
    }

    @NonNull
    public static FeaturesFrequentBuyerBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeaturesFrequentBuyerBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it, typed as
        // this class.
        return ViewDataBinding.<FeaturesFrequentBuyerBottomsheetBinding>inflateInternal(inflater, R.layout.features_frequent_buyer_bottomsheet, root, attachToRoot, component);
    }

    @NonNull
    public static FeaturesFrequentBuyerBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeaturesFrequentBuyerBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the root is returned unattached.
        return ViewDataBinding.<FeaturesFrequentBuyerBottomsheetBinding>inflateInternal(inflater, R.layout.features_frequent_buyer_bottomsheet, null, false, component);
    }

    /**
     * The view is expected to be the root of features_frequent_buyer_bottomsheet.
     */
    @NonNull
    public static FeaturesFrequentBuyerBottomsheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeaturesFrequentBuyerBottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be this layout's root; the cast relies on the base bind returning a
        // binding for this layout id.
        return (FeaturesFrequentBuyerBottomsheetBinding)bind(component, view, R.layout.features_frequent_buyer_bottomsheet);
    }
}
