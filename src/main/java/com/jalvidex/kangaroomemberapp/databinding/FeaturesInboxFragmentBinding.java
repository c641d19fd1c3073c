/*
 * Gives typed handles to the nine views of the features_inbox_fragment layout and holds its theme
 * variable. A caller gets an instance from an inflate method, which inflates
 * R.layout.features_inbox_fragment, or from bind on a view already inflated from it. The handles
 * are final and set once in the constructor, while the theme goes in through the subclass's
 * setTheme and is read back with getTheme. The fields use plain platform and ConstraintLayout
 * types, except the recycler view, which uses the app's SpringRecyclerView.
 */
package com.jalvidex.kangaroomemberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvidex.kangaroomemberapp.R;

/**
 * View handles for the features_inbox_fragment layout.
 */
public abstract class FeaturesInboxFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView featuresInboxFragmentFilterButtonImageView;

  /**
   * Typed as the app's SpringRecyclerView, so its own methods are available without a cast.
   */
  @NonNull
  public final com.jalvidex.kangaroomemberapp.application.ui.base.layouts.SpringRecyclerView featuresInboxFragmentInboxRecyclerView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout fragmentInboxKangarooClLayout;

  @NonNull
  public final android.widget.FrameLayout fragmentInboxKangarooSearchActiveButtonLayout;

  @NonNull
  public final android.widget.LinearLayout fragmentInboxKangarooSearchInactiveButtonLayout;

  @NonNull
  public final android.widget.ImageView fragmentInboxKangarooSearchInactiveClearIconImageView;

  @NonNull
  public final android.widget.TextView fragmentInboxKangarooSearchInactiveTextTextView;

  /**
   * The platform android.widget.SearchView, not the AppCompat one, so callers use the framework
   * query API.
   */
  @NonNull
  public final android.widget.SearchView fragmentInboxKangarooSearchSearchView;

  /**
   * A ConstraintLayout Guideline is not drawn; it exists only as an anchor that other views are
   * constrained to.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline;

  @Bindable
  protected com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme mTheme;

  /**
   * Only a subclass can call this. The base class records the component, root and count of
   * observable fields, and then each of the nine views is stored in its final field.
   */
  protected FeaturesInboxFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView featuresInboxFragmentFilterButtonImageView,
      com.jalvidex.kangaroomemberapp.application.ui.base.layouts.SpringRecyclerView featuresInboxFragmentInboxRecyclerView,
      androidx.constraintlayout.widget.ConstraintLayout fragmentInboxKangarooClLayout,
      android.widget.FrameLayout fragmentInboxKangarooSearchActiveButtonLayout,
      android.widget.LinearLayout fragmentInboxKangarooSearchInactiveButtonLayout,
      android.widget.ImageView fragmentInboxKangarooSearchInactiveClearIconImageView,
      android.widget.TextView fragmentInboxKangarooSearchInactiveTextTextView,
      android.widget.SearchView fragmentInboxKangarooSearchSearchView,
      androidx.constraintlayout.widget.Guideline guideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.featuresInboxFragmentFilterButtonImageView = featuresInboxFragmentFilterButtonImageView;
    this.featuresInboxFragmentInboxRecyclerView = featuresInboxFragmentInboxRecyclerView;
    this.fragmentInboxKangarooClLayout = fragmentInboxKangarooClLayout;
    this.fragmentInboxKangarooSearchActiveButtonLayout = fragmentInboxKangarooSearchActiveButtonLayout;
    this.fragmentInboxKangarooSearchInactiveButtonLayout = fragmentInboxKangarooSearchInactiveButtonLayout;
    this.fragmentInboxKangarooSearchInactiveClearIconImageView = fragmentInboxKangarooSearchInactiveClearIconImageView;
    this.fragmentInboxKangarooSearchInactiveTextTextView = fragmentInboxKangarooSearchInactiveTextTextView;
    this.fragmentInboxKangarooSearchSearchView = fragmentInboxKangarooSearchSearchView;
    this.guideline = guideline;
  }

  /**
   * Each subclass decides how a new theme reaches the views.
   */
  public abstract void setTheme(@Nullable com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme theme);

  @Nullable
  public com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme getTheme() {
    // Returns the stored theme, or null if setTheme was never called or was given null.
    return mTheme;
  }

  @NonNull
  public static FeaturesInboxFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingUtil component, which may be null. attachToRoot decides whether
    // the inflated view is added to root or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturesInboxFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by resource id and returns the binding created for this layout,
    // typed as this class.
    return ViewDataBinding.<FeaturesInboxFragmentBinding>inflateInternal(inflater, R.layout.features_inbox_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FeaturesInboxFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturesInboxFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root means the inflated view gets no layout parameters from a parent.
    return ViewDataBinding.<FeaturesInboxFragmentBinding>inflateInternal(inflater, R.layout.features_inbox_fragment, null, false, component);
  }

  /**
   * The view passed in must be the root of features_inbox_fragment.
   */
  @NonNull
  public static FeaturesInboxFragmentBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturesInboxFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through this layout's resource id and casts it to this type.
    return (FeaturesInboxFragmentBinding)bind(component, view, R.layout.features_inbox_fragment);
  }
}
