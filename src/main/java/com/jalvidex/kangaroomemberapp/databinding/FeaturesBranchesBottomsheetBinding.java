/*
 * Holds typed references to each view of the branches bottom sheet layout that has an id or
 * binding tag, plus two bindable variables: a theme and a features view model. Callers get an
 * instance through inflate, which builds the layout from R.layout.features_branches_bottomsheet,
 * or through bind, which wraps a root that is already inflated. Both paths go through
 * ViewDataBinding, whose mapper picks the concrete binding class registered for that layout id.
 * The constructor only stores the views it is handed, so the view fields stay fixed for the
 * binding's life. The two variables change only through the abstract setters a subclass
 * implements, and the getters read them back.
 */
package com.jalvidex.kangaroomemberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvidex.kangaroomemberapp.R;
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ImageViewWithShadow;
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.MapFrameLayout;
import com.jalvidex.kangaroomemberapp.application.ui.features.FeaturesFragmentViewModel;
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme;

/**
 * Views of features_branches_bottomsheet by id or binding tag, and its bindable variables; FeaturesBranchesBottomsheetBindingImpl applies them.
 */
public abstract class FeaturesBranchesBottomsheetBinding extends ViewDataBinding {
    /**
     * The two guidelines are ConstraintLayout helpers that draw nothing and only give other views
     * a line to constrain to, so moving one shifts whatever is anchored to it.
     */
    @NonNull
    public final Guideline featuresBranchesBottomsheetBranchessListGuidelineLeft;
    @NonNull
    public final Guideline featuresBranchesBottomsheetBranchessListGuidelineRight;
    /**
     * Written with its full name because the app's own layouts package has a class with the same
     * simple name; this field is that app class, unlike featuresBranchesBottomsheetLayout below,
     * which is the androidx one.
     */
    @NonNull
    public final com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout featuresBranchesBottomsheetBranchessListLayout;
    @NonNull
    public final LinearLayout featuresBranchesBottomsheetBranchessListLoadingLayout;
    @NonNull
    public final ProgressBar featuresBranchesBottomsheetBranchessListLoadingSpinner;
    @NonNull
    public final TextView featuresBranchesBottomsheetBranchessListLoadingTitle;
    /**
     * Only the view reference is held; nothing in this class attaches an adapter or a layout
     * manager, so the list stays empty until other code does.
     */
    @NonNull
    public final RecyclerView featuresBranchesBottomsheetBranchessListRecyclerView;
    @NonNull
    public final Guideline featuresBranchesBottomsheetBranchessListRoundedCornerGuideline;
    /**
     * The app's own FrameLayout class, while the scrim below is the platform
     * android.widget.FrameLayout; a cast written for one type fails on the other.
     */
    @NonNull
    public final com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout featuresBranchesBottomsheetBranchessListTopMask;
    /**
     * Declared as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View featuresBranchesBottomsheetBranchessListTopMaskFade;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout featuresBranchesBottomsheetLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout featuresBranchesBottomsheetMapLocationOpenBranchButton;
    @NonNull
    public final ImageViewWithShadow featuresBranchesBottomsheetMapLocationOpenBranchButtonActionIconImageView;
    @NonNull
    public final TextView featuresBranchesBottomsheetMapLocationOpenBranchButtonActionLabelTextView;
    @NonNull
    public final TextView featuresBranchesBottomsheetMapLocationOpenBranchButtonTitleTextView;
    @NonNull
    public final android.widget.FrameLayout featuresBranchesBottomsheetMapLocationScrim;
    @NonNull
    public final ImageButton featuresBranchesSearchBranchesIcon;
    /**
     * This is the platform android.widget.SearchView, not the AppCompat one, so its query listener
     * and styling follow the platform API.
     */
    @NonNull
    public final SearchView featuresBranchesSearchSearchView;
    @NonNull
    public final com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout featuresBranchesSearchSearchViewLayout;
    @NonNull
    public final com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout featuresBranchesSetLocationButton;
    @NonNull
    public final MapFrameLayout mapFrameLayout;
    @Bindable
    protected AppTheme mTheme;
    /**
     * Last view model stored by setViewModel; it is null until set, and getViewModel returns it
     * unchanged.
     */
    @Bindable
    protected FeaturesFragmentViewModel mViewModel;

    /**
     * Receives each view already found in the inflated tree and stores it in its final field.
     * _localFieldCount tells the base class how many observable fields the binding will watch. The
     * constructor does no lookup and no binding of its own.
     */
    protected FeaturesBranchesBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Guideline featuresBranchesBottomsheetBranchessListGuidelineLeft,
            Guideline featuresBranchesBottomsheetBranchessListGuidelineRight,
            com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout featuresBranchesBottomsheetBranchessListLayout,
            LinearLayout featuresBranchesBottomsheetBranchessListLoadingLayout,
            ProgressBar featuresBranchesBottomsheetBranchessListLoadingSpinner,
            TextView featuresBranchesBottomsheetBranchessListLoadingTitle,
            RecyclerView featuresBranchesBottomsheetBranchessListRecyclerView,
            Guideline featuresBranchesBottomsheetBranchessListRoundedCornerGuideline,
            com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout featuresBranchesBottomsheetBranchessListTopMask,
            View featuresBranchesBottomsheetBranchessListTopMaskFade,
            androidx.constraintlayout.widget.ConstraintLayout featuresBranchesBottomsheetLayout,
            androidx.constraintlayout.widget.ConstraintLayout featuresBranchesBottomsheetMapLocationOpenBranchButton,
            ImageViewWithShadow featuresBranchesBottomsheetMapLocationOpenBranchButtonActionIconImageView,
            TextView featuresBranchesBottomsheetMapLocationOpenBranchButtonActionLabelTextView,
            TextView featuresBranchesBottomsheetMapLocationOpenBranchButtonTitleTextView,
            android.widget.FrameLayout featuresBranchesBottomsheetMapLocationScrim,
            ImageButton featuresBranchesSearchBranchesIcon,
            SearchView featuresBranchesSearchSearchView,
            com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout featuresBranchesSearchSearchViewLayout,
            com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout featuresBranchesSetLocationButton,
            MapFrameLayout mapFrameLayout) {
        // The base class must be set up before the fields, since it records the root view and
        // binding component that later calls on this binding use.
        super(_bindingComponent, _root, _localFieldCount);
        this.featuresBranchesBottomsheetBranchessListGuidelineLeft = featuresBranchesBottomsheetBranchessListGuidelineLeft;
        this.featuresBranchesBottomsheetBranchessListGuidelineRight = featuresBranchesBottomsheetBranchessListGuidelineRight;
        this.featuresBranchesBottomsheetBranchessListLayout = featuresBranchesBottomsheetBranchessListLayout;
        this.featuresBranchesBottomsheetBranchessListLoadingLayout = featuresBranchesBottomsheetBranchessListLoadingLayout;
        this.featuresBranchesBottomsheetBranchessListLoadingSpinner = featuresBranchesBottomsheetBranchessListLoadingSpinner;
        this.featuresBranchesBottomsheetBranchessListLoadingTitle = featuresBranchesBottomsheetBranchessListLoadingTitle;
        this.featuresBranchesBottomsheetBranchessListRecyclerView = featuresBranchesBottomsheetBranchessListRecyclerView;
        this.featuresBranchesBottomsheetBranchessListRoundedCornerGuideline = featuresBranchesBottomsheetBranchessListRoundedCornerGuideline;
        this.featuresBranchesBottomsheetBranchessListTopMask = featuresBranchesBottomsheetBranchessListTopMask;
        this.featuresBranchesBottomsheetBranchessListTopMaskFade = featuresBranchesBottomsheetBranchessListTopMaskFade;
        this.featuresBranchesBottomsheetLayout = featuresBranchesBottomsheetLayout;
        this.featuresBranchesBottomsheetMapLocationOpenBranchButton = featuresBranchesBottomsheetMapLocationOpenBranchButton;
        this.featuresBranchesBottomsheetMapLocationOpenBranchButtonActionIconImageView = featuresBranchesBottomsheetMapLocationOpenBranchButtonActionIconImageView;
        this.featuresBranchesBottomsheetMapLocationOpenBranchButtonActionLabelTextView = featuresBranchesBottomsheetMapLocationOpenBranchButtonActionLabelTextView;
        this.featuresBranchesBottomsheetMapLocationOpenBranchButtonTitleTextView = featuresBranchesBottomsheetMapLocationOpenBranchButtonTitleTextView;
        this.featuresBranchesBottomsheetMapLocationScrim = featuresBranchesBottomsheetMapLocationScrim;
        this.featuresBranchesSearchBranchesIcon = featuresBranchesSearchBranchesIcon;
        this.featuresBranchesSearchSearchView = featuresBranchesSearchSearchView;
        this.featuresBranchesSearchSearchViewLayout = featuresBranchesSearchSearchViewLayout;
        this.featuresBranchesSetLocationButton = featuresBranchesSetLocationButton;
        this.mapFrameLayout = mapFrameLayout;
    }

    /**
     * Implemented by the concrete binding; whether a new theme also reaches any view depends on
     * that implementation, not on this class.
     */
    public abstract void setTheme(@Nullable AppTheme theme);

    @Nullable
    public AppTheme getTheme() {
        return mTheme;
    }

    /**
     * Implemented by the concrete binding, which also decides whether a change of view model
     * triggers a rebind.
     */
    public abstract void setViewModel(@Nullable FeaturesFragmentViewModel viewModel);

    @Nullable
    public FeaturesFragmentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Passes the default binding component, which is null when none was registered with
     * DataBindingUtil. With attachToRoot true the inflated layout is added to root at once;
     * otherwise root only supplies the layout params.
     */
    @NonNull
    public static FeaturesBranchesBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that takes an explicit component; the three-argument inflate forwards
     * here, so both variants build the same layout resource.
     */
    @NonNull
    @Deprecated
    public static FeaturesBranchesBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FeaturesBranchesBottomsheetBinding>inflateInternal(inflater, R.layout.features_branches_bottomsheet, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent: root is null and attachToRoot is false, so the root element gets no
     * parent-made layout params and the caller must add the view to a container itself.
     */
    @NonNull
    public static FeaturesBranchesBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated single-inflater form with an explicit component, passing a null root and false
     * for attachToRoot.
     */
    @NonNull
    @Deprecated
    public static FeaturesBranchesBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FeaturesBranchesBottomsheetBinding>inflateInternal(inflater, R.layout.features_branches_bottomsheet, null, false, component);
    }

    /**
     * The view is expected to be the root of features_branches_bottomsheet.
     */
    @NonNull
    public static FeaturesBranchesBottomsheetBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of creating a new one, and uses the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeaturesBranchesBottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout's id so the lookup builds the binding class registered for
        // features_branches_bottomsheet; the cast relies on that class extending this one.
        return (FeaturesBranchesBottomsheetBinding)bind(component, view, R.layout.features_branches_bottomsheet);
    }
}
