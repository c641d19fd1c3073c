/*
 * Gives the claim-voucher dialog typed access to the views of its layout and holds two variables
 * that the layout's expressions read, a theme and a UI handler. A concrete subclass builds the
 * view references from the inflated tree and supplies the bodies of setTheme and setHandler.
 * Callers get an instance through inflate, which creates the dialog's view tree from its layout
 * resource, or through bind, which wraps a tree already inflated from that layout. The view fields
 * are final and set once in the constructor, so they stay tied to the same views for the binding's
 * lifetime.
 */
package com.jalvidex.kangaroomemberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.jalvidex.kangaroomemberapp.R;
import com.jalvidex.kangaroomemberapp.application.ui.base.databinding.UiHandlers;
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout;
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme;

/**
 * Abstract because both setters lack bodies here, so every instance is a subclass that applies the
 * variables to the views.
 */
public abstract class ClaimVoucherDialogBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout claimCouponDialogButtonsLayout;

    /**
     * FrameLayout here is the app's own layouts.FrameLayout imported above, not
     * android.widget.FrameLayout, so these fields expose that class's API.
     */
    @NonNull
    public final FrameLayout claimCouponDialogCameraFragmentFrame;

    @NonNull
    public final FrameLayout claimCouponDialogCameraRoundedFrame;

    @NonNull
    public final FrameLayout claimCouponDialogCard;

    @NonNull
    public final LinearLayout claimCouponDialogClosePinViewButton;

    @NonNull
    public final AppCompatImageView claimCouponDialogClosePinViewButtonIcon;

    @NonNull
    public final TextView claimCouponDialogClosePinViewButtonTitle;

    @NonNull
    public final CoordinatorLayout claimCouponDialogCoorLayout;

    @NonNull
    public final AppCompatImageView claimCouponDialogCouponImage;

    @NonNull
    public final FrameLayout claimCouponDialogCouponImageFrame;

    @NonNull
    public final ConstraintLayout claimCouponDialogLayout;

    @NonNull
    public final LinearLayout claimCouponDialogPinButton;

    @NonNull
    public final ImageView claimCouponDialogPinIcon;

    @NonNull
    public final FrameLayout claimCouponDialogPinLayout;

    @NonNull
    public final TextView claimCouponDialogPinTitle;

    /**
     * PinView comes from the com.chaos.view library, not from the Android framework.
     */
    @NonNull
    public final PinView claimCouponDialogPinView;

    @NonNull
    public final ProgressBar claimCouponDialogProgressCircle;

    @NonNull
    public final LinearLayout claimCouponDialogScanQrCodeButton;

    @NonNull
    public final ImageView claimCouponDialogScanQrCodeIcon;

    @NonNull
    public final TextView claimCouponDialogScanQrCodeTitle;

    @NonNull
    public final TextView claimCouponDialogTitle;

    @NonNull
    public final FrameLayout frameLayout2;

    /**
     * Last theme handed to setTheme, or null before any call; marked bindable so it can be
     * observed as a property.
     */
    @Bindable
    protected AppTheme mTheme;

    /**
     * Handler object made available to the layout, or null until setHandler is called; marked
     * bindable like the theme.
     */
    @Bindable
    protected UiHandlers mHandler;

    /**
     * Stores each view in the order given, so callers must keep exactly the declared order. Six
     * parameters are app FrameLayouts and four each are TextViews and LinearLayouts, so a swap
     * among them would compile but point fields at the wrong views.
     */
    protected ClaimVoucherDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout claimCouponDialogButtonsLayout, FrameLayout claimCouponDialogCameraFragmentFrame,
            FrameLayout claimCouponDialogCameraRoundedFrame, FrameLayout claimCouponDialogCard,
            LinearLayout claimCouponDialogClosePinViewButton,
            AppCompatImageView claimCouponDialogClosePinViewButtonIcon,
            TextView claimCouponDialogClosePinViewButtonTitle,
            CoordinatorLayout claimCouponDialogCoorLayout,
            AppCompatImageView claimCouponDialogCouponImage,
            FrameLayout claimCouponDialogCouponImageFrame,
            ConstraintLayout claimCouponDialogLayout, LinearLayout claimCouponDialogPinButton,
            ImageView claimCouponDialogPinIcon, FrameLayout claimCouponDialogPinLayout,
            TextView claimCouponDialogPinTitle, PinView claimCouponDialogPinView,
            ProgressBar claimCouponDialogProgressCircle,
            LinearLayout claimCouponDialogScanQrCodeButton, ImageView claimCouponDialogScanQrCodeIcon,
            TextView claimCouponDialogScanQrCodeTitle, TextView claimCouponDialogTitle,
            FrameLayout frameLayout2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.claimCouponDialogButtonsLayout = claimCouponDialogButtonsLayout;
        this.claimCouponDialogCameraFragmentFrame = claimCouponDialogCameraFragmentFrame;
        this.claimCouponDialogCameraRoundedFrame = claimCouponDialogCameraRoundedFrame;
        this.claimCouponDialogCard = claimCouponDialogCard;
        this.claimCouponDialogClosePinViewButton = claimCouponDialogClosePinViewButton;
        this.claimCouponDialogClosePinViewButtonIcon = claimCouponDialogClosePinViewButtonIcon;
        this.claimCouponDialogClosePinViewButtonTitle = claimCouponDialogClosePinViewButtonTitle;
        this.claimCouponDialogCoorLayout = claimCouponDialogCoorLayout;
        this.claimCouponDialogCouponImage = claimCouponDialogCouponImage;
        this.claimCouponDialogCouponImageFrame = claimCouponDialogCouponImageFrame;
        this.claimCouponDialogLayout = claimCouponDialogLayout;
        this.claimCouponDialogPinButton = claimCouponDialogPinButton;
        this.claimCouponDialogPinIcon = claimCouponDialogPinIcon;
        this.claimCouponDialogPinLayout = claimCouponDialogPinLayout;
        this.claimCouponDialogPinTitle = claimCouponDialogPinTitle;
        this.claimCouponDialogPinView = claimCouponDialogPinView;
        this.claimCouponDialogProgressCircle = claimCouponDialogProgressCircle;
        this.claimCouponDialogScanQrCodeButton = claimCouponDialogScanQrCodeButton;
        this.claimCouponDialogScanQrCodeIcon = claimCouponDialogScanQrCodeIcon;
        this.claimCouponDialogScanQrCodeTitle = claimCouponDialogScanQrCodeTitle;
        this.claimCouponDialogTitle = claimCouponDialogTitle;
        this.frameLayout2 = frameLayout2;
    }

    /**
     * Accepts null; how a null theme is painted is decided by the subclass.
     */
    public abstract void setTheme(@Nullable AppTheme theme);

    @Nullable
    public AppTheme getTheme() {
        return mTheme;
    }

    /**
     * Accepts null, and how a null handler is treated is decided by the subclass.
     */
    public abstract void setHandler(@Nullable UiHandlers handler);

    /**
     * Returns whatever setHandler last stored, or null if it has not been called.
     */
    @Nullable
    public UiHandlers getHandler() {
        return mHandler;
    }

    /**
     * Uses the default binding component from DataBindingUtil. When attachToRoot is false, root
     * only supplies layout parameters and the caller adds the returned root view itself.
     */
    @NonNull
    public static ClaimVoucherDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClaimVoucherDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Hands the claim-voucher layout id to the base class, which inflates the layout and
        // builds the matching binding for that id.
        return ViewDataBinding.<ClaimVoucherDialogBinding>inflateInternal(inflater, R.layout.claim_voucher_dialog, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root gets no parent layout parameters until it is added to a
     * container, which suits a dialog that supplies its own window.
     */
    @NonNull
    public static ClaimVoucherDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClaimVoucherDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ClaimVoucherDialogBinding>inflateInternal(inflater, R.layout.claim_voucher_dialog, null, false, component);
    }

    /**
     * The view must be the root of a tree inflated from the claim-voucher layout, because that
     * layout id is what the base class uses to choose and build the binding.
     */
    @NonNull
    public static ClaimVoucherDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClaimVoucherDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the layout id passed in maps to a binding of this type.
        return (ClaimVoucherDialogBinding)bind(component, view, R.layout.claim_voucher_dialog);
    }
}
