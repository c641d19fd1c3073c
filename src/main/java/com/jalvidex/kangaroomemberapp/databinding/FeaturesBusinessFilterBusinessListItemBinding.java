/*
 * Gives typed access to the four id-bearing views of a business list row (a category text, a logo
 * image, a name text and a switch) plus one bindable theme. inflate builds a fresh row from the
 * layout resource, and bind wraps a row that already exists; both delegate to ViewDataBinding. The
 * stored views never change after construction. The theme is written only by a subclass's setTheme
 * and read back through getTheme.
 */
package com.jalvidex.kangaroomemberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalvidex.kangaroomemberapp.R;
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme;

/**
 * Views of features_business_filter_business_list_item looked up by id, and its bindable variables.
 */
public abstract class FeaturesBusinessFilterBusinessListItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView featuresBusinessFilterBottomSheetBusinessItemBuisinessCategoryTextView;
    @NonNull
    public final ImageView featuresBusinessFilterBottomSheetBusinessItemBuisinessLogoImageView;
    @NonNull
    public final TextView featuresBusinessFilterBottomSheetBusinessItemBuisinessNameTextView;
    /**
     * A SwitchCompat from AppCompat, not android.widget.Switch; nothing in this class reads or
     * sets its checked state.
     */
    @NonNull
    public final SwitchCompat featuresBusinessFilterBottomSheetBusinessItemSwitch;
    /**
     * Null until setTheme is called on the concrete binding.
     */
    @Bindable
    protected AppTheme mTheme;

    /**
     * _localFieldCount is the number of observable fields the base class will watch. The four
     * views arrive in alphabetical field order (category, logo, name, switch), which need not
     * match their order in the layout.
     */
    protected FeaturesBusinessFilterBusinessListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView featuresBusinessFilterBottomSheetBusinessItemBuisinessCategoryTextView,
            ImageView featuresBusinessFilterBottomSheetBusinessItemBuisinessLogoImageView,
            TextView featuresBusinessFilterBottomSheetBusinessItemBuisinessNameTextView,
            SwitchCompat featuresBusinessFilterBottomSheetBusinessItemSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.featuresBusinessFilterBottomSheetBusinessItemBuisinessCategoryTextView = featuresBusinessFilterBottomSheetBusinessItemBuisinessCategoryTextView;
        this.featuresBusinessFilterBottomSheetBusinessItemBuisinessLogoImageView = featuresBusinessFilterBottomSheetBusinessItemBuisinessLogoImageView;
        this.featuresBusinessFilterBottomSheetBusinessItemBuisinessNameTextView = featuresBusinessFilterBottomSheetBusinessItemBuisinessNameTextView;
        this.featuresBusinessFilterBottomSheetBusinessItemSwitch = featuresBusinessFilterBottomSheetBusinessItemSwitch;
    }

    public abstract void setTheme(@Nullable AppTheme theme);

    @Nullable
    public AppTheme getTheme() {
        return mTheme;
    }

    /**
     * With attachToRoot true the row is added to root at once. When the row is built for a
     * RecyclerView it has to be false, because the RecyclerView attaches item views itself.
     */
    @NonNull
    public static FeaturesBusinessFilterBusinessListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeaturesBusinessFilterBusinessListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FeaturesBusinessFilterBusinessListItemBinding>inflateInternal(inflater, R.layout.features_business_filter_business_list_item, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the row's root element gets no parent-made layout params until
     * it is added to a container.
     */
    @NonNull
    public static FeaturesBusinessFilterBusinessListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeaturesBusinessFilterBusinessListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FeaturesBusinessFilterBusinessListItemBinding>inflateInternal(inflater, R.layout.features_business_filter_business_list_item, null, false, component);
    }

    /**
     * The view is expected to be the root of features_business_filter_business_list_item.
     */
    @NonNull
    public static FeaturesBusinessFilterBusinessListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form with an explicit component; the one-argument bind supplies the default one.
     */
    @Deprecated
    public static FeaturesBusinessFilterBusinessListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (FeaturesBusinessFilterBusinessListItemBinding)bind(component, view, R.layout.features_business_filter_business_list_item);
    }
}
