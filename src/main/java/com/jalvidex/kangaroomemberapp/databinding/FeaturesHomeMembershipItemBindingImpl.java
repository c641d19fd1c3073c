/*
 * Binds the membership item layout: it finds its 46 views, keeps a word of dirty flags, and turns
 * the AppTheme variable into colours, corner radius and gradient on four background containers.
 * The constructor collects the views into an array and passes them to the parent. It then clears
 * the tags on the five views at slots 0–4 and calls invalidateAll so that a first binding pass is
 * scheduled. setTheme and setVariable set a flag bit and request a rebind. executeBindings later
 * takes and clears the flags under the lock; when any bit is set, it reads the theme and calls the
 * custom layout binding functions.
 */
package com.jalvidex.kangaroomemberapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvidex.kangaroomemberapp.R;
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme;

public class FeaturesHomeMembershipItemBindingImpl extends FeaturesHomeMembershipItemBinding {

  /**
   * Null because this layout includes no other binding layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array, covering slots 5–45. Slots 0–4 are absent; they
   * hold the five views whose tags the constructor clears.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.membership_itemBackGrid_layout, 5);
    sViewsWithIds.put(R.id.membership_rewards_button_linearLayout, 6);
    sViewsWithIds.put(R.id.membership_rewards_icon_imageView, 7);
    sViewsWithIds.put(R.id.membership_rewards_label_textView, 8);
    sViewsWithIds.put(R.id.membership_offers_button_linearLayout, 9);
    sViewsWithIds.put(R.id.membership_offers_icon_imageView, 10);
    sViewsWithIds.put(R.id.membership_offers_label_textView, 11);
    sViewsWithIds.put(R.id.membership_products_button_linearLayout, 12);
    sViewsWithIds.put(R.id.membership_products_icon_imageView, 13);
    sViewsWithIds.put(R.id.membership_products_label_textView, 14);
    sViewsWithIds.put(R.id.membership_moreOrInbox_button_linearLayout, 15);
    sViewsWithIds.put(R.id.membership_moreOrInbox_icon_imageView, 16);
    sViewsWithIds.put(R.id.membership_moreOrInbox_label_textView, 17);
    sViewsWithIds.put(R.id.membership_rowSpacer_row1, 18);
    sViewsWithIds.put(R.id.membership_giftcard_button_linearLayout, 19);
    sViewsWithIds.put(R.id.membership_giftcard_icon_imageView, 20);
    sViewsWithIds.put(R.id.membership_giftcard_label_textView, 21);
    sViewsWithIds.put(R.id.membership_referral_button_linearLayout, 22);
    sViewsWithIds.put(R.id.membership_referral_icon_imageView, 23);
    sViewsWithIds.put(R.id.membership_referral_label_textView, 24);
    sViewsWithIds.put(R.id.membership_socialmedialinks_button_linearLayout, 25);
    sViewsWithIds.put(R.id.membership_socialmedialinks_icon_imageView, 26);
    sViewsWithIds.put(R.id.membership_socialmedialinks_label_textView, 27);
    sViewsWithIds.put(R.id.membership_branches_button_linearLayout, 28);
    sViewsWithIds.put(R.id.membership_branches_icon_imageView, 29);
    sViewsWithIds.put(R.id.membership_branches_label_textView, 30);
    sViewsWithIds.put(R.id.membership_item_logo, 31);
    sViewsWithIds.put(R.id.membership_item_verticalGuide_34p, 32);
    sViewsWithIds.put(R.id.membership_item_slantedCard_outerFrameLayout, 33);
    sViewsWithIds.put(R.id.membership_item_slanted_card_verticalGuide_40p, 34);
    sViewsWithIds.put(R.id.membership_item_slanted_card_verticalGuide_34p, 35);
    sViewsWithIds.put(R.id.membership_item_rewardBalance_linearLayout, 36);
    sViewsWithIds.put(R.id.membership_item_rewardBalance_amount_textView, 37);
    sViewsWithIds.put(R.id.membership_item_rewardBalance_icon_imageView, 38);
    sViewsWithIds.put(R.id.membership_item_business_horizontalGuide_header, 39);
    sViewsWithIds.put(R.id.membership_item_business_horizontalGuide_footer, 40);
    sViewsWithIds.put(R.id.membership_item_businessName_textView, 41);
    sViewsWithIds.put(R.id.membership_item_pointBalanceAmount_textView, 42);
    sViewsWithIds.put(R.id.membership_item_pointBalanceSubtitle_textView, 43);
    sViewsWithIds.put(R.id.membership_item_tierStatus_textView, 44);
    sViewsWithIds.put(R.id.membership_item_tierStatusIcon_imageView, 45);
  }

  /**
   * Bit 0x1 means the theme changed and bit 0x2 means a full invalidation. The starting value -1
   * marks everything dirty until the constructor's invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;

  public FeaturesHomeMembershipItemBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 46 must match the slot range 0–45 used by sViewsWithIds and the casts below; a smaller count
    // would leave indexed slots outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
  }

  private FeaturesHomeMembershipItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Each slot is cast to its field's type in the parent constructor's parameter order. If the
    // layout changes a view's class, the matching cast fails with ClassCastException. The 0 means
    // no observable fields are tracked.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[28]
        , (android.widget.ImageView) bindings[29]
        , (android.widget.TextView) bindings[30]
        , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.GridLayout) bindings[5]
        , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[40]
        , (androidx.constraintlayout.widget.Guideline) bindings[39]
        , (android.widget.TextView) bindings[41]
        , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.ImageView) bindings[31]
        , (android.widget.TextView) bindings[42]
        , (android.widget.TextView) bindings[43]
        , (android.widget.TextView) bindings[37]
        , (android.widget.ImageView) bindings[38]
        , (android.widget.LinearLayout) bindings[36]
        , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
        , (androidx.constraintlayout.widget.Guideline) bindings[35]
        , (androidx.constraintlayout.widget.Guideline) bindings[34]
        , (android.widget.ImageView) bindings[45]
        , (android.widget.TextView) bindings[44]
        , (androidx.constraintlayout.widget.Guideline) bindings[32]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[18]
        , (android.widget.LinearLayout) bindings[25]
        , (android.widget.ImageView) bindings[26]
        , (android.widget.TextView) bindings[27]
        );
    // These are slots 0–4, the views not found through sViewsWithIds. Their tags are cleared once
    // they are found, so they carry no leftover tag value.
    this.membershipBusinessDetailsConstraintLayout.setTag(null);
    this.membershipItemBackLayout.setTag(null);
    this.membershipItemFrontLayout.setTag(null);
    this.membershipItemLayout.setTag(null);
    this.membershipItemSlantedCardFrameLayout.setTag(null);
    // Links the root view to this binding so bind and lookups on the same view can return it.
    setRootTag(root);
    // Without this, no pass would run until a variable is set, and the backgrounds would keep
    // their layout defaults.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites any pending bits with 0x2. Nothing is lost, because executeBindings treats 0x1
      // and 0x2 alike through its 0x3 mask.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any remaining bit, including the initial -1, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 3 is the same id that setTheme passes to notifyPropertyChanged. Any other id returns false
    // so the caller knows this layout has no such variable. A non-AppTheme value for id 3 fails
    // the cast.
    if (3 == variableId) {
      setTheme((com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTheme(@Nullable AppTheme Theme) {
    // The field is written outside the lock; only the flag update is synchronized.
    this.mTheme = Theme;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that the property with id 3 changed, before the views are
    // actually rebound.
    notifyPropertyChanged(3);
    // Only schedules executeBindings; the views change later, not during this call.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because no observable fields are registered (the count passed to the parent is
    // 0).
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes a snapshot and clears the flags in one locked step. A setTheme call made while binding
    // runs sets new bits and leads to another pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // All values start at 0. With a null theme they stay 0 and are passed as 0 to the binding
    // functions.
    int themeColorPrimary = 0;
    int themeColorPrimaryLight = 0;
    int androidxConstraintlayoutWidgetConstraintLayoutColorViewColor = 0;
    int connectKangarooawardsAndroidAppUiBaseLayoutsFrameLayoutColorViewGradientAngle = 0;
    int androidxConstraintlayoutWidgetConstraintLayoutColorViewCornerRadius = 0;
    int connectKangarooawardsAndroidAppUiBaseLayoutsFrameLayoutColorViewColor = 0;
    int androidxConstraintlayoutWidgetConstraintLayoutColorViewStrokeColor = 0;
    int themeColorWhite = 0;
    int themeCornerRadius = 0;
    com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme theme = mTheme;
    int connectKangarooawardsAndroidAppUiBaseLayoutsFrameLayoutColorViewGradientStyle = 0;
    int themeColorBlack = 0;

    // 0x3 covers both bits. Example: after only setTheme, dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1,
    // so the theme is read; after invalidateAll, 0x2 & 0x3 = 0x2 also passes.
    if ((dirtyFlags & 0x3L) != 0) {
      // The gradient angle and mode come from fixed enum values, so they are set even when theme
      // is null.
      connectKangarooawardsAndroidAppUiBaseLayoutsFrameLayoutColorViewGradientAngle = com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme.GradientAngle.BL_TR.getValue();
      connectKangarooawardsAndroidAppUiBaseLayoutsFrameLayoutColorViewGradientStyle = com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme.GradientMode.LINEAR.getValue();


      // A null theme skips every getter, leaving the colours and corner radius at 0.
      if (theme != null) {
        // read theme.colorPrimary
        themeColorPrimary = theme.getColorPrimary();
        // read theme.cornerRadius
        themeCornerRadius = theme.getCornerRadius();
        // read theme.colorPrimaryLight
        themeColorPrimaryLight = theme.getColorPrimaryLight();
        // read theme.colorBlack
        themeColorBlack = theme.getColorBlack();
        // read theme.colorWhite
        themeColorWhite = theme.getColorWhite();
      }
    }
    // Same mask as above, so the views are styled in exactly the passes where the values were
    // read.
    if ((dirtyFlags & 0x3L) != 0) {

      // Only this call receives the gradient style, angle and the two primary colours. The two
      // colour arguments named after the androidx ConstraintLayout stay 0 here.
      com.jalvidex.kangaroomemberapp.application.ui.base.databinding.BindingAdaptersKt.bindConstraintLayout(this.membershipBusinessDetailsConstraintLayout, androidxConstraintlayoutWidgetConstraintLayoutColorViewColor, androidxConstraintlayoutWidgetConstraintLayoutColorViewStrokeColor, 0.0f, 20.0f, 0.0f, 0.0f, 20.0f, 0.0f, 0, 0, false, 0.0f, 0, connectKangarooawardsAndroidAppUiBaseLayoutsFrameLayoutColorViewGradientStyle, connectKangarooawardsAndroidAppUiBaseLayoutsFrameLayoutColorViewGradientAngle, themeColorPrimary, themeColorPrimaryLight, 0, 0, 0, 0, 0);
      // Gets the theme's white and black colours and a corner radius converted from int to float.
      // The trailing numbers are fixed literals, the same as in the front-layout call.
      com.jalvidex.kangaroomemberapp.application.ui.base.databinding.BindingAdaptersKt.bindFrameLayout(this.membershipItemBackLayout, themeColorWhite, connectKangarooawardsAndroidAppUiBaseLayoutsFrameLayoutColorViewColor, (float) themeCornerRadius, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, false, 0.0f, 0, 0, 0, 0, 0, themeColorBlack, 0.0f, 2.0f, 8.0f, 100);
      // Uses the same arguments as the back layout, so the front and back faces share colours and
      // corner radius.
      com.jalvidex.kangaroomemberapp.application.ui.base.databinding.BindingAdaptersKt.bindConstraintLayout(this.membershipItemFrontLayout, themeColorWhite, androidxConstraintlayoutWidgetConstraintLayoutColorViewColor, (float) themeCornerRadius, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, false, 0.0f, 0, 0, 0, 0, 0, themeColorBlack, 0.0f, 2.0f, 8.0f, 100);
      // Parses a fixed colour string on every pass instead of using the theme white. Its trailing
      // literals differ from the two calls above.
      com.jalvidex.kangaroomemberapp.application.ui.base.databinding.BindingAdaptersKt.bindFrameLayout(this.membershipItemSlantedCardFrameLayout, android.graphics.Color.parseColor("#E7E7E7"), connectKangarooawardsAndroidAppUiBaseLayoutsFrameLayoutColorViewColor, (float) themeCornerRadius, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, false, 0.0f, 0, 0, 0, 0, 0, themeColorBlack, 0.0f, 25.0f, 5.0f, 25);
    }
  }
}
