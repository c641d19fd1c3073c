/*
 * Gives typed access to the views of the gift cards bottom sheet layout, among them a SearchView
 * and a RecyclerView, plus the bindable AppTheme. The inflate and bind overloads hand
 * R.layout.features_gift_cards_bottomsheet to the data binding library, which builds the concrete
 * subclass and passes the found views into the protected constructor. After that the view fields
 * never change, and the theme is read through getTheme.
 */
package com.jalvidex.kangaroomemberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvidex.kangaroomemberapp.R;
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme;

/**
 * Views of features_gift_cards_bottomsheet by id or binding tag, and its bindable variables; FeaturesGiftCardsBottomsheetBindingImpl applies them.
 */
public abstract class FeaturesGiftCardsBottomsheetBinding extends ViewDataBinding {
    /**
     * The image, layout and text of the list's empty view are exposed separately. A caller can
     * switch the LinearLayout's visibility as a whole or change only its image or text.
     */
    @NonNull
    public final ImageView featuresGiftCardsBottomsheetGiftcardsListEmptyViewImageView;
    @NonNull
    public final LinearLayout featuresGiftCardsBottomsheetGiftcardsListEmptyViewLayout;
    @NonNull
    public final TextView featuresGiftCardsBottomsheetGiftcardsListEmptyViewTextView;
    /**
     * Platform FrameLayout, named with its package because the search view layout field uses the
     * app's FrameLayout of the same simple name.
     */
    @NonNull
    public final android.widget.FrameLayout featuresGiftCardsBottomsheetGiftcardsListHeader;
    @NonNull
    public final RelativeLayout featuresGiftCardsBottomsheetGiftcardsListLayout;
    /**
     * No adapter or layout manager is set in this class, and a RecyclerView shows no items until
     * both are supplied.
     */
    @NonNull
    public final RecyclerView featuresGiftCardsBottomsheetGiftcardsListRecyclerView;
    @NonNull
    public final android.widget.FrameLayout featuresGiftCardsBottomsheetGiftcardsListTopMask;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View featuresGiftCardsBottomsheetGiftcardsListTopMaskFill;
    /**
     * The platform android.widget.SearchView, not the appcompat one, so query listeners must use
     * its nested OnQueryTextListener type.
     */
    @NonNull
    public final SearchView featuresGiftCardsSearchSearchView;
    @NonNull
    public final com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout featuresGiftCardsSearchSearchViewLayout;
    @Bindable
    protected AppTheme mTheme;

    /**
     * Stores each argument in the field of the same name. The ten views are positional, so the
     * caller's argument order must follow this list.
     */
    protected FeaturesGiftCardsBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView featuresGiftCardsBottomsheetGiftcardsListEmptyViewImageView,
            LinearLayout featuresGiftCardsBottomsheetGiftcardsListEmptyViewLayout,
            TextView featuresGiftCardsBottomsheetGiftcardsListEmptyViewTextView,
            android.widget.FrameLayout featuresGiftCardsBottomsheetGiftcardsListHeader,
            RelativeLayout featuresGiftCardsBottomsheetGiftcardsListLayout,
            RecyclerView featuresGiftCardsBottomsheetGiftcardsListRecyclerView,
            android.widget.FrameLayout featuresGiftCardsBottomsheetGiftcardsListTopMask,
            View featuresGiftCardsBottomsheetGiftcardsListTopMaskFill,
            SearchView featuresGiftCardsSearchSearchView,
            com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout featuresGiftCardsSearchSearchViewLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.featuresGiftCardsBottomsheetGiftcardsListEmptyViewImageView = featuresGiftCardsBottomsheetGiftcardsListEmptyViewImageView;
        this.featuresGiftCardsBottomsheetGiftcardsListEmptyViewLayout = featuresGiftCardsBottomsheetGiftcardsListEmptyViewLayout;
        this.featuresGiftCardsBottomsheetGiftcardsListEmptyViewTextView = featuresGiftCardsBottomsheetGiftcardsListEmptyViewTextView;
        this.featuresGiftCardsBottomsheetGiftcardsListHeader = featuresGiftCardsBottomsheetGiftcardsListHeader;
        this.featuresGiftCardsBottomsheetGiftcardsListLayout = featuresGiftCardsBottomsheetGiftcardsListLayout;
        this.featuresGiftCardsBottomsheetGiftcardsListRecyclerView = featuresGiftCardsBottomsheetGiftcardsListRecyclerView;
        this.featuresGiftCardsBottomsheetGiftcardsListTopMask = featuresGiftCardsBottomsheetGiftcardsListTopMask;
        this.featuresGiftCardsBottomsheetGiftcardsListTopMaskFill = featuresGiftCardsBottomsheetGiftcardsListTopMaskFill;
        this.featuresGiftCardsSearchSearchView = featuresGiftCardsSearchSearchView;
        this.featuresGiftCardsSearchSearchViewLayout = featuresGiftCardsSearchSearchViewLayout;
    }

    /**
     * The subclass decides what storing a theme rebinds.
     */
    public abstract void setTheme(@Nullable AppTheme theme);

    /**
     * Returns the stored theme without scheduling any binding work.
     */
    @Nullable
    public AppTheme getTheme() {
        return mTheme;
    }

    /**
     * Default-component form of the overload below. A non-null root supplies layout params, and
     * attachToRoot true also adds the inflated view to it.
     */
    @NonNull
    public static FeaturesGiftCardsBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeaturesGiftCardsBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FeaturesGiftCardsBottomsheetBinding>inflateInternal(inflater, R.layout.features_gift_cards_bottomsheet, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the root is neither attached nor sized by a container's layout
     * params.
     */
    @NonNull
    public static FeaturesGiftCardsBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeaturesGiftCardsBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FeaturesGiftCardsBottomsheetBinding>inflateInternal(inflater, R.layout.features_gift_cards_bottomsheet, null, false, component);
    }

    /**
     * The view is expected to be the root of features_gift_cards_bottomsheet.
     */
    @NonNull
    public static FeaturesGiftCardsBottomsheetBinding bind(@NonNull View view) {
        // Uses the library's default component, which is null unless set through
        // DataBindingUtil.setDefaultComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeaturesGiftCardsBottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks the binding up through the library by this layout's id and casts it to this type.
        return (FeaturesGiftCardsBottomsheetBinding)bind(component, view, R.layout.features_gift_cards_bottomsheet);
    }
}
