/*
 * Declares the binding for an inbox message list item. Final fields hold the views that a subclass
 * finds in the inflated layout and passes in through the constructor. mTheme carries the bindable
 * theme, which setTheme supplies and the subclass implements. The static inflate overloads turn
 * the features_inbox_message_listitem layout into a binding, and the bind overloads attach one to
 * a view that is already inflated. Overloads without a component argument take the default
 * component from DataBindingUtil and forward it to the deprecated overloads that accept it
 * explicitly.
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

abstract public class FeaturesInboxMessageListitemBinding extends ViewDataBinding {
    @NonNull
    public final com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout inboxListItemInnerLayout;
    @NonNull
    public final com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout inboxListItemLayout;
    @NonNull
    public final TextView inboxListItemSubtitle;
    @NonNull
    public final ImageView inboxListItemTiledbg;
    @NonNull
    public final TextView inboxListItemTitle;
    @NonNull
    public final ImageView inboxTypeImageView;
    @NonNull
    public final TextView inboxTypeTextView;
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout offerListItemBorderFrameLayout;
    /**
     * Marked Bindable so property-change notifications can refer to it; written by the subclass's
     * setTheme and read back by getTheme, which returns null before any call.
     */
    @Bindable
    protected com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme mTheme;

    /**
     * The local field count goes to ViewDataBinding unchanged; the view arguments must arrive in
     * this order because several share a type and a swapped pair would still compile.
     */
    protected FeaturesInboxMessageListitemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout inboxListItemInnerLayout
        , com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout inboxListItemLayout
        , TextView inboxListItemSubtitle
        , ImageView inboxListItemTiledbg
        , TextView inboxListItemTitle
        , ImageView inboxTypeImageView
        , TextView inboxTypeTextView
        , android.widget.LinearLayout linearLayout
        , com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout offerListItemBorderFrameLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inboxListItemInnerLayout = inboxListItemInnerLayout;
        this.inboxListItemLayout = inboxListItemLayout;
        this.inboxListItemSubtitle = inboxListItemSubtitle;
        this.inboxListItemTiledbg = inboxListItemTiledbg;
        this.inboxListItemTitle = inboxListItemTitle;
        this.inboxTypeImageView = inboxTypeImageView;
        this.inboxTypeTextView = inboxTypeTextView;
        this.linearLayout = linearLayout;
        this.offerListItemBorderFrameLayout = offerListItemBorderFrameLayout;
    }
    /**
     * The implementation shown stores the theme, marks it dirty and requests a rebind so the
     * item's colors and fonts are recomputed.
     */
    public abstract void setTheme(@Nullable com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme Theme);
    @Nullable
    public com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme getTheme() {
        return mTheme;
    }
    @NonNull
    public static FeaturesInboxMessageListitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FeaturesInboxMessageListitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on features_inbox_message_listitem producing this binding type.
        return (FeaturesInboxMessageListitemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.features_inbox_message_listitem, root, attachToRoot, component);
    }
    @NonNull
    public static FeaturesInboxMessageListitemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FeaturesInboxMessageListitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FeaturesInboxMessageListitemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.features_inbox_message_listitem, null, false, component);
    }
    @NonNull
    public static FeaturesInboxMessageListitemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FeaturesInboxMessageListitemBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
        return (FeaturesInboxMessageListitemBinding)bind(component, view, R.layout.features_inbox_message_listitem);
    }
}
