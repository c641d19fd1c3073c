/*
 * Gives typed access to the features_gift_card_item layout and a theme variable. The views are a
 * background image, a card image, title and description text, and two buttons built on the app's
 * own FrameLayout. Static factories inflate the layout or attach to an existing root, and the
 * short overloads supply DataBindingUtil's default component. The concrete subclass resolves the
 * six views and passes them to the protected constructor. This class adds no listeners, so click
 * handling for the buttons lies with the caller.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalvidex.kangaroomemberapp.R;
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout;
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme;

/**
 * Views of features_gift_card_item looked up by id, and its bindable variables.
 */
public abstract class FeaturesGiftCardItemBinding extends ViewDataBinding {
    /**
     * The type is com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout, not
     * android.widget.FrameLayout; code that casts or builds one must use the app's class.
     */
    @NonNull
    public final FrameLayout giftCardBackCloseButton;
    @NonNull
    public final ImageView giftCardItemBackTiledbg;
    /**
     * No click listener is set here; callers attach one through this field.
     */
    @NonNull
    public final FrameLayout giftCardItemBuyNowButton;
    @NonNull
    public final TextView giftCardItemDescriptionTextView;
    /**
     * This class loads no image; the caller fills it.
     */
    @NonNull
    public final ImageView giftCardItemImageImageView;
    @NonNull
    public final TextView giftCardItemTitleTextView;
    @Bindable
    protected AppTheme mTheme;

    /**
     * Parameters follow alphabetical field order, not the order of ids in the layout, so the
     * subclass must pass the views in exactly this sequence.
     */
    protected FeaturesGiftCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout giftCardBackCloseButton,
            ImageView giftCardItemBackTiledbg,
            FrameLayout giftCardItemBuyNowButton,
            TextView giftCardItemDescriptionTextView,
            ImageView giftCardItemImageImageView,
            TextView giftCardItemTitleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.giftCardBackCloseButton = giftCardBackCloseButton;
        this.giftCardItemBackTiledbg = giftCardItemBackTiledbg;
        this.giftCardItemBuyNowButton = giftCardItemBuyNowButton;
        this.giftCardItemDescriptionTextView = giftCardItemDescriptionTextView;
        this.giftCardItemImageImageView = giftCardItemImageImageView;
        this.giftCardItemTitleTextView = giftCardItemTitleTextView;
    }

    public abstract void setTheme(@Nullable AppTheme theme);

    @Nullable
    public AppTheme getTheme() {
        // Null until setTheme stores a value.
        return mTheme;
    }

    @NonNull
    public static FeaturesGiftCardItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeaturesGiftCardItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns the binding tied to this layout id.
        return ViewDataBinding.<FeaturesGiftCardItemBinding>inflateInternal(inflater, R.layout.features_gift_card_item, root, attachToRoot, component);
    }

    @NonNull
    public static FeaturesGiftCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeaturesGiftCardItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the root returns unattached, and its XML layout parameters are ignored.
        return ViewDataBinding.<FeaturesGiftCardItemBinding>inflateInternal(inflater, R.layout.features_gift_card_item, null, false, component);
    }

    /**
     * The view is expected to be the root of features_gift_card_item.
     */
    @NonNull
    public static FeaturesGiftCardItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeaturesGiftCardItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is this layout's root.
        return (FeaturesGiftCardItemBinding)bind(component, view, R.layout.features_gift_card_item);
    }
}
