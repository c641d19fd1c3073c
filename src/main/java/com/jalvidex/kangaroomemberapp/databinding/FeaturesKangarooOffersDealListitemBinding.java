/*
 * Declares the binding for a Kangaroo offers deal list item. Final fields hold the nine views that
 * a subclass finds in the inflated layout and passes in through the constructor. mTheme carries
 * the bindable theme, whose setter the subclass implements. The static inflate overloads build a
 * binding by inflating features_kangaroo_offers_deal_listitem, and the bind overloads wrap a view
 * already inflated from that layout. Overloads without a component argument fetch the default
 * component from DataBindingUtil and forward it to the deprecated overloads that take one.
 */
package com.jalvidex.kangaroomemberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalvidex.kangaroomemberapp.R;

abstract public class FeaturesKangarooOffersDealListitemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout offerListItemBorderFrameLayout;
    @NonNull
    public final com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout productsOfferListItemInnerLayout;
    @NonNull
    public final com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout productsOfferListItemLayout;
    @NonNull
    public final TextView productsOfferListItemSubtitle;
    @NonNull
    public final ImageView productsOfferListItemTiledbg;
    @NonNull
    public final TextView productsOfferListItemTitle;
    @NonNull
    public final ImageView productsOfferTypeImageView;
    @NonNull
    public final TextView productsOfferTypeTextView;
    /**
     * Bindable so property-change notifications can name it; getTheme returns whatever the
     * subclass's setTheme last stored, or null before any call.
     */
    @Bindable
    protected com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme mTheme;

    /**
     * Arguments follow the field order above; a subclass must pass views in exactly this order
     * because several share a type and a swap would still compile.
     */
    protected FeaturesKangarooOffersDealListitemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout linearLayout
        , com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout offerListItemBorderFrameLayout
        , com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout productsOfferListItemInnerLayout
        , com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout productsOfferListItemLayout
        , TextView productsOfferListItemSubtitle
        , ImageView productsOfferListItemTiledbg
        , TextView productsOfferListItemTitle
        , ImageView productsOfferTypeImageView
        , TextView productsOfferTypeTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
        this.offerListItemBorderFrameLayout = offerListItemBorderFrameLayout;
        this.productsOfferListItemInnerLayout = productsOfferListItemInnerLayout;
        this.productsOfferListItemLayout = productsOfferListItemLayout;
        this.productsOfferListItemSubtitle = productsOfferListItemSubtitle;
        this.productsOfferListItemTiledbg = productsOfferListItemTiledbg;
        this.productsOfferListItemTitle = productsOfferListItemTitle;
        this.productsOfferTypeImageView = productsOfferTypeImageView;
        this.productsOfferTypeTextView = productsOfferTypeTextView;
    }
    /**
     * The subclass decides how a new theme reaches the views.
     */
    public abstract void setTheme(@Nullable com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme Theme);
    @Nullable
    public com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme getTheme() {
        return mTheme;
    }
    @NonNull
    public static FeaturesKangarooOffersDealListitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FeaturesKangarooOffersDealListitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on features_kangaroo_offers_deal_listitem producing this binding type.
        return (FeaturesKangarooOffersDealListitemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.features_kangaroo_offers_deal_listitem, root, attachToRoot, component);
    }
    @NonNull
    public static FeaturesKangarooOffersDealListitemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FeaturesKangarooOffersDealListitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FeaturesKangarooOffersDealListitemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.features_kangaroo_offers_deal_listitem, null, false, component);
    }
    @NonNull
    public static FeaturesKangarooOffersDealListitemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FeaturesKangarooOffersDealListitemBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
        return (FeaturesKangarooOffersDealListitemBinding)bind(component, view, R.layout.features_kangaroo_offers_deal_listitem);
    }
}
