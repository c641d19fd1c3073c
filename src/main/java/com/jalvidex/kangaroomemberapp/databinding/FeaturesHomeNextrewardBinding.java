/*
 * Gives code typed handles to the twelve views of the features_home_nextreward layout and holds
 * its one variable, theme. A caller gets an instance from an inflate method, which inflates
 * R.layout.features_home_nextreward and returns the binding built for it, or from bind on a view
 * already inflated from that layout. The view handles are set once in the constructor and are
 * final. The theme is written through the subclass's setTheme and read back with getTheme.
 */
package com.jalvidex.kangaroomemberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.jalvidex.kangaroomemberapp.R;
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.CircleView;
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout;
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout;
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ImageViewWithShadow;
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme;
import com.robinhood.ticker.TickerView;

/**
 * Views of features_home_nextreward by id or binding tag, and its bindable variables; FeaturesHomeNextrewardBindingImpl applies them.
 */
public abstract class FeaturesHomeNextrewardBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView nextRewardListItemAmount;
    @NonNull
    public final FrameLayout nextRewardListItemAmountPlaceholder;
    @NonNull
    public final FrameLayout nextRewardListItemBadge;
    @NonNull
    public final ImageViewWithShadow nextRewardListItemBadgeIcon;
    @NonNull
    public final ImageView nextRewardListItemCompletionIcon;
    @NonNull
    public final ConstraintLayout nextRewardListItemLayout;
    /**
     * Container from the Facebook Shimmer library, which can draw a moving shimmer over its child
     * views.
     */
    @NonNull
    public final ShimmerFrameLayout nextRewardListItemShimmerFrame;
    /**
     * View from the Robinhood ticker library, which animates each character when its text changes.
     */
    @NonNull
    public final TickerView nextRewardListItemTickerView;
    @NonNull
    public final ImageView nextRewardListItemTiledbg;
    @NonNull
    public final AppCompatTextView nextRewardListItemTitle;
    @NonNull
    public final FrameLayout nextRewardListItemTitlePlaceholder;
    @NonNull
    public final CircleView singleCircleChartView;
    @Bindable
    protected AppTheme mTheme;

    /**
     * Only a subclass can call this. _localFieldCount tells the base class how many observable
     * fields it must watch, and each view argument is kept in the final field of the same name.
     */
    protected FeaturesHomeNextrewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView nextRewardListItemAmount,
            FrameLayout nextRewardListItemAmountPlaceholder,
            FrameLayout nextRewardListItemBadge,
            ImageViewWithShadow nextRewardListItemBadgeIcon,
            ImageView nextRewardListItemCompletionIcon,
            ConstraintLayout nextRewardListItemLayout,
            ShimmerFrameLayout nextRewardListItemShimmerFrame,
            TickerView nextRewardListItemTickerView,
            ImageView nextRewardListItemTiledbg,
            AppCompatTextView nextRewardListItemTitle,
            FrameLayout nextRewardListItemTitlePlaceholder,
            CircleView singleCircleChartView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextRewardListItemAmount = nextRewardListItemAmount;
        this.nextRewardListItemAmountPlaceholder = nextRewardListItemAmountPlaceholder;
        this.nextRewardListItemBadge = nextRewardListItemBadge;
        this.nextRewardListItemBadgeIcon = nextRewardListItemBadgeIcon;
        this.nextRewardListItemCompletionIcon = nextRewardListItemCompletionIcon;
        this.nextRewardListItemLayout = nextRewardListItemLayout;
        this.nextRewardListItemShimmerFrame = nextRewardListItemShimmerFrame;
        this.nextRewardListItemTickerView = nextRewardListItemTickerView;
        this.nextRewardListItemTiledbg = nextRewardListItemTiledbg;
        this.nextRewardListItemTitle = nextRewardListItemTitle;
        this.nextRewardListItemTitlePlaceholder = nextRewardListItemTitlePlaceholder;
        this.singleCircleChartView = singleCircleChartView;
    }

    /**
     * Each subclass decides whether storing a theme also schedules a rebind of the views.
     */
    public abstract void setTheme(@Nullable AppTheme theme);

    @Nullable
    public AppTheme getTheme() {
        // Returns what setTheme last stored, or null if it was never called or was given null.
        return mTheme;
    }

    @NonNull
    public static FeaturesHomeNextrewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component set as default through DataBindingUtil, which may be null. With
        // attachToRoot true the inflated view is added to root; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeaturesHomeNextrewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by its resource id and returns the binding that
        // DataBindingUtil builds for it, typed as this class.
        return ViewDataBinding.<FeaturesHomeNextrewardBinding>inflateInternal(inflater, R.layout.features_home_nextreward, root, attachToRoot, component);
    }

    @NonNull
    public static FeaturesHomeNextrewardBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent, so the new root view is not attached and
        // gets no layout parameters from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeaturesHomeNextrewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FeaturesHomeNextrewardBinding>inflateInternal(inflater, R.layout.features_home_nextreward, null, false, component);
    }

    /**
     * The view is expected to be the root of features_home_nextreward.
     */
    @NonNull
    public static FeaturesHomeNextrewardBinding bind(@NonNull View view) {
        // Returns the binding for an existing view tree, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeaturesHomeNextrewardBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind resolves the binding through this layout's resource id, and the
        // result is cast to this type.
        return (FeaturesHomeNextrewardBinding)bind(component, view, R.layout.features_home_nextreward);
    }
}
