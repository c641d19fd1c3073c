/*
 * Holds direct references to the views of the features_products_fragment layout (a filter image, a
 * product list, a search view with its active and inactive search layouts, and a guideline) plus
 * one bindable theme value. Callers get an instance from one of the static inflate or bind
 * methods, and each of them hands the work to the data binding library, which builds the concrete
 * subclass for this layout. That subclass fills the final view fields through the constructor and
 * implements setTheme, so the fields stay fixed for the life of the binding.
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

public abstract class FeaturesProductsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView featuresProductsFragmentFilterButtonImageView;

  @NonNull
  public final SpringRecyclerView featuresProductsFragmentProductsRecyclerView;

  @NonNull
  public final ConstraintLayout fragmentProductsKangarooClLayout;

  @NonNull
  public final FrameLayout fragmentProductsKangarooSearchActiveButtonLayout;

  @NonNull
  public final LinearLayout fragmentProductsKangarooSearchInactiveButtonLayout;

  @NonNull
  public final ImageView fragmentProductsKangarooSearchInactiveClearIconImageView;

  @NonNull
  public final TextView fragmentProductsKangarooSearchInactiveTextTextView;

  @NonNull
  public final SearchView fragmentProductsKangarooSearchSearchView;

  @NonNull
  public final Guideline guideline;

  /**
   * Theme last stored by the concrete setTheme and read back by getTheme; it stays null until a
   * theme is set.
   */
  @Bindable
  protected AppTheme mTheme;

  /**
   * Receives views the subclass has already located in the inflated tree and stores them in
   * parameter order; the component, root and observed-field count go to ViewDataBinding unchanged.
   */
  protected FeaturesProductsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView featuresProductsFragmentFilterButtonImageView,
      SpringRecyclerView featuresProductsFragmentProductsRecyclerView,
      ConstraintLayout fragmentProductsKangarooClLayout,
      FrameLayout fragmentProductsKangarooSearchActiveButtonLayout,
      LinearLayout fragmentProductsKangarooSearchInactiveButtonLayout,
      ImageView fragmentProductsKangarooSearchInactiveClearIconImageView,
      TextView fragmentProductsKangarooSearchInactiveTextTextView,
      SearchView fragmentProductsKangarooSearchSearchView, Guideline guideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.featuresProductsFragmentFilterButtonImageView = featuresProductsFragmentFilterButtonImageView;
    this.featuresProductsFragmentProductsRecyclerView = featuresProductsFragmentProductsRecyclerView;
    this.fragmentProductsKangarooClLayout = fragmentProductsKangarooClLayout;
    this.fragmentProductsKangarooSearchActiveButtonLayout = fragmentProductsKangarooSearchActiveButtonLayout;
    this.fragmentProductsKangarooSearchInactiveButtonLayout = fragmentProductsKangarooSearchInactiveButtonLayout;
    this.fragmentProductsKangarooSearchInactiveClearIconImageView = fragmentProductsKangarooSearchInactiveClearIconImageView;
    this.fragmentProductsKangarooSearchInactiveTextTextView = fragmentProductsKangarooSearchInactiveTextTextView;
    this.fragmentProductsKangarooSearchSearchView = fragmentProductsKangarooSearchSearchView;
    this.guideline = guideline;
  }

  /**
   * Implemented by the concrete binding, which decides whether and how a new theme reaches the
   * views.
   */
  public abstract void setTheme(@Nullable AppTheme theme);

  @Nullable
  public AppTheme getTheme() {
    return mTheme;
  }

  /**
   * Uses the default binding component; root supplies layout parameters and becomes the parent
   * only when attachToRoot is true.
   */
  @NonNull
  public static FeaturesProductsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflation and subclass selection both happen inside inflateInternal, keyed by the
   * features_products_fragment layout id.
   */
  @NonNull
  @Deprecated
  public static FeaturesProductsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeaturesProductsFragmentBinding>inflateInternal(inflater, R.layout.features_products_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the returned root gets container layout
   * parameters only once it is added somewhere.
   */
  @NonNull
  public static FeaturesProductsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturesProductsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeaturesProductsFragmentBinding>inflateInternal(inflater, R.layout.features_products_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new hierarchy.
   */
  public static FeaturesProductsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the library returning the binding class registered for
   * features_products_fragment.
   */
  @Deprecated
  public static FeaturesProductsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FeaturesProductsFragmentBinding)bind(component, view, R.layout.features_products_fragment);
  }
}
