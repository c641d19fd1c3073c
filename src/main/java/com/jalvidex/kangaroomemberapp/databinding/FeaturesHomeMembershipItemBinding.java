/*
 * Gives typed access to the views of the features_home_membership_item layout and holds the
 * AppTheme variable that styles it. The static inflate and bind methods pass that layout id to the
 * ViewDataBinding machinery, which builds the concrete subclass. That subclass finds each view and
 * passes it to the protected constructor here, which stores it in a public final field. setTheme
 * is left abstract so the subclass can record the change and schedule a rebind, while getTheme
 * only returns the stored mTheme. Callers use the fields to reach views directly, for example to
 * attach listeners or set text, and use the theme to drive colours.
 */
package com.jalvidex.kangaroomemberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvidex.kangaroomemberapp.R;
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout;
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout;
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme;

/**
 * Abstract so the layout's binding logic lives in the subclass, while callers depend only on these
 * fields and the static factories.
 */
public abstract class FeaturesHomeMembershipItemBinding extends ViewDataBinding {
  /**
   * Starts the first of eight matching triples (branches, giftcard, moreOrInbox, offers, products,
   * referral, rewards, socialmedialinks): a LinearLayout button, an ImageView icon and a TextView
   * label. Fields are sorted by name, so each triple sits together.
   */
  @NonNull
  public final LinearLayout membershipBranchesButtonLinearLayout;

  @NonNull
  public final ImageView membershipBranchesIconImageView;

  @NonNull
  public final TextView membershipBranchesLabelTextView;

  /**
   * Declared as the app's own ConstraintLayout, not the androidx one, because the subclass hands
   * it to a binding function that applies a gradient built from the theme's primary colours.
   */
  @NonNull
  public final ConstraintLayout membershipBusinessDetailsConstraintLayout;

  @NonNull
  public final LinearLayout membershipGiftcardButtonLinearLayout;

  @NonNull
  public final ImageView membershipGiftcardIconImageView;

  @NonNull
  public final TextView membershipGiftcardLabelTextView;

  /**
   * Grid on the back of the item that holds the button triples.
   */
  @NonNull
  public final GridLayout membershipItemBackGridLayout;

  /**
   * Uses the app's FrameLayout type so it can receive the theme's white, corner radius and black
   * values during binding.
   */
  @NonNull
  public final FrameLayout membershipItemBackLayout;

  @NonNull
  public final Guideline membershipItemBusinessHorizontalGuideFooter;

  @NonNull
  public final Guideline membershipItemBusinessHorizontalGuideHeader;

  @NonNull
  public final TextView membershipItemBusinessNameTextView;

  @NonNull
  public final ConstraintLayout membershipItemFrontLayout;

  /**
   * Written fully qualified because the imported FrameLayout name already refers to the app's own
   * class; this is the plain platform FrameLayout at slot 0, the layout's root.
   */
  @NonNull
  public final android.widget.FrameLayout membershipItemLayout;

  @NonNull
  public final ImageView membershipItemLogo;

  @NonNull
  public final TextView membershipItemPointBalanceAmountTextView;

  @NonNull
  public final TextView membershipItemPointBalanceSubtitleTextView;

  @NonNull
  public final TextView membershipItemRewardBalanceAmountTextView;

  @NonNull
  public final ImageView membershipItemRewardBalanceIconImageView;

  @NonNull
  public final LinearLayout membershipItemRewardBalanceLinearLayout;

  /**
   * Another app FrameLayout, styled during binding with a fixed colour instead of the theme's
   * white.
   */
  @NonNull
  public final FrameLayout membershipItemSlantedCardFrameLayout;

  /**
   * Typed as the androidx ConstraintLayout and fully qualified, since the imported
   * ConstraintLayout name is the app's class.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout membershipItemSlantedCardOuterFrameLayout;

  @NonNull
  public final Guideline membershipItemSlantedCardVerticalGuide34p;

  @NonNull
  public final Guideline membershipItemSlantedCardVerticalGuide40p;

  @NonNull
  public final ImageView membershipItemTierStatusIconImageView;

  @NonNull
  public final TextView membershipItemTierStatusTextView;

  @NonNull
  public final Guideline membershipItemVerticalGuide34p;

  @NonNull
  public final LinearLayout membershipMoreOrInboxButtonLinearLayout;

  @NonNull
  public final ImageView membershipMoreOrInboxIconImageView;

  @NonNull
  public final TextView membershipMoreOrInboxLabelTextView;

  @NonNull
  public final LinearLayout membershipOffersButtonLinearLayout;

  @NonNull
  public final ImageView membershipOffersIconImageView;

  @NonNull
  public final TextView membershipOffersLabelTextView;

  @NonNull
  public final LinearLayout membershipProductsButtonLinearLayout;

  @NonNull
  public final ImageView membershipProductsIconImageView;

  @NonNull
  public final TextView membershipProductsLabelTextView;

  @NonNull
  public final LinearLayout membershipReferralButtonLinearLayout;

  @NonNull
  public final ImageView membershipReferralIconImageView;

  @NonNull
  public final TextView membershipReferralLabelTextView;

  @NonNull
  public final LinearLayout membershipRewardsButtonLinearLayout;

  @NonNull
  public final ImageView membershipRewardsIconImageView;

  @NonNull
  public final TextView membershipRewardsLabelTextView;

  /**
   * Plain View, so only generic View operations are available on it.
   */
  @NonNull
  public final View membershipRowSpacerRow1;

  @NonNull
  public final LinearLayout membershipSocialmedialinksButtonLinearLayout;

  @NonNull
  public final ImageView membershipSocialmedialinksIconImageView;

  @NonNull
  public final TextView membershipSocialmedialinksLabelTextView;

  @Bindable
  protected AppTheme mTheme;

  /**
   * The parameter order must match both the field order and the subclass's argument list, because
   * the subclass passes views positionally. _localFieldCount is the number of observable fields
   * the binding watches; the shown subclass passes 0. The views are stored as given, with no null
   * check.
   */
  protected FeaturesHomeMembershipItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout membershipBranchesButtonLinearLayout,
      ImageView membershipBranchesIconImageView, TextView membershipBranchesLabelTextView,
      ConstraintLayout membershipBusinessDetailsConstraintLayout,
      LinearLayout membershipGiftcardButtonLinearLayout, ImageView membershipGiftcardIconImageView,
      TextView membershipGiftcardLabelTextView, GridLayout membershipItemBackGridLayout,
      FrameLayout membershipItemBackLayout, Guideline membershipItemBusinessHorizontalGuideFooter,
      Guideline membershipItemBusinessHorizontalGuideHeader,
      TextView membershipItemBusinessNameTextView, ConstraintLayout membershipItemFrontLayout,
      android.widget.FrameLayout membershipItemLayout, ImageView membershipItemLogo,
      TextView membershipItemPointBalanceAmountTextView,
      TextView membershipItemPointBalanceSubtitleTextView,
      TextView membershipItemRewardBalanceAmountTextView,
      ImageView membershipItemRewardBalanceIconImageView,
      LinearLayout membershipItemRewardBalanceLinearLayout,
      FrameLayout membershipItemSlantedCardFrameLayout,
      androidx.constraintlayout.widget.ConstraintLayout membershipItemSlantedCardOuterFrameLayout,
      Guideline membershipItemSlantedCardVerticalGuide34p,
      Guideline membershipItemSlantedCardVerticalGuide40p,
      ImageView membershipItemTierStatusIconImageView, TextView membershipItemTierStatusTextView,
      Guideline membershipItemVerticalGuide34p,
      LinearLayout membershipMoreOrInboxButtonLinearLayout,
      ImageView membershipMoreOrInboxIconImageView, TextView membershipMoreOrInboxLabelTextView,
      LinearLayout membershipOffersButtonLinearLayout,
      ImageView membershipOffersIconImageView, TextView membershipOffersLabelTextView,
      LinearLayout membershipProductsButtonLinearLayout,
      ImageView membershipProductsIconImageView, TextView membershipProductsLabelTextView,
      LinearLayout membershipReferralButtonLinearLayout,
      ImageView membershipReferralIconImageView, TextView membershipReferralLabelTextView,
      LinearLayout membershipRewardsButtonLinearLayout,
      ImageView membershipRewardsIconImageView, TextView membershipRewardsLabelTextView,
      View membershipRowSpacerRow1, LinearLayout membershipSocialmedialinksButtonLinearLayout,
      ImageView membershipSocialmedialinksIconImageView,
      TextView membershipSocialmedialinksLabelTextView) {
    // Must run first, as Java requires, and sets up the root view and binding component before the
    // fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.membershipBranchesButtonLinearLayout = membershipBranchesButtonLinearLayout;
    this.membershipBranchesIconImageView = membershipBranchesIconImageView;
    this.membershipBranchesLabelTextView = membershipBranchesLabelTextView;
    this.membershipBusinessDetailsConstraintLayout = membershipBusinessDetailsConstraintLayout;
    this.membershipGiftcardButtonLinearLayout = membershipGiftcardButtonLinearLayout;
    this.membershipGiftcardIconImageView = membershipGiftcardIconImageView;
    this.membershipGiftcardLabelTextView = membershipGiftcardLabelTextView;
    this.membershipItemBackGridLayout = membershipItemBackGridLayout;
    this.membershipItemBackLayout = membershipItemBackLayout;
    this.membershipItemBusinessHorizontalGuideFooter = membershipItemBusinessHorizontalGuideFooter;
    this.membershipItemBusinessHorizontalGuideHeader = membershipItemBusinessHorizontalGuideHeader;
    this.membershipItemBusinessNameTextView = membershipItemBusinessNameTextView;
    this.membershipItemFrontLayout = membershipItemFrontLayout;
    this.membershipItemLayout = membershipItemLayout;
    this.membershipItemLogo = membershipItemLogo;
    this.membershipItemPointBalanceAmountTextView = membershipItemPointBalanceAmountTextView;
    this.membershipItemPointBalanceSubtitleTextView = membershipItemPointBalanceSubtitleTextView;
    this.membershipItemRewardBalanceAmountTextView = membershipItemRewardBalanceAmountTextView;
    this.membershipItemRewardBalanceIconImageView = membershipItemRewardBalanceIconImageView;
    this.membershipItemRewardBalanceLinearLayout = membershipItemRewardBalanceLinearLayout;
    this.membershipItemSlantedCardFrameLayout = membershipItemSlantedCardFrameLayout;
    this.membershipItemSlantedCardOuterFrameLayout = membershipItemSlantedCardOuterFrameLayout;
    this.membershipItemSlantedCardVerticalGuide34p = membershipItemSlantedCardVerticalGuide34p;
    this.membershipItemSlantedCardVerticalGuide40p = membershipItemSlantedCardVerticalGuide40p;
    this.membershipItemTierStatusIconImageView = membershipItemTierStatusIconImageView;
    this.membershipItemTierStatusTextView = membershipItemTierStatusTextView;
    this.membershipItemVerticalGuide34p = membershipItemVerticalGuide34p;
    this.membershipMoreOrInboxButtonLinearLayout = membershipMoreOrInboxButtonLinearLayout;
    this.membershipMoreOrInboxIconImageView = membershipMoreOrInboxIconImageView;
    this.membershipMoreOrInboxLabelTextView = membershipMoreOrInboxLabelTextView;
    this.membershipOffersButtonLinearLayout = membershipOffersButtonLinearLayout;
    this.membershipOffersIconImageView = membershipOffersIconImageView;
    this.membershipOffersLabelTextView = membershipOffersLabelTextView;
    this.membershipProductsButtonLinearLayout = membershipProductsButtonLinearLayout;
    this.membershipProductsIconImageView = membershipProductsIconImageView;
    this.membershipProductsLabelTextView = membershipProductsLabelTextView;
    this.membershipReferralButtonLinearLayout = membershipReferralButtonLinearLayout;
    this.membershipReferralIconImageView = membershipReferralIconImageView;
    this.membershipReferralLabelTextView = membershipReferralLabelTextView;
    this.membershipRewardsButtonLinearLayout = membershipRewardsButtonLinearLayout;
    this.membershipRewardsIconImageView = membershipRewardsIconImageView;
    this.membershipRewardsLabelTextView = membershipRewardsLabelTextView;
    this.membershipRowSpacerRow1 = membershipRowSpacerRow1;
    this.membershipSocialmedialinksButtonLinearLayout = membershipSocialmedialinksButtonLinearLayout;
    this.membershipSocialmedialinksIconImageView = membershipSocialmedialinksIconImageView;
    this.membershipSocialmedialinksLabelTextView = membershipSocialmedialinksLabelTextView;
  }

  /**
   * Implementations are expected to store the value in mTheme and schedule a rebind so the new
   * colours reach the views.
   */
  public abstract void setTheme(@Nullable AppTheme theme);

  /**
   * Returns only the stored value and does not trigger binding, so it can lag behind the views
   * until pending bindings run.
   */
  @Nullable
  public AppTheme getTheme() {
    return mTheme;
  }

  /**
   * Uses the process-wide default binding component. Whether the inflated view is added to root
   * follows attachToRoot, as with LayoutInflater.
   */
  @NonNull
  public static FeaturesHomeMembershipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the two-argument variant; inflateInternal inflates this
   * layout and returns the binding built for it.
   */
  @NonNull
  @Deprecated
  public static FeaturesHomeMembershipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeaturesHomeMembershipItemBinding>inflateInternal(inflater, R.layout.features_home_membership_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view is not attached anywhere.
   */
  @NonNull
  public static FeaturesHomeMembershipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturesHomeMembershipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means no parent layout params are generated; the caller
    // must add the returned root view to a container itself.
    return ViewDataBinding.<FeaturesHomeMembershipItemBinding>inflateInternal(inflater, R.layout.features_home_membership_item, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static FeaturesHomeMembershipItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeaturesHomeMembershipItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind returns a general ViewDataBinding, so the cast narrows it to this
    // layout's type.
    return (FeaturesHomeMembershipItemBinding)bind(component, view, R.layout.features_home_membership_item);
  }
}
