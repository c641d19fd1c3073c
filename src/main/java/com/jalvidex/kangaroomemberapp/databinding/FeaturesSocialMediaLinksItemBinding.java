/*
 * Gives typed access to one social media link row (its root LinearLayout, icon and title) and
 * holds two nullable variables, a theme and a UiHandlers handler. Instances come from inflate on
 * R.layout.features_social_media_links_item or from bind on a row that is already inflated. The
 * library fills the view fields once. Each variable is set through an abstract setter and read
 * through its getter, and both stay null until set.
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
 * View handles for one social media link row: icon and title, plus the theme and handler variables.
 */
public abstract class FeaturesSocialMediaLinksItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView socialMediaLinkItemIconImageView;

  @NonNull
  public final android.widget.LinearLayout socialMediaLinkItemLayout;

  @NonNull
  public final android.widget.TextView socialMediaLinkItemTitleTextView;

  @Bindable
  protected com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme mTheme;

  /**
   * getHandler returns null until setHandler has run, so code reading it must check before use.
   */
  @Bindable
  protected com.jalvidex.kangaroomemberapp.application.ui.base.databinding.UiHandlers mHandler;

  /**
   * Holds the three views found in the row. In the concrete binding below,
   * socialMediaLinkItemLayout is slot 0, the row's own root.
   */
  protected FeaturesSocialMediaLinksItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView socialMediaLinkItemIconImageView,
      android.widget.LinearLayout socialMediaLinkItemLayout,
      android.widget.TextView socialMediaLinkItemTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.socialMediaLinkItemIconImageView = socialMediaLinkItemIconImageView;
    this.socialMediaLinkItemLayout = socialMediaLinkItemLayout;
    this.socialMediaLinkItemTitleTextView = socialMediaLinkItemTitleTextView;
  }

  public abstract void setTheme(@Nullable com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme theme);

  @Nullable
  public com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme getTheme() {
    return mTheme;
  }

  /**
   * Implemented by the subclass, which stores the handler, marks its flag and requests a rebind.
   */
  public abstract void setHandler(@Nullable com.jalvidex.kangaroomemberapp.application.ui.base.databinding.UiHandlers handler);

  @Nullable
  public com.jalvidex.kangaroomemberapp.application.ui.base.databinding.UiHandlers getHandler() {
    return mHandler;
  }

  @NonNull
  public static FeaturesSocialMediaLinksItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true the row is added to root; with
    // false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturesSocialMediaLinksItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeaturesSocialMediaLinksItemBinding>inflateInternal(inflater, R.layout.features_social_media_links_item, root, attachToRoot, component);
  }

  @NonNull
  public static FeaturesSocialMediaLinksItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturesSocialMediaLinksItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the row comes back detached, ready to be added to a container by its
    // caller.
    return ViewDataBinding.<FeaturesSocialMediaLinksItemBinding>inflateInternal(inflater, R.layout.features_social_media_links_item, null, false, component);
  }

  /**
   * The view passed in must be the root of features_social_media_links_item.
   */
  @NonNull
  public static FeaturesSocialMediaLinksItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturesSocialMediaLinksItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id steers the library to the binding for this layout. The cast holds only if the
    // view is that layout's root.
    return (FeaturesSocialMediaLinksItemBinding)bind(component, view, R.layout.features_social_media_links_item);
  }
}
