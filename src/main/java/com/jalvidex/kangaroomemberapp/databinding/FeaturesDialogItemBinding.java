/*
 * Gives typed access to the views of a dialog card layout: title, subtitle and description texts,
 * a photo area with a blur layout, a row of detail buttons for link, share, terms and reward, a
 * terms section, and a call-to-action area. It also holds two bindable variables, a theme and a
 * UiHandlers handler. inflate creates the layout from R.layout.features_dialog_item and bind wraps
 * a root that is already inflated; both go through ViewDataBinding, which picks the concrete
 * binding for that layout id. The constructor stores each view once in a final field. The
 * variables change only through the abstract setters and are read back by the getters.
 */
package com.jalvidex.kangaroomemberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.jalvidex.kangaroomemberapp.R;
import com.jalvidex.kangaroomemberapp.application.ui.base.databinding.UiHandlers;
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.BlurLayout;
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ImageViewWithShadow;
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme;
import com.nex3z.flowlayout.FlowLayout;

/**
 * Views of features_dialog_item by id or binding tag, and its bindable variables; FeaturesDialogItemBindingImpl applies them.
 */
public abstract class FeaturesDialogItemBinding extends ViewDataBinding {
    /**
     * Written with its full name because it is the app's own ConstraintLayout, while
     * featuresDialogLayout below is the androidx class with the same simple name.
     */
    @NonNull
    public final com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout featuresDialogCallToActionConstraintLayout;
    @NonNull
    public final AppCompatImageView featuresDialogCallToActionLabelImageView;
    @NonNull
    public final AppCompatTextView featuresDialogCallToActionLabelTextView;
    /**
     * A platform FrameLayout, unlike the reward frame below, which is the app's FrameLayout class;
     * casts must match the declared type.
     */
    @NonNull
    public final android.widget.FrameLayout featuresDialogCard;
    /**
     * This field and featuresDialogCoorLayout are two distinct CoordinatorLayout views. Child
     * views with a CoordinatorLayout.Behavior react only to siblings inside the same coordinator.
     */
    @NonNull
    public final CoordinatorLayout featuresDialogCardSnackbarHolder;
    @NonNull
    public final CoordinatorLayout featuresDialogCoorLayout;
    /**
     * A ConstraintLayout Group draws nothing. Setting its visibility applies to each view whose id
     * it references, so toggling this one field shows or hides that whole set.
     */
    @NonNull
    public final Group featuresDialogDateGroup;
    /**
     * Like the date group, it pushes its visibility to its referenced views during layout. A
     * referenced view's own visibility setting is overridden by the group.
     */
    @NonNull
    public final Group featuresDialogDescriptionAndDetailsGroup;
    /**
     * Typed as a LinearLayout whatever its name says, so methods and casts must follow the
     * declared type.
     */
    @NonNull
    public final LinearLayout featuresDialogDescriptionCloseTermsFrameLayout;
    @NonNull
    public final AppCompatImageView featuresDialogDescriptionItemDetailsCloseTermsIconImageView;
    @NonNull
    public final TextView featuresDialogDescriptionItemDetailsCloseTermsTextView;
    /**
     * Typed as a FlowLayout, which places its children in rows and wraps to a new row when one is
     * full, rather than a LinearLayout; code must not cast it to LinearLayout.
     */
    @NonNull
    public final FlowLayout featuresDialogDescriptionItemDetailsLinearLayout;
    @NonNull
    public final LinearLayout featuresDialogDescriptionItemDetailsLinkButton;
    @NonNull
    public final AppCompatImageView featuresDialogDescriptionItemDetailsLinkIconImageView;
    @NonNull
    public final TextView featuresDialogDescriptionItemDetailsLinkTextView;
    /**
     * The app's own FrameLayout class from its layouts package, unlike the platform frames used
     * for the card and photo.
     */
    @NonNull
    public final com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout featuresDialogDescriptionItemDetailsRewardFrameLayout;
    @NonNull
    public final TextView featuresDialogDescriptionItemDetailsRewardTextView;
    @NonNull
    public final LinearLayout featuresDialogDescriptionItemDetailsShareButton;
    /**
     * ShimmerFrameLayout from the Shimmer library draws a moving highlight over its children while
     * shimmering runs; this class only holds the view and never starts or stops it.
     */
    @NonNull
    public final ShimmerFrameLayout featuresDialogDescriptionItemDetailsShareButtonShimmerFrame;
    @NonNull
    public final AppCompatImageView featuresDialogDescriptionItemDetailsShareIconImageView;
    @NonNull
    public final TextView featuresDialogDescriptionItemDetailsShareTextView;
    @NonNull
    public final LinearLayout featuresDialogDescriptionItemDetailsTermsButton;
    @NonNull
    public final AppCompatImageView featuresDialogDescriptionItemDetailsTermsIconImageView;
    @NonNull
    public final TextView featuresDialogDescriptionItemDetailsTermsTextView;
    @NonNull
    public final TextView featuresDialogDescriptionTextView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout featuresDialogLayout;
    /**
     * BlurLayout is an app class; this field only exposes it, and nothing here configures it.
     */
    @NonNull
    public final BlurLayout featuresDialogPhotoBlurLayout;
    @NonNull
    public final AppCompatImageView featuresDialogPhotoImageView;
    @NonNull
    public final android.widget.FrameLayout featuresDialogPhotoInnerFrameLayout;
    @NonNull
    public final android.widget.FrameLayout featuresDialogPhotoOuterFrameLayout;
    @NonNull
    public final ImageViewWithShadow featuresDialogSubtitleIconImageView;
    @NonNull
    public final TextView featuresDialogSubtitleTextView;
    /**
     * A third Group; changing its visibility affects each referenced view at the next layout pass.
     */
    @NonNull
    public final Group featuresDialogTermsGroup;
    @NonNull
    public final TextView featuresDialogTermsTextView;
    @NonNull
    public final TextView featuresDialogTitleTextView;
    @Bindable
    protected AppTheme mTheme;
    /**
     * UiHandlers object stored by setHandler and null until set. Which views call into it is
     * decided by the concrete binding, not by this class.
     */
    @Bindable
    protected UiHandlers mHandler;

    /**
     * Takes 35 views in alphabetical field order and stores each one once. _localFieldCount is the
     * number of observable fields the base class will watch.
     */
    protected FeaturesDialogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout featuresDialogCallToActionConstraintLayout,
            AppCompatImageView featuresDialogCallToActionLabelImageView,
            AppCompatTextView featuresDialogCallToActionLabelTextView,
            android.widget.FrameLayout featuresDialogCard,
            CoordinatorLayout featuresDialogCardSnackbarHolder,
            CoordinatorLayout featuresDialogCoorLayout,
            Group featuresDialogDateGroup,
            Group featuresDialogDescriptionAndDetailsGroup,
            LinearLayout featuresDialogDescriptionCloseTermsFrameLayout,
            AppCompatImageView featuresDialogDescriptionItemDetailsCloseTermsIconImageView,
            TextView featuresDialogDescriptionItemDetailsCloseTermsTextView,
            FlowLayout featuresDialogDescriptionItemDetailsLinearLayout,
            LinearLayout featuresDialogDescriptionItemDetailsLinkButton,
            AppCompatImageView featuresDialogDescriptionItemDetailsLinkIconImageView,
            TextView featuresDialogDescriptionItemDetailsLinkTextView,
            com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout featuresDialogDescriptionItemDetailsRewardFrameLayout,
            TextView featuresDialogDescriptionItemDetailsRewardTextView,
            LinearLayout featuresDialogDescriptionItemDetailsShareButton,
            ShimmerFrameLayout featuresDialogDescriptionItemDetailsShareButtonShimmerFrame,
            AppCompatImageView featuresDialogDescriptionItemDetailsShareIconImageView,
            TextView featuresDialogDescriptionItemDetailsShareTextView,
            LinearLayout featuresDialogDescriptionItemDetailsTermsButton,
            AppCompatImageView featuresDialogDescriptionItemDetailsTermsIconImageView,
            TextView featuresDialogDescriptionItemDetailsTermsTextView,
            TextView featuresDialogDescriptionTextView,
            androidx.constraintlayout.widget.ConstraintLayout featuresDialogLayout,
            BlurLayout featuresDialogPhotoBlurLayout,
            AppCompatImageView featuresDialogPhotoImageView,
            android.widget.FrameLayout featuresDialogPhotoInnerFrameLayout,
            android.widget.FrameLayout featuresDialogPhotoOuterFrameLayout,
            ImageViewWithShadow featuresDialogSubtitleIconImageView,
            TextView featuresDialogSubtitleTextView,
            Group featuresDialogTermsGroup,
            TextView featuresDialogTermsTextView,
            TextView featuresDialogTitleTextView) {
        // The base class must be set up before the fields, since it records the root and component
        // used by later calls.
        super(_bindingComponent, _root, _localFieldCount);
        this.featuresDialogCallToActionConstraintLayout = featuresDialogCallToActionConstraintLayout;
        this.featuresDialogCallToActionLabelImageView = featuresDialogCallToActionLabelImageView;
        this.featuresDialogCallToActionLabelTextView = featuresDialogCallToActionLabelTextView;
        this.featuresDialogCard = featuresDialogCard;
        this.featuresDialogCardSnackbarHolder = featuresDialogCardSnackbarHolder;
        this.featuresDialogCoorLayout = featuresDialogCoorLayout;
        this.featuresDialogDateGroup = featuresDialogDateGroup;
        this.featuresDialogDescriptionAndDetailsGroup = featuresDialogDescriptionAndDetailsGroup;
        this.featuresDialogDescriptionCloseTermsFrameLayout = featuresDialogDescriptionCloseTermsFrameLayout;
        this.featuresDialogDescriptionItemDetailsCloseTermsIconImageView = featuresDialogDescriptionItemDetailsCloseTermsIconImageView;
        this.featuresDialogDescriptionItemDetailsCloseTermsTextView = featuresDialogDescriptionItemDetailsCloseTermsTextView;
        this.featuresDialogDescriptionItemDetailsLinearLayout = featuresDialogDescriptionItemDetailsLinearLayout;
        this.featuresDialogDescriptionItemDetailsLinkButton = featuresDialogDescriptionItemDetailsLinkButton;
        this.featuresDialogDescriptionItemDetailsLinkIconImageView = featuresDialogDescriptionItemDetailsLinkIconImageView;
        this.featuresDialogDescriptionItemDetailsLinkTextView = featuresDialogDescriptionItemDetailsLinkTextView;
        this.featuresDialogDescriptionItemDetailsRewardFrameLayout = featuresDialogDescriptionItemDetailsRewardFrameLayout;
        this.featuresDialogDescriptionItemDetailsRewardTextView = featuresDialogDescriptionItemDetailsRewardTextView;
        this.featuresDialogDescriptionItemDetailsShareButton = featuresDialogDescriptionItemDetailsShareButton;
        this.featuresDialogDescriptionItemDetailsShareButtonShimmerFrame = featuresDialogDescriptionItemDetailsShareButtonShimmerFrame;
        this.featuresDialogDescriptionItemDetailsShareIconImageView = featuresDialogDescriptionItemDetailsShareIconImageView;
        this.featuresDialogDescriptionItemDetailsShareTextView = featuresDialogDescriptionItemDetailsShareTextView;
        this.featuresDialogDescriptionItemDetailsTermsButton = featuresDialogDescriptionItemDetailsTermsButton;
        this.featuresDialogDescriptionItemDetailsTermsIconImageView = featuresDialogDescriptionItemDetailsTermsIconImageView;
        this.featuresDialogDescriptionItemDetailsTermsTextView = featuresDialogDescriptionItemDetailsTermsTextView;
        this.featuresDialogDescriptionTextView = featuresDialogDescriptionTextView;
        this.featuresDialogLayout = featuresDialogLayout;
        this.featuresDialogPhotoBlurLayout = featuresDialogPhotoBlurLayout;
        this.featuresDialogPhotoImageView = featuresDialogPhotoImageView;
        this.featuresDialogPhotoInnerFrameLayout = featuresDialogPhotoInnerFrameLayout;
        this.featuresDialogPhotoOuterFrameLayout = featuresDialogPhotoOuterFrameLayout;
        this.featuresDialogSubtitleIconImageView = featuresDialogSubtitleIconImageView;
        this.featuresDialogSubtitleTextView = featuresDialogSubtitleTextView;
        this.featuresDialogTermsGroup = featuresDialogTermsGroup;
        this.featuresDialogTermsTextView = featuresDialogTermsTextView;
        this.featuresDialogTitleTextView = featuresDialogTitleTextView;
    }

    /**
     * Implemented by the concrete binding, which decides whether the new theme is pushed into the
     * views.
     */
    public abstract void setTheme(@Nullable AppTheme theme);

    @Nullable
    public AppTheme getTheme() {
        return mTheme;
    }

    /**
     * Implemented by the concrete binding; passing null clears the handler the getter returns,
     * provided the implementation stores it as given.
     */
    public abstract void setHandler(@Nullable UiHandlers handler);

    @Nullable
    public UiHandlers getHandler() {
        return mHandler;
    }

    /**
     * Passes the default component, which is null when none was registered. With attachToRoot true
     * the card is added to root at once; otherwise root only supplies the layout params.
     */
    @NonNull
    public static FeaturesDialogItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeaturesDialogItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FeaturesDialogItemBinding>inflateInternal(inflater, R.layout.features_dialog_item, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the card's root element gets no parent-made layout params
     * until it is added somewhere.
     */
    @NonNull
    public static FeaturesDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form with an explicit component, passing a null root and false for attachToRoot.
     */
    @NonNull
    @Deprecated
    public static FeaturesDialogItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FeaturesDialogItemBinding>inflateInternal(inflater, R.layout.features_dialog_item, null, false, component);
    }

    /**
     * The view is expected to be the root of features_dialog_item.
     */
    @NonNull
    public static FeaturesDialogItemBinding bind(@NonNull View view) {
        // Wraps a root that is already inflated instead of creating a new one, and uses the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeaturesDialogItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the class registered for features_dialog_item extending this one.
        return (FeaturesDialogItemBinding)bind(component, view, R.layout.features_dialog_item);
    }
}
