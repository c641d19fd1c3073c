/*
 * Inflates or binds the membership-item loading layout and keeps typed references to fourteen of
 * its views, plus a bindable AppTheme value. The static inflate and bind factories that take no
 * component pass DataBindingUtil's default component to the overloads that do. Those overloads
 * hand the layout resource to the data-binding library, which returns the concrete subclass. That
 * subclass implements setTheme and pushes theme values into the views. getTheme returns whatever
 * setTheme last stored, or null before any call.
 */
package com.jalvidex.kangaroomemberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvidex.kangaroomemberapp.R;
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout;
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme;

/**
 * Callers get an instance only through the static factories, because the constructor is protected
 * and the class is abstract.
 */
public abstract class FeaturesHomeMembershipItemLoadingBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout membershipBusinessDetailsConstraintLayout;
    @NonNull
    public final Guideline membershipItemBusinessHorizontalGuideFooter;
    @NonNull
    public final Guideline membershipItemBusinessHorizontalGuideHeader;
    /**
     * Despite the TextView suffix, this field is typed as the app's own FrameLayout, so only
     * container and background behaviour is available on it, not text APIs.
     */
    @NonNull
    public final com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout membershipItemBusinessNameTextView;
    @NonNull
    public final ConstraintLayout membershipItemFrontLayout;
    @NonNull
    public final android.widget.FrameLayout membershipItemLayout;
    @NonNull
    public final ImageView membershipItemLogo;
    /**
     * Like the business-name field, this is the app's FrameLayout rather than a text view, which
     * suits a placeholder block in a loading state.
     */
    @NonNull
    public final com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout membershipItemPointBalanceAmountTextView;
    @NonNull
    public final LinearLayout membershipItemRewardBalanceLinearLayout;
    @NonNull
    public final com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout membershipItemSlantedCardFrameLayout;
    /**
     * Typed as the stock androidx ConstraintLayout, unlike the two fields of the imported app
     * ConstraintLayout class, so the app's layout binding adapters do not apply to it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout membershipItemSlantedCardOuterFrameLayout;
    @NonNull
    public final Guideline membershipItemSlantedCardVerticalGuide34p;
    @NonNull
    public final Guideline membershipItemSlantedCardVerticalGuide40p;
    @NonNull
    public final Guideline membershipItemVerticalGuide34p;
    /**
     * Written only by the subclass's setTheme and read by getTheme and during rebinding; null
     * until a theme is set, in which case the subclass falls back to zero colours and radius.
     */
    @Bindable
    protected AppTheme mTheme;

    /**
     * The view arguments must arrive in exactly this order, because the subclass builds them by
     * casting slots of its lookup array positionally; swapping two of them would assign the wrong
     * view or fail the cast.
     */
    protected FeaturesHomeMembershipItemLoadingBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout membershipBusinessDetailsConstraintLayout,
        Guideline membershipItemBusinessHorizontalGuideFooter,
        Guideline membershipItemBusinessHorizontalGuideHeader,
        com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout membershipItemBusinessNameTextView,
        ConstraintLayout membershipItemFrontLayout, android.widget.FrameLayout membershipItemLayout,
        ImageView membershipItemLogo,
        com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout membershipItemPointBalanceAmountTextView,
        LinearLayout membershipItemRewardBalanceLinearLayout,
        com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout membershipItemSlantedCardFrameLayout,
        androidx.constraintlayout.widget.ConstraintLayout membershipItemSlantedCardOuterFrameLayout,
        Guideline membershipItemSlantedCardVerticalGuide34p,
        Guideline membershipItemSlantedCardVerticalGuide40p,
        Guideline membershipItemVerticalGuide34p) {
        super(_bindingComponent, _root, _localFieldCount);
        this.membershipBusinessDetailsConstraintLayout = membershipBusinessDetailsConstraintLayout;
        this.membershipItemBusinessHorizontalGuideFooter = membershipItemBusinessHorizontalGuideFooter;
        this.membershipItemBusinessHorizontalGuideHeader = membershipItemBusinessHorizontalGuideHeader;
        this.membershipItemBusinessNameTextView = membershipItemBusinessNameTextView;
        this.membershipItemFrontLayout = membershipItemFrontLayout;
        this.membershipItemLayout = membershipItemLayout;
        this.membershipItemLogo = membershipItemLogo;
        this.membershipItemPointBalanceAmountTextView = membershipItemPointBalanceAmountTextView;
        this.membershipItemRewardBalanceLinearLayout = membershipItemRewardBalanceLinearLayout;
        this.membershipItemSlantedCardFrameLayout = membershipItemSlantedCardFrameLayout;
        this.membershipItemSlantedCardOuterFrameLayout = membershipItemSlantedCardOuterFrameLayout;
        this.membershipItemSlantedCardVerticalGuide34p = membershipItemSlantedCardVerticalGuide34p;
        this.membershipItemSlantedCardVerticalGuide40p = membershipItemSlantedCardVerticalGuide40p;
        this.membershipItemVerticalGuide34p = membershipItemVerticalGuide34p;
    }

    /**
     * Implementations must store the value in mTheme and schedule a rebind, since getTheme and the
     * view updates both read that field.
     */
    public abstract void setTheme(@Nullable AppTheme theme);

    @Nullable
    public AppTheme getTheme() {
        return mTheme;
    }

    /**
     * Most callers should use this overload; it avoids the deprecated component parameter by
     * supplying DataBindingUtil's default component.
     */
    @NonNull
    public static FeaturesHomeMembershipItemLoadingBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeaturesHomeMembershipItemLoadingBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // attachToRoot follows LayoutInflater's rule: when true and root is non-null, the inflated
        // tree is added to root; otherwise root only supplies layout parameters.
        return ViewDataBinding.<FeaturesHomeMembershipItemLoadingBinding>inflateInternal(inflater, R.layout.features_home_membership_item_loading, root, attachToRoot, component);
    }

    @NonNull
    public static FeaturesHomeMembershipItemLoadingBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root view is detached and must be added to a
        // container by the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeaturesHomeMembershipItemLoadingBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root, layout parameters declared on the XML root element are not turned into
        // parent layout params, so the caller's container decides sizing.
        return ViewDataBinding.<FeaturesHomeMembershipItemLoadingBinding>inflateInternal(inflater, R.layout.features_home_membership_item_loading, null, false, component);
    }

    /**
     * Use this for a view already inflated from this layout; it reuses the default component like
     * the inflate overloads.
     */
    public static FeaturesHomeMembershipItemLoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeaturesHomeMembershipItemLoadingBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the library resolved a binding for this exact layout id; passing a view
        // from another layout breaks that assumption.
        return (FeaturesHomeMembershipItemLoadingBinding)bind(component, view, R.layout.features_home_membership_item_loading);
    }
}
