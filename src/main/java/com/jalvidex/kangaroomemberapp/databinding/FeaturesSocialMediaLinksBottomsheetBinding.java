/*
 * Gives typed access to the six views of the social media links sheet and holds one nullable theme
 * variable. The six views are the sheet's ConstraintLayout, a title, a RecyclerView for the links,
 * an empty-view LinearLayout, and an image and text. Instances come from inflate, which builds
 * R.layout.features_social_media_links_bottomsheet, or from bind, which wraps an inflated sheet.
 * In both cases the library fills the final view fields once. The theme is set through the
 * abstract setTheme and read through getTheme.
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
 * View handles for the social media links sheet: title, link list and its empty view.
 */
public abstract class FeaturesSocialMediaLinksBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout socialMediaLinksBottomSheet;

  /**
   * Exposed alongside the RecyclerView. Nothing in this class toggles visibility between the two,
   * so showing one or the other is up to the code holding the binding.
   */
  @NonNull
  public final android.widget.LinearLayout socialMediaLinksBottomSheetBottomsheetSocialMediaListEmptyViewLayout;

  @NonNull
  public final android.widget.ImageView socialMediaLinksBottomSheetBottomsheetSocialMediaListImageView;

  @NonNull
  public final android.widget.TextView socialMediaLinksBottomSheetBottomsheetSocialMediaListTextView;

  /**
   * The binding supplies only the view. An adapter and a layout manager have to be attached to it
   * before any link row is laid out.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView socialMediaLinksBottomSheetListRecyclerView;

  @NonNull
  public final android.widget.TextView socialMediaLinksBottomSheetTitleTextView;

  @Bindable
  protected com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme mTheme;

  /**
   * Stores each found view once. Because the six handles are final, a binding always points at the
   * views of the one sheet it was built for.
   */
  protected FeaturesSocialMediaLinksBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout socialMediaLinksBottomSheet,
      android.widget.LinearLayout socialMediaLinksBottomSheetBottomsheetSocialMediaListEmptyViewLayout,
      android.widget.ImageView socialMediaLinksBottomSheetBottomsheetSocialMediaListImageView,
      android.widget.TextView socialMediaLinksBottomSheetBottomsheetSocialMediaListTextView,
      androidx.recyclerview.widget.RecyclerView socialMediaLinksBottomSheetListRecyclerView,
      android.widget.TextView socialMediaLinksBottomSheetTitleTextView) {
    // The base class is set up with the component, root and field count before the handles are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.socialMediaLinksBottomSheet = socialMediaLinksBottomSheet;
    this.socialMediaLinksBottomSheetBottomsheetSocialMediaListEmptyViewLayout = socialMediaLinksBottomSheetBottomsheetSocialMediaListEmptyViewLayout;
    this.socialMediaLinksBottomSheetBottomsheetSocialMediaListImageView = socialMediaLinksBottomSheetBottomsheetSocialMediaListImageView;
    this.socialMediaLinksBottomSheetBottomsheetSocialMediaListTextView = socialMediaLinksBottomSheetBottomsheetSocialMediaListTextView;
    this.socialMediaLinksBottomSheetListRecyclerView = socialMediaLinksBottomSheetListRecyclerView;
    this.socialMediaLinksBottomSheetTitleTextView = socialMediaLinksBottomSheetTitleTextView;
  }

  /**
   * Declared abstract so callers can set the theme through this type. The concrete binding decides
   * how the change is recorded.
   */
  public abstract void setTheme(@Nullable com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme theme);

  @Nullable
  public com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme getTheme() {
    return mTheme;
  }

  @NonNull
  public static FeaturesSocialMediaLinksBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true the sheet is added to root; with
    // false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturesSocialMediaLinksBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeaturesSocialMediaLinksBottomsheetBinding>inflateInternal(inflater, R.layout.features_social_media_links_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static FeaturesSocialMediaLinksBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturesSocialMediaLinksBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the sheet comes back detached and without parent layout parameters.
    return ViewDataBinding.<FeaturesSocialMediaLinksBottomsheetBinding>inflateInternal(inflater, R.layout.features_social_media_links_bottomsheet, null, false, component);
  }

  /**
   * The view passed in must be the root of features_social_media_links_bottomsheet.
   */
  @NonNull
  public static FeaturesSocialMediaLinksBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturesSocialMediaLinksBottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id steers the library to the binding for this layout. The cast holds only if the
    // view is that layout's root.
    return (FeaturesSocialMediaLinksBottomsheetBinding)bind(component, view, R.layout.features_social_media_links_bottomsheet);
  }
}
