/*
 * Gives typed access to the views of the gift card purchase dialog layout and to one bindable
 * value, the AppTheme. Every inflate and bind overload ends in a data binding library call keyed
 * by R.layout.features_gift_card_purchase_dialog. The library builds the concrete subclass, which
 * passes the views it found into the protected constructor. Once construction ends the view fields
 * never change, while mTheme is read through getTheme and written by the subclass's setTheme.
 */
package com.jalvidex.kangaroomemberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalvidex.kangaroomemberapp.R;
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.SpringNestedScrollView;
import com.jalvidex.kangaroomemberapp.application.ui.base.widgets.EditTextWithValidation;
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme;

/**
 * Views of features_gift_card_purchase_dialog by id or binding tag, and its bindable variables; FeaturesGiftCardPurchaseDialogBindingImpl applies them.
 */
public abstract class FeaturesGiftCardPurchaseDialogBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once in the constructor, so it always refers to the tree
     * this binding was built for. Inflating the layout again yields a new binding with its own
     * references.
     */
    @NonNull
    public final AppCompatImageView giftCardItemImageImageView;
    /**
     * Written with its package because this file also uses the app's own FrameLayout class. This
     * field is the platform widget, whereas the selected, unselected and gift card background
     * fields below are the app's type.
     */
    @NonNull
    public final android.widget.FrameLayout giftCardPurchaseButtonCountryCode;
    /**
     * The app's ConstraintLayout, while the email, text and form fields use the androidx one. Both
     * share a simple name, so neither is imported and each field names its package.
     */
    @NonNull
    public final com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout giftCardPurchaseCancelButton;
    @NonNull
    public final AppCompatTextView giftCardPurchaseCancelLabelTextView;
    @NonNull
    public final com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout giftCardPurchaseCheckoutButton;
    @NonNull
    public final AppCompatImageView giftCardPurchaseCheckoutLabelImageView;
    @NonNull
    public final AppCompatTextView giftCardPurchaseCheckoutLabelTextView;
    @NonNull
    public final ProgressBar giftCardPurchaseCheckoutProgressCircle;
    @NonNull
    public final CoordinatorLayout giftCardPurchaseDialogLayout;
    /**
     * A plain EditText, unlike the email, recipient, sender and text inputs, which are
     * EditTextWithValidation.
     */
    @NonNull
    public final EditText giftCardPurchaseEditTextCountryCode;
    @NonNull
    public final EditTextWithValidation giftCardPurchaseEditTextEmail;
    @NonNull
    public final EditTextWithValidation giftCardPurchaseEditTextRecipient;
    @NonNull
    public final EditTextWithValidation giftCardPurchaseEditTextSender;
    @NonNull
    public final EditTextWithValidation giftCardPurchaseEditTextText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout giftCardPurchaseEmailButton;
    /**
     * A ConstraintLayout Group: setting its visibility sets it on each view the group references,
     * so one call shows or hides them all.
     */
    @NonNull
    public final Group giftCardPurchaseEmailDeliveryGroup;
    @NonNull
    public final AppCompatCheckedTextView giftCardPurchaseEmailLabelTextView;
    /**
     * Email and text delivery each expose a selected and an unselected background. This class only
     * holds the references and does not switch between them.
     */
    @NonNull
    public final com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout giftCardPurchaseEmailSelectedBg;
    @NonNull
    public final TextView giftCardPurchaseEmailTitle;
    @NonNull
    public final com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout giftCardPurchaseEmailUnselectedBg;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout giftCardPurchaseFormConstraintLayout;
    @NonNull
    public final SpringNestedScrollView giftCardPurchaseFormLayout;
    @NonNull
    public final com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout giftCardPurchaseGiftCardLayout;
    /**
     * Guidelines draw nothing; they are fixed anchors that other views in the same
     * ConstraintLayout attach to, so moving one moves every view constrained to it.
     */
    @NonNull
    public final Guideline giftCardPurchaseGuidelineCenter;
    @NonNull
    public final Guideline giftCardPurchaseGuidelineEnd;
    @NonNull
    public final Guideline giftCardPurchaseGuidelineStart;
    @NonNull
    public final WebView giftCardPurchasePaymentWebView;
    @NonNull
    public final TextView giftCardPurchaseRecpientTitle;
    @NonNull
    public final TextView giftCardPurchaseSenderTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout giftCardPurchaseTextButton;
    @NonNull
    public final Group giftCardPurchaseTextDeliveryGroup;
    @NonNull
    public final AppCompatCheckedTextView giftCardPurchaseTextLabelTextView;
    @NonNull
    public final com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout giftCardPurchaseTextSelectedBg;
    @NonNull
    public final TextView giftCardPurchaseTextTitle;
    @NonNull
    public final com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout giftCardPurchaseTextUnselectedBg;
    @Bindable
    protected AppTheme mTheme;

    /**
     * Assigns each argument to the field of the same name. Arguments are positional, so passing
     * two of the same type in swapped order still compiles but wires the wrong views; examples are
     * the three Guidelines or the four EditTextWithValidation inputs. ViewDataBinding uses
     * _localFieldCount to size its table of observed local fields.
     */
    protected FeaturesGiftCardPurchaseDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView giftCardItemImageImageView,
            android.widget.FrameLayout giftCardPurchaseButtonCountryCode,
            com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout giftCardPurchaseCancelButton,
            AppCompatTextView giftCardPurchaseCancelLabelTextView,
            com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout giftCardPurchaseCheckoutButton,
            AppCompatImageView giftCardPurchaseCheckoutLabelImageView,
            AppCompatTextView giftCardPurchaseCheckoutLabelTextView,
            ProgressBar giftCardPurchaseCheckoutProgressCircle,
            CoordinatorLayout giftCardPurchaseDialogLayout,
            EditText giftCardPurchaseEditTextCountryCode,
            EditTextWithValidation giftCardPurchaseEditTextEmail,
            EditTextWithValidation giftCardPurchaseEditTextRecipient,
            EditTextWithValidation giftCardPurchaseEditTextSender,
            EditTextWithValidation giftCardPurchaseEditTextText,
            androidx.constraintlayout.widget.ConstraintLayout giftCardPurchaseEmailButton,
            Group giftCardPurchaseEmailDeliveryGroup,
            AppCompatCheckedTextView giftCardPurchaseEmailLabelTextView,
            com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout giftCardPurchaseEmailSelectedBg,
            TextView giftCardPurchaseEmailTitle,
            com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout giftCardPurchaseEmailUnselectedBg,
            androidx.constraintlayout.widget.ConstraintLayout giftCardPurchaseFormConstraintLayout,
            SpringNestedScrollView giftCardPurchaseFormLayout,
            com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout giftCardPurchaseGiftCardLayout,
            Guideline giftCardPurchaseGuidelineCenter,
            Guideline giftCardPurchaseGuidelineEnd,
            Guideline giftCardPurchaseGuidelineStart,
            WebView giftCardPurchasePaymentWebView,
            TextView giftCardPurchaseRecpientTitle,
            TextView giftCardPurchaseSenderTitle,
            androidx.constraintlayout.widget.ConstraintLayout giftCardPurchaseTextButton,
            Group giftCardPurchaseTextDeliveryGroup,
            AppCompatCheckedTextView giftCardPurchaseTextLabelTextView,
            com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout giftCardPurchaseTextSelectedBg,
            TextView giftCardPurchaseTextTitle,
            com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout giftCardPurchaseTextUnselectedBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.giftCardItemImageImageView = giftCardItemImageImageView;
        this.giftCardPurchaseButtonCountryCode = giftCardPurchaseButtonCountryCode;
        this.giftCardPurchaseCancelButton = giftCardPurchaseCancelButton;
        this.giftCardPurchaseCancelLabelTextView = giftCardPurchaseCancelLabelTextView;
        this.giftCardPurchaseCheckoutButton = giftCardPurchaseCheckoutButton;
        this.giftCardPurchaseCheckoutLabelImageView = giftCardPurchaseCheckoutLabelImageView;
        this.giftCardPurchaseCheckoutLabelTextView = giftCardPurchaseCheckoutLabelTextView;
        this.giftCardPurchaseCheckoutProgressCircle = giftCardPurchaseCheckoutProgressCircle;
        this.giftCardPurchaseDialogLayout = giftCardPurchaseDialogLayout;
        this.giftCardPurchaseEditTextCountryCode = giftCardPurchaseEditTextCountryCode;
        this.giftCardPurchaseEditTextEmail = giftCardPurchaseEditTextEmail;
        this.giftCardPurchaseEditTextRecipient = giftCardPurchaseEditTextRecipient;
        this.giftCardPurchaseEditTextSender = giftCardPurchaseEditTextSender;
        this.giftCardPurchaseEditTextText = giftCardPurchaseEditTextText;
        this.giftCardPurchaseEmailButton = giftCardPurchaseEmailButton;
        this.giftCardPurchaseEmailDeliveryGroup = giftCardPurchaseEmailDeliveryGroup;
        this.giftCardPurchaseEmailLabelTextView = giftCardPurchaseEmailLabelTextView;
        this.giftCardPurchaseEmailSelectedBg = giftCardPurchaseEmailSelectedBg;
        this.giftCardPurchaseEmailTitle = giftCardPurchaseEmailTitle;
        this.giftCardPurchaseEmailUnselectedBg = giftCardPurchaseEmailUnselectedBg;
        this.giftCardPurchaseFormConstraintLayout = giftCardPurchaseFormConstraintLayout;
        this.giftCardPurchaseFormLayout = giftCardPurchaseFormLayout;
        this.giftCardPurchaseGiftCardLayout = giftCardPurchaseGiftCardLayout;
        this.giftCardPurchaseGuidelineCenter = giftCardPurchaseGuidelineCenter;
        this.giftCardPurchaseGuidelineEnd = giftCardPurchaseGuidelineEnd;
        this.giftCardPurchaseGuidelineStart = giftCardPurchaseGuidelineStart;
        this.giftCardPurchasePaymentWebView = giftCardPurchasePaymentWebView;
        this.giftCardPurchaseRecpientTitle = giftCardPurchaseRecpientTitle;
        this.giftCardPurchaseSenderTitle = giftCardPurchaseSenderTitle;
        this.giftCardPurchaseTextButton = giftCardPurchaseTextButton;
        this.giftCardPurchaseTextDeliveryGroup = giftCardPurchaseTextDeliveryGroup;
        this.giftCardPurchaseTextLabelTextView = giftCardPurchaseTextLabelTextView;
        this.giftCardPurchaseTextSelectedBg = giftCardPurchaseTextSelectedBg;
        this.giftCardPurchaseTextTitle = giftCardPurchaseTextTitle;
        this.giftCardPurchaseTextUnselectedBg = giftCardPurchaseTextUnselectedBg;
    }

    /**
     * Abstract, so the subclass decides both where the value is stored and which views, if any,
     * are rebound when it changes.
     */
    public abstract void setTheme(@Nullable AppTheme theme);

    /**
     * A plain read of the stored field; it schedules nothing and returns null until a theme has
     * been stored.
     */
    @Nullable
    public AppTheme getTheme() {
        return mTheme;
    }

    /**
     * Uses the library's default DataBindingComponent, which is null unless one was set with
     * DataBindingUtil.setDefaultComponent. With attachToRoot false a non-null root only supplies
     * layout params; with true the inflated root view is also added to it.
     */
    @NonNull
    public static FeaturesGiftCardPurchaseDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.features_gift_card_purchase_dialog and lets the library build and return
     * the binding registered for that layout. The component is passed on for any binding adapters
     * the layout uses.
     */
    @NonNull
    @Deprecated
    public static FeaturesGiftCardPurchaseDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FeaturesGiftCardPurchaseDialogBinding>inflateInternal(inflater, R.layout.features_gift_card_purchase_dialog, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the root view receives no layout params
     * from a container.
     */
    @NonNull
    public static FeaturesGiftCardPurchaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeaturesGiftCardPurchaseDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FeaturesGiftCardPurchaseDialogBinding>inflateInternal(inflater, R.layout.features_gift_card_purchase_dialog, null, false, component);
    }

    /**
     * The view is expected to be the root of features_gift_card_purchase_dialog.
     */
    @NonNull
    public static FeaturesGiftCardPurchaseDialogBinding bind(@NonNull View view) {
        // Same lookup as the overload below, using the library's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeaturesGiftCardPurchaseDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding through the library using this layout's id and casts the
        // ViewDataBinding it returns to this type.
        return (FeaturesGiftCardPurchaseDialogBinding)bind(component, view, R.layout.features_gift_card_purchase_dialog);
    }
}
