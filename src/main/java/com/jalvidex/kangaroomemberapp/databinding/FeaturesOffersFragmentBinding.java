/*
 * Exposes typed references to the nine views of the features_offers_fragment layout, among them a
 * search view, an offers list and a guideline, plus a nullable AppTheme variable. Callers get an
 * instance through the static factories. Inflate overloads end in ViewDataBinding.inflateInternal
 * and bind overloads in ViewDataBinding.bind, both keyed by the features_offers_fragment layout
 * id. Overloads without a component argument supply DataBindingUtil.getDefaultComponent(). The
 * concrete subclass hands in the views through the protected constructor and implements setTheme,
 * whose stored value getTheme returns.
 */
package com.jalvidex.kangaroomemberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvidex.kangaroomemberapp.R;
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.SpringRecyclerView;
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme;

@SuppressWarnings("unchecked")
public abstract class FeaturesOffersFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView featuresOffersFragmentFilterButtonImageView;

  @NonNull
  public final SpringRecyclerView featuresOffersFragmentOffersRecyclerView;

  @NonNull
  public final ConstraintLayout fragmentOffersKangarooClLayout;

  @NonNull
  public final FrameLayout fragmentOffersKangarooSearchActiveButtonLayout;

  @NonNull
  public final LinearLayout fragmentOffersKangarooSearchInactiveButtonLayout;

  @NonNull
  public final ImageView fragmentOffersKangarooSearchInactiveClearIconImageView;

  @NonNull
  public final TextView fragmentOffersKangarooSearchInactiveTextTextView;

  @NonNull
  public final SearchView fragmentOffersKangarooSearchSearchView;

  @NonNull
  public final Guideline guideline;

  /**
   * Stays null until setTheme runs; getTheme hands back whatever reference was last stored.
   */
  @Bindable
  protected AppTheme mTheme;

  /**
   * Nine view parameters are assigned one to one with no null checks. The subclass passes them
   * cast from its bindings array, so reordering the parameters here requires the same reorder in
   * its constructor call.
   */
  protected FeaturesOffersFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView featuresOffersFragmentFilterButtonImageView,
      SpringRecyclerView featuresOffersFragmentOffersRecyclerView,
      ConstraintLayout fragmentOffersKangarooClLayout,
      FrameLayout fragmentOffersKangarooSearchActiveButtonLayout,
      LinearLayout fragmentOffersKangarooSearchInactiveButtonLayout,
      ImageView fragmentOffersKangarooSearchInactiveClearIconImageView,
      TextView fragmentOffersKangarooSearchInactiveTextTextView,
      SearchView fragmentOffersKangarooSearchSearchView, Guideline guideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.featuresOffersFragmentFilterButtonImageView = featuresOffersFragmentFilterButtonImageView;
    this.featuresOffersFragmentOffersRecyclerView = featuresOffersFragmentOffersRecyclerView;
    this.fragmentOffersKangarooClLayout = fragmentOffersKangarooClLayout;
    this.fragmentOffersKangarooSearchActiveButtonLayout = fragmentOffersKangarooSearchActiveButtonLayout;
    this.fragmentOffersKangarooSearchInactiveButtonLayout = fragmentOffersKangarooSearchInactiveButtonLayout;
    this.fragmentOffersKangarooSearchInactiveClearIconImageView = fragmentOffersKangarooSearchInactiveClearIconImageView;
    this.fragmentOffersKangarooSearchInactiveTextTextView = fragmentOffersKangarooSearchInactiveTextTextView;
    this.fragmentOffersKangarooSearchSearchView = fragmentOffersKangarooSearchSearchView;
    this.guideline = guideline;
  }

  public abstract void setTheme(@Nullable AppTheme theme);

  @Nullable
  public AppTheme getTheme() {
    return mTheme;
  }

  /**
   * Standard LayoutInflater rules apply: attachToRoot true adds the view to root, and false uses
   * root only for layout parameters.
   */
  @NonNull
  public static FeaturesOffersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller choose the binding component; the overload above passes the default component
   * here.
   */
  @NonNull
  @Deprecated
  public static FeaturesOffersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object bindingComponent) {
    return ViewDataBinding.<FeaturesOffersFragmentBinding>inflateInternal(inflater, R.layout.features_offers_fragment, root, attachToRoot, bindingComponent);
  }

  /**
   * No parent and no attaching, so the returned root view has no parent layout parameters until
   * the caller adds it somewhere.
   */
  @NonNull
  public static FeaturesOffersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturesOffersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FeaturesOffersFragmentBinding>inflateInternal(inflater, R.layout.features_offers_fragment, null, false, bindingComponent);
  }

  /**
   * Creates the binding for a view already inflated from features_offers_fragment rather than
   * inflating again.
   */
  @NonNull
  public static FeaturesOffersFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast to FeaturesOffersFragmentBinding relies on the view having come from this layout id.
   */
  @NonNull
  @Deprecated
  public static FeaturesOffersFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FeaturesOffersFragmentBinding)bind(bindingComponent, view, R.layout.features_offers_fragment);
  }
}
