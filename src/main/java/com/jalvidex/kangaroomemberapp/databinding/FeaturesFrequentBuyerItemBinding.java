/*
 * Gives typed access to the features_frequent_buyer_item layout and its two variables, a theme and
 * a UiHandlers handler. The views are a completion icon, a tiled background, a subtitle, a
 * TickerView, a CircleView and the ConstraintLayout that holds them. Static factories inflate the
 * layout or attach to an existing root, and each short overload adds DataBindingUtil's default
 * component. The concrete subclass resolves the six views, hands them to the protected constructor
 * and implements the two setters; the getters here only return what those setters stored.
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
import com.jalvidex.kangaroomemberapp.application.ui.base.databinding.UiHandlers;
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.CircleView;
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme;
import com.robinhood.ticker.TickerView;

/**
 * Views of features_frequent_buyer_item looked up by id, and its bindable variables.
 */
public abstract class FeaturesFrequentBuyerItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView frequentBuyerListItemCompletionIcon;
    /**
     * The subclass passes the root view here, so this field equals getRoot.
     */
    @NonNull
    public final ConstraintLayout frequentBuyerListItemLayout;
    @NonNull
    public final TextView frequentBuyerListItemSubtitle;
    /**
     * TickerView comes from the com.robinhood.ticker library; this class only holds it and sets no
     * text.
     */
    @NonNull
    public final TickerView frequentBuyerListItemTickerView;
    @NonNull
    public final ImageView frequentBuyerListItemTiledbg;
    /**
     * The app's own CircleView type; no chart values are set here.
     */
    @NonNull
    public final CircleView singleCircleChartView;
    @Bindable
    protected AppTheme mTheme;
    /**
     * Null until setHandler is called; this class wires no view to it.
     */
    @Bindable
    protected UiHandlers mHandler;

    /**
     * Views arrive in parameter order and are stored once; the fields are final, so rebinding
     * cannot swap them.
     */
    protected FeaturesFrequentBuyerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView frequentBuyerListItemCompletionIcon,
            ConstraintLayout frequentBuyerListItemLayout,
            TextView frequentBuyerListItemSubtitle,
            TickerView frequentBuyerListItemTickerView,
            ImageView frequentBuyerListItemTiledbg,
            CircleView singleCircleChartView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frequentBuyerListItemCompletionIcon = frequentBuyerListItemCompletionIcon;
        this.frequentBuyerListItemLayout = frequentBuyerListItemLayout;
        this.frequentBuyerListItemSubtitle = frequentBuyerListItemSubtitle;
        this.frequentBuyerListItemTickerView = frequentBuyerListItemTickerView;
        this.frequentBuyerListItemTiledbg = frequentBuyerListItemTiledbg;
        this.singleCircleChartView = singleCircleChartView;
    }

    public abstract void setTheme(@Nullable AppTheme theme);

    @Nullable
    public AppTheme getTheme() {
        return mTheme;
    }

    public abstract void setHandler(@Nullable UiHandlers handler);

    @Nullable
    public UiHandlers getHandler() {
        // Returns whatever setHandler last stored, which may be null.
        return mHandler;
    }

    @NonNull
    public static FeaturesFrequentBuyerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, as a RecyclerView requires for item views, root only provides
        // layout parameters and the caller adds the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeaturesFrequentBuyerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FeaturesFrequentBuyerItemBinding>inflateInternal(inflater, R.layout.features_frequent_buyer_item, root, attachToRoot, component);
    }

    @NonNull
    public static FeaturesFrequentBuyerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeaturesFrequentBuyerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Without a parent, the layout parameters on the layout's root element are not applied.
        return ViewDataBinding.<FeaturesFrequentBuyerItemBinding>inflateInternal(inflater, R.layout.features_frequent_buyer_item, null, false, component);
    }

    /**
     * The view is expected to be the root of features_frequent_buyer_item.
     */
    @NonNull
    public static FeaturesFrequentBuyerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeaturesFrequentBuyerItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is this layout's root.
        return (FeaturesFrequentBuyerItemBinding)bind(component, view, R.layout.features_frequent_buyer_item);
    }
}
