/*
 * Gives typed handles to the five views of the features_home_popularaction_list_item layout and
 * holds its theme variable. Instances come from an inflate method, which inflates
 * R.layout.features_home_popularaction_list_item, or from bind on a view already inflated from it.
 * FeaturesHomePopularactionListItemBindingImpl in this package supplies the concrete constructor
 * and setTheme, and the fields here are set once and are final.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalvidex.kangaroomemberapp.R;
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme;

/**
 * Views of features_home_popularaction_list_item looked up by id, and its bindable variables.
 */
public abstract class FeaturesHomePopularactionListItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView popularActionGiftCardBadgeIcon;
    /**
     * Root view of the layout, taken from slot 0 of the bindings array; the other four views are
     * found beneath it.
     */
    @NonNull
    public final ConstraintLayout popularActionGiftCardLayout;
    @NonNull
    public final TextView popularActionGiftCardSubtitle;
    @NonNull
    public final ImageView popularActionGiftCardTiledbg;
    @NonNull
    public final TextView popularActionGiftCardTitle;
    /**
     * Holds the theme last passed to setTheme; null until then.
     */
    @Bindable
    protected AppTheme mTheme;

    /**
     * The base class records the component, the root and the count of observable fields, and then
     * each view argument is stored in its matching final field.
     */
    protected FeaturesHomePopularactionListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView popularActionGiftCardBadgeIcon,
            ConstraintLayout popularActionGiftCardLayout,
            TextView popularActionGiftCardSubtitle,
            ImageView popularActionGiftCardTiledbg,
            TextView popularActionGiftCardTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.popularActionGiftCardBadgeIcon = popularActionGiftCardBadgeIcon;
        this.popularActionGiftCardLayout = popularActionGiftCardLayout;
        this.popularActionGiftCardSubtitle = popularActionGiftCardSubtitle;
        this.popularActionGiftCardTiledbg = popularActionGiftCardTiledbg;
        this.popularActionGiftCardTitle = popularActionGiftCardTitle;
    }

    /**
     * The subclass in this package only stores the value and schedules no rebind.
     */
    public abstract void setTheme(@Nullable AppTheme theme);

    @Nullable
    public AppTheme getTheme() {
        // Returns the stored theme, or null if none was set.
        return mTheme;
    }

    @NonNull
    public static FeaturesHomePopularactionListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingUtil component. attachToRoot decides whether the new view
        // is added to root or root only lends it layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeaturesHomePopularactionListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates by resource id through the base class and returns the binding typed as this
        // class.
        return ViewDataBinding.<FeaturesHomePopularactionListItemBinding>inflateInternal(inflater, R.layout.features_home_popularaction_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static FeaturesHomePopularactionListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeaturesHomePopularactionListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FeaturesHomePopularactionListItemBinding>inflateInternal(inflater, R.layout.features_home_popularaction_list_item, null, false, component);
    }

    /**
     * The view is expected to be the root of features_home_popularaction_list_item.
     */
    @NonNull
    public static FeaturesHomePopularactionListItemBinding bind(@NonNull View view) {
        // Uses the default component to bind a view tree that was inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeaturesHomePopularactionListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding through this layout's resource id and casts it to this type.
        return (FeaturesHomePopularactionListItemBinding)bind(component, view, R.layout.features_home_popularaction_list_item);
    }
}
