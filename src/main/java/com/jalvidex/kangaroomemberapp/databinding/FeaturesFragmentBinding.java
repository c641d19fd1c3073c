/*
 * Holds typed references to the views of the features_fragment layout, plus one bindable AppTheme
 * variable, on top of the data binding library's ViewDataBinding. The static inflate overloads
 * inflate R.layout.features_fragment, and the bind overloads attach to a view that is already
 * inflated. Both paths go through ViewDataBinding, which builds the concrete subclass; that
 * subclass fills every field through the protected constructor. Callers read the view fields
 * directly and pass a theme in with setTheme, whose concrete version stores it in mTheme and
 * schedules a rebind. The overloads that take no component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts.
 */
package com.jalvidex.kangaroomemberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.jalvidex.kangaroomemberapp.R;
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.DiagonalClipLayout;
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout;
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ImageViewWithShadow;
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.SpringNestedScrollView;
import com.jalvidex.kangaroomemberapp.application.ui.base.widgets.ScalingDrawerLayout;
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme;

/**
 * Abstract because setTheme must also mark the subclass's own dirty state and trigger a rebind,
 * which this class cannot do itself; everything else here only stores views or forwards to
 * ViewDataBinding.
 */
public abstract class FeaturesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout businessSpotlightPointBalanceLayout;

  @NonNull
  public final TextView businessSpotlightPointBalanceTextView;

  @NonNull
  public final LinearLayout businessSpotlightRewardBalanceLayout;

  @NonNull
  public final TextView businessSpotlightRewardBalanceTextView;

  @NonNull
  public final LinearLayout businessSpotlightStoreCreditBalanceLayout;

  @NonNull
  public final TextView businessSpotlightStoreCreditBalanceTextView;

  @NonNull
  public final AppCompatTextView businessSpotlightTitleTextView;

  /**
   * Bottom navigation bar of the host screen; its field type comes from the Material components
   * library, not from the app's own layouts package.
   */
  @NonNull
  public final BottomNavigationView featureHostBottomNavigationView;

  @NonNull
  public final DiagonalClipLayout featureHostBusinessSpotlightCard;

  @NonNull
  public final ConstraintLayout featureHostBusinessSpotlightCardBusinessInfoLayout;

  @NonNull
  public final ImageViewWithShadow featureHostBusinessSpotlightCardCloseButton;

  @NonNull
  public final ImageView featureHostBusinessSpotlightCardPhotoImageView;

  @NonNull
  public final ImageView featureHostBusinessSpotlightCardSwitchPhotoPlaceholderImageView;

  /**
   * Outermost view of the layout, of the app's ScalingDrawerLayout type; the concrete binding
   * paints its background with the theme's primary color.
   */
  @NonNull
  public final ScalingDrawerLayout featureHostDrawerLayout;

  @NonNull
  public final NavigationView featureHostDrawerNavigationView;

  @NonNull
  public final LinearLayout featureHostDrawerNavigationViewSettingsButton;

  @NonNull
  public final TextView featureHostDrawerNavigationViewSettingsTextView;

  @NonNull
  public final TextView featureHostDrawerNavigationViewSignOutTextView;

  @NonNull
  public final ConstraintLayout featureHostHeaderLayout;

  /**
   * This FrameLayout is the app's own class imported from the base layouts package, not
   * android.widget.FrameLayout; fields that need the platform class spell out the full name.
   */
  @NonNull
  public final FrameLayout featureHostMainContentWithToolbarBg;

  @NonNull
  public final SpringNestedScrollView featureHostMainContentWithToolbarLayout;

  @NonNull
  public final ConstraintLayout featureHostMainContentWithToolbarLinearLayoutContainer;

  @NonNull
  public final Guideline featureHostMainContentWithToolbarLinearLayoutContainerTopOfScreenGuideline;

  @NonNull
  public final ConstraintLayout featureHostMainLayout;

  /**
   * Fully qualified platform FrameLayout, kept apart from the imported app FrameLayout of the same
   * simple name.
   */
  @NonNull
  public final android.widget.FrameLayout featureHostMainLayoutGhost;

  @NonNull
  public final android.widget.FrameLayout featureHostMembershipsButton;

  /**
   * App FrameLayout behind the memberships button, whose background shape and color the concrete
   * binding sets from the theme's primary color.
   */
  @NonNull
  public final FrameLayout featureHostMembershipsButtonBgFrameLayout;

  @NonNull
  public final Guideline featureHostMembershipsButtonHeightGuideline;

  @NonNull
  public final android.widget.FrameLayout featureHostNavHostFragmentContainer;

  @NonNull
  public final Toolbar featureHostToolbar;

  @NonNull
  public final TextView featureHostToolbarBranchTitleTextView;

  @NonNull
  public final ConstraintLayout featureHostToolbarLayout;

  @NonNull
  public final ImageView featureHostToolbarLogo;

  @NonNull
  public final LinearLayout featureHostToolbarTitleButtonFrame;

  @NonNull
  public final android.widget.FrameLayout featureHostToolbarTitleFrameLayout;

  @Bindable
  protected AppTheme mTheme;

  /**
   * Stores each view in the field of the same name, so the argument order must match the order in
   * which a subclass passes them. _localFieldCount tells ViewDataBinding how many observable local
   * fields the subclass tracks.
   */
  protected FeaturesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout businessSpotlightPointBalanceLayout,
      TextView businessSpotlightPointBalanceTextView,
      LinearLayout businessSpotlightRewardBalanceLayout,
      TextView businessSpotlightRewardBalanceTextView,
      LinearLayout businessSpotlightStoreCreditBalanceLayout,
      TextView businessSpotlightStoreCreditBalanceTextView,
      AppCompatTextView businessSpotlightTitleTextView,
      BottomNavigationView featureHostBottomNavigationView,
      DiagonalClipLayout featureHostBusinessSpotlightCard,
      ConstraintLayout featureHostBusinessSpotlightCardBusinessInfoLayout,
      ImageViewWithShadow featureHostBusinessSpotlightCardCloseButton,
      ImageView featureHostBusinessSpotlightCardPhotoImageView,
      ImageView featureHostBusinessSpotlightCardSwitchPhotoPlaceholderImageView,
      ScalingDrawerLayout featureHostDrawerLayout, NavigationView featureHostDrawerNavigationView,
      LinearLayout featureHostDrawerNavigationViewSettingsButton,
      TextView featureHostDrawerNavigationViewSettingsTextView,
      TextView featureHostDrawerNavigationViewSignOutTextView,
      ConstraintLayout featureHostHeaderLayout, FrameLayout featureHostMainContentWithToolbarBg,
      SpringNestedScrollView featureHostMainContentWithToolbarLayout,
      ConstraintLayout featureHostMainContentWithToolbarLinearLayoutContainer,
      Guideline featureHostMainContentWithToolbarLinearLayoutContainerTopOfScreenGuideline,
      ConstraintLayout featureHostMainLayout, android.widget.FrameLayout featureHostMainLayoutGhost,
      android.widget.FrameLayout featureHostMembershipsButton,
      FrameLayout featureHostMembershipsButtonBgFrameLayout,
      Guideline featureHostMembershipsButtonHeightGuideline,
      android.widget.FrameLayout featureHostNavHostFragmentContainer, Toolbar featureHostToolbar,
      TextView featureHostToolbarBranchTitleTextView, ConstraintLayout featureHostToolbarLayout,
      ImageView featureHostToolbarLogo, LinearLayout featureHostToolbarTitleButtonFrame,
      android.widget.FrameLayout featureHostToolbarTitleFrameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.businessSpotlightPointBalanceLayout = businessSpotlightPointBalanceLayout;
    this.businessSpotlightPointBalanceTextView = businessSpotlightPointBalanceTextView;
    this.businessSpotlightRewardBalanceLayout = businessSpotlightRewardBalanceLayout;
    this.businessSpotlightRewardBalanceTextView = businessSpotlightRewardBalanceTextView;
    this.businessSpotlightStoreCreditBalanceLayout = businessSpotlightStoreCreditBalanceLayout;
    this.businessSpotlightStoreCreditBalanceTextView = businessSpotlightStoreCreditBalanceTextView;
    this.businessSpotlightTitleTextView = businessSpotlightTitleTextView;
    this.featureHostBottomNavigationView = featureHostBottomNavigationView;
    this.featureHostBusinessSpotlightCard = featureHostBusinessSpotlightCard;
    this.featureHostBusinessSpotlightCardBusinessInfoLayout = featureHostBusinessSpotlightCardBusinessInfoLayout;
    this.featureHostBusinessSpotlightCardCloseButton = featureHostBusinessSpotlightCardCloseButton;
    this.featureHostBusinessSpotlightCardPhotoImageView = featureHostBusinessSpotlightCardPhotoImageView;
    this.featureHostBusinessSpotlightCardSwitchPhotoPlaceholderImageView = featureHostBusinessSpotlightCardSwitchPhotoPlaceholderImageView;
    this.featureHostDrawerLayout = featureHostDrawerLayout;
    this.featureHostDrawerNavigationView = featureHostDrawerNavigationView;
    this.featureHostDrawerNavigationViewSettingsButton = featureHostDrawerNavigationViewSettingsButton;
    this.featureHostDrawerNavigationViewSettingsTextView = featureHostDrawerNavigationViewSettingsTextView;
    this.featureHostDrawerNavigationViewSignOutTextView = featureHostDrawerNavigationViewSignOutTextView;
    this.featureHostHeaderLayout = featureHostHeaderLayout;
    this.featureHostMainContentWithToolbarBg = featureHostMainContentWithToolbarBg;
    this.featureHostMainContentWithToolbarLayout = featureHostMainContentWithToolbarLayout;
    this.featureHostMainContentWithToolbarLinearLayoutContainer = featureHostMainContentWithToolbarLinearLayoutContainer;
    this.featureHostMainContentWithToolbarLinearLayoutContainerTopOfScreenGuideline = featureHostMainContentWithToolbarLinearLayoutContainerTopOfScreenGuideline;
    this.featureHostMainLayout = featureHostMainLayout;
    this.featureHostMainLayoutGhost = featureHostMainLayoutGhost;
    this.featureHostMembershipsButton = featureHostMembershipsButton;
    this.featureHostMembershipsButtonBgFrameLayout = featureHostMembershipsButtonBgFrameLayout;
    this.featureHostMembershipsButtonHeightGuideline = featureHostMembershipsButtonHeightGuideline;
    this.featureHostNavHostFragmentContainer = featureHostNavHostFragmentContainer;
    this.featureHostToolbar = featureHostToolbar;
    this.featureHostToolbarBranchTitleTextView = featureHostToolbarBranchTitleTextView;
    this.featureHostToolbarLayout = featureHostToolbarLayout;
    this.featureHostToolbarLogo = featureHostToolbarLogo;
    this.featureHostToolbarTitleButtonFrame = featureHostToolbarTitleButtonFrame;
    this.featureHostToolbarTitleFrameLayout = featureHostToolbarTitleFrameLayout;
  }

  /**
   * Implementations store the value in mTheme and flag it so the next binding pass applies it to
   * the views.
   */
  public abstract void setTheme(@Nullable AppTheme theme);

  /**
   * Returns the stored value only; it does not force a pending rebind, so the views may still show
   * the previous theme for a moment.
   */
  @Nullable
  public AppTheme getTheme() {
    return mTheme;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; root also supplies layout
   * params even when attachToRoot is false.
   */
  @NonNull
  public static FeaturesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.features_fragment through DataBindingUtil with the given
   * component and casts the result to this type.
   */
  @NonNull
  @Deprecated
  public static FeaturesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeaturesFragmentBinding>inflateInternal(inflater, R.layout.features_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and has no parent layout
   * params.
   */
  @NonNull
  public static FeaturesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parented overload but with a null root and attachToRoot false, so callers must
    // add the root view to a container themselves.
    return ViewDataBinding.<FeaturesFragmentBinding>inflateInternal(inflater, R.layout.features_fragment, null, false, component);
  }

  /**
   * For a view tree already inflated from features_fragment, for example when the layout was set
   * directly rather than through inflate.
   */
  public static FeaturesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeaturesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binding library build the right concrete class for this view; the
    // cast assumes that the view was inflated from that layout.
    return (FeaturesFragmentBinding)bind(component, view, R.layout.features_fragment);
  }
}
