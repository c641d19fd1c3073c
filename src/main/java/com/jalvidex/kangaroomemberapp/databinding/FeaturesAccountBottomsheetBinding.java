/*
 * Exposes typed references to the 23 views of the features_account_bottomsheet layout and one
 * bindable AppTheme variable. It builds instances by inflating that layout or by binding an
 * existing root. The views include three sets of an app ConstraintLayout frame, an ImageView, a
 * TextView and a TickerView, as well as four vertical Guidelines. Every static factory resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.features_account_bottomsheet. Subclasses
 * supply the views through the protected constructor and implement setTheme.
 */
package com.jalvidex.kangaroomemberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalvidex.kangaroomemberapp.R;
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.BlurLayout;
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.CircleView;
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme;
import com.robinhood.ticker.TickerView;

/**
 * Views of features_account_bottomsheet by id or binding tag, and its bindable variables; FeaturesAccountBottomsheetBindingImpl applies them.
 */
public abstract class FeaturesAccountBottomsheetBinding extends ViewDataBinding {
    /**
     * This field is the androidx ConstraintLayout, while the three frame fields use the app's own
     * ConstraintLayout from base.layouts; both share a simple name, so each is written fully
     * qualified.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout accountBottomSheet;
    /**
     * Typed as TickerView rather than TextView, so callers set its content through TickerView's
     * API, and TextView-only calls will not compile against this field.
     */
    @NonNull
    public final TickerView accountBottomSheetPointBalanceBalance;
    @NonNull
    public final com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout accountBottomSheetPointBalanceFrame;
    @NonNull
    public final ImageView accountBottomSheetPointBalanceIcon;
    @NonNull
    public final TextView accountBottomSheetPointBalanceTitle;
    /**
     * Typed as the app's CircleView from base.layouts; this binding only holds the reference.
     */
    @NonNull
    public final CircleView accountBottomSheetProfileAndTierFrame;
    @NonNull
    public final TickerView accountBottomSheetRewardsBalance;
    @NonNull
    public final com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout accountBottomSheetRewardsFrame;
    @NonNull
    public final ImageView accountBottomSheetRewardsIcon;
    @NonNull
    public final TextView accountBottomSheetRewardsTitle;
    @NonNull
    public final TickerView accountBottomSheetStoreCreditBalanceBalance;
    @NonNull
    public final com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout accountBottomSheetStoreCreditBalanceFrame;
    @NonNull
    public final ImageView accountBottomSheetStoreCreditBalanceIcon;
    @NonNull
    public final TextView accountBottomSheetStoreCreditBalanceTitle;
    @NonNull
    public final TextView accountBottomSheetTierStatusTextView;
    /**
     * The four Guidelines are plain references; their positions are set in the layout, not here.
     */
    @NonNull
    public final Guideline accountBottomSheetVerticalGuide0p;
    @NonNull
    public final Guideline accountBottomSheetVerticalGuide100p;
    @NonNull
    public final Guideline accountBottomSheetVerticalGuide33p;
    @NonNull
    public final Guideline accountBottomSheetVerticalGuide66p;
    @NonNull
    public final ImageView accountnDetailsDataSheetIcEditProfile;
    /**
     * BlurLayout is the app's own class from base.layouts; nothing in this class configures it.
     */
    @NonNull
    public final BlurLayout campaignDetailsDataSheetIvBlurFrame;
    @NonNull
    public final ImageView campaignDetailsDataSheetProfilePhotoImageView;
    @NonNull
    public final TextView campaignDetailsDataSheetTvCustomerName;
    /**
     * Null until setTheme is first called; getTheme returns the value last stored.
     */
    @Bindable
    protected AppTheme mTheme;

    /**
     * The view parameters follow the field order, which is alphabetical by field name. The caller
     * must keep this order, because fields of one type, such as the three TickerViews or the three
     * frames, would otherwise swap silently without any compile error.
     */
    protected FeaturesAccountBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout accountBottomSheet,
            TickerView accountBottomSheetPointBalanceBalance,
            com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout accountBottomSheetPointBalanceFrame,
            ImageView accountBottomSheetPointBalanceIcon,
            TextView accountBottomSheetPointBalanceTitle,
            CircleView accountBottomSheetProfileAndTierFrame,
            TickerView accountBottomSheetRewardsBalance,
            com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout accountBottomSheetRewardsFrame,
            ImageView accountBottomSheetRewardsIcon,
            TextView accountBottomSheetRewardsTitle,
            TickerView accountBottomSheetStoreCreditBalanceBalance,
            com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout accountBottomSheetStoreCreditBalanceFrame,
            ImageView accountBottomSheetStoreCreditBalanceIcon,
            TextView accountBottomSheetStoreCreditBalanceTitle,
            TextView accountBottomSheetTierStatusTextView,
            Guideline accountBottomSheetVerticalGuide0p,
            Guideline accountBottomSheetVerticalGuide100p,
            Guideline accountBottomSheetVerticalGuide33p,
            Guideline accountBottomSheetVerticalGuide66p,
            ImageView accountnDetailsDataSheetIcEditProfile,
            BlurLayout campaignDetailsDataSheetIvBlurFrame,
            ImageView campaignDetailsDataSheetProfilePhotoImageView,
            TextView campaignDetailsDataSheetTvCustomerName) {
        // _localFieldCount is forwarded to ViewDataBinding, which sizes its list of observed-field
        // listeners from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountBottomSheet = accountBottomSheet;
        this.accountBottomSheetPointBalanceBalance = accountBottomSheetPointBalanceBalance;
        this.accountBottomSheetPointBalanceFrame = accountBottomSheetPointBalanceFrame;
        this.accountBottomSheetPointBalanceIcon = accountBottomSheetPointBalanceIcon;
        this.accountBottomSheetPointBalanceTitle = accountBottomSheetPointBalanceTitle;
        this.accountBottomSheetProfileAndTierFrame = accountBottomSheetProfileAndTierFrame;
        this.accountBottomSheetRewardsBalance = accountBottomSheetRewardsBalance;
        this.accountBottomSheetRewardsFrame = accountBottomSheetRewardsFrame;
        this.accountBottomSheetRewardsIcon = accountBottomSheetRewardsIcon;
        this.accountBottomSheetRewardsTitle = accountBottomSheetRewardsTitle;
        this.accountBottomSheetStoreCreditBalanceBalance = accountBottomSheetStoreCreditBalanceBalance;
        this.accountBottomSheetStoreCreditBalanceFrame = accountBottomSheetStoreCreditBalanceFrame;
        this.accountBottomSheetStoreCreditBalanceIcon = accountBottomSheetStoreCreditBalanceIcon;
        this.accountBottomSheetStoreCreditBalanceTitle = accountBottomSheetStoreCreditBalanceTitle;
        this.accountBottomSheetTierStatusTextView = accountBottomSheetTierStatusTextView;
        this.accountBottomSheetVerticalGuide0p = accountBottomSheetVerticalGuide0p;
        this.accountBottomSheetVerticalGuide100p = accountBottomSheetVerticalGuide100p;
        this.accountBottomSheetVerticalGuide33p = accountBottomSheetVerticalGuide33p;
        this.accountBottomSheetVerticalGuide66p = accountBottomSheetVerticalGuide66p;
        this.accountnDetailsDataSheetIcEditProfile = accountnDetailsDataSheetIcEditProfile;
        this.campaignDetailsDataSheetIvBlurFrame = campaignDetailsDataSheetIvBlurFrame;
        this.campaignDetailsDataSheetProfilePhotoImageView = campaignDetailsDataSheetProfilePhotoImageView;
        this.campaignDetailsDataSheetTvCustomerName = campaignDetailsDataSheetTvCustomerName;
    }

    /**
     * Abstract so that the subclass decides whether a new theme updates any view or is only
     * stored.
     */
    public abstract void setTheme(@Nullable AppTheme theme);

    @Nullable
    public AppTheme getTheme() {
        return mTheme;
    }

    @NonNull
    public static FeaturesAccountBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default component, which is null unless one was
        // installed through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeaturesAccountBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated sheet is added to root; a non-null root also
        // supplies layout params, while a null root leaves the layout's root attributes
        // unresolved.
        return ViewDataBinding.<FeaturesAccountBottomsheetBinding>inflateInternal(inflater, R.layout.features_account_bottomsheet, root, attachToRoot, component);
    }

    @NonNull
    public static FeaturesAccountBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent at all, through the two-argument form below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeaturesAccountBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes null and false, so the sheet's root view is detached until the caller adds it
        // somewhere.
        return ViewDataBinding.<FeaturesAccountBottomsheetBinding>inflateInternal(inflater, R.layout.features_account_bottomsheet, null, false, component);
    }

    /**
     * The view is expected to be the root of features_account_bottomsheet.
     */
    @NonNull
    public static FeaturesAccountBottomsheetBinding bind(@NonNull View view) {
        // Same as the two-argument bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeaturesAccountBottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this layout id through ViewDataBinding.bind and narrows it to
        // this type; the component argument is passed through as given.
        return (FeaturesAccountBottomsheetBinding)bind(component, view, R.layout.features_account_bottomsheet);
    }
}
