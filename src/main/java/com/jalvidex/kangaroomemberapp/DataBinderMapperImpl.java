/*
 * Maps Android layout resource ids and layout tag strings to generated binding objects for the
 * data binding library, and gives the names behind numeric binding ids. A layout id first goes
 * through INTERNAL_LAYOUT_ID_LOOKUP, which turns it into a local number from 1 to 74.
 * getDataBinder splits that number into blocks of 50 and passes it to one of two switch helpers.
 * The helper checks the root view's tag against the one string expected for that layout, then
 * builds the matching BindingImpl. getLayoutId runs the other way, from tag string to resource id,
 * through InnerLayoutIdLookup. Every table is static, filled once in a static initializer and only
 * read afterwards.
 */
package com.jalvidex.kangaroomemberapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every method reads only the static tables, so all instances behave the
 * same. Four places must stay in step for each layout: its local number constant, its put into
 * INTERNAL_LAYOUT_ID_LOOKUP, its case in the helper picked by (number - 1) / 50, and its tag key
 * in InnerLayoutIdLookup. A layout with a case but no put into the resource-id table is never
 * reached, because getDataBinder stops at the lookup and returns null for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder treats 0 as an unknown layout. A constant set to 0 would be mistaken
   * for a missing entry and never dispatched.
   */
  private static final int LAYOUT_AUTHENTICATIONFRAGMENT = 1;

  private static final int LAYOUT_AUTHENTICATIONLOGINFRAGMENT = 2;

  private static final int LAYOUT_AUTHENTICATIONRESETPINDIALOG = 3;

  private static final int LAYOUT_AUTHENTICATIONSIGNUPFRAGMENT = 4;

  private static final int LAYOUT_CLAIMVOUCHERDIALOG = 5;

  private static final int LAYOUT_COUNTRYPICKERDIALOGITEM = 6;

  private static final int LAYOUT_FEATURESACCOUNTBOTTOMSHEET = 7;

  private static final int LAYOUT_FEATURESBOTTOMNAVIGATION = 8;

  private static final int LAYOUT_FEATURESBRANCHITEM = 9;

  private static final int LAYOUT_FEATURESBRANCHESBOTTOMSHEET = 10;

  private static final int LAYOUT_FEATURESBUSINESSFILTERBOTTOMSHEET = 11;

  private static final int LAYOUT_FEATURESBUSINESSFILTERBUSINESSLISTITEM = 12;

  private static final int LAYOUT_FEATURESDATEDIALOG = 13;

  private static final int LAYOUT_FEATURESDIALOGITEM = 14;

  private static final int LAYOUT_FEATURESEDITACCOUNTBOTTOMSHEET = 15;

  private static final int LAYOUT_FEATURESEDITACCOUNTCHANGEPASSWORDFRAGMENT = 16;

  private static final int LAYOUT_FEATURESEDITACCOUNTFRAGMENT = 17;

  private static final int LAYOUT_FEATURESFRAGMENT = 18;

  private static final int LAYOUT_FEATURESFRAGMENTNAVDRAWER = 19;

  private static final int LAYOUT_FEATURESFREQUENTBUYERBOTTOMSHEET = 20;

  private static final int LAYOUT_FEATURESFREQUENTBUYERITEM = 21;

  private static final int LAYOUT_FEATURESFULLSCREENWEBVIEWDIALOG = 22;

  private static final int LAYOUT_FEATURESGIFTCARDITEM = 23;

  private static final int LAYOUT_FEATURESGIFTCARDPURCHASEDIALOG = 24;

  private static final int LAYOUT_FEATURESGIFTCARDSBOTTOMSHEET = 25;

  private static final int LAYOUT_FEATURESHOMEBANNERINBOXITEM = 26;

  private static final int LAYOUT_FEATURESHOMEFRAGMENT = 27;

  private static final int LAYOUT_FEATURESHOMEFRAGMENTNEXTREWARD = 28;

  private static final int LAYOUT_FEATURESHOMEINBOXALLMESSAGESBOTTOMSHEET = 29;

  private static final int LAYOUT_FEATURESHOMEINBOXCOMPACTLISTITEM = 30;

  private static final int LAYOUT_FEATURESHOMEINBOXFRAGMENT = 31;

  private static final int LAYOUT_FEATURESHOMEINBOXITEM = 32;

  private static final int LAYOUT_FEATURESHOMEINBOXITEMFINAL = 33;

  private static final int LAYOUT_FEATURESHOMEMEMBERSHIPITEM = 34;

  private static final int LAYOUT_FEATURESHOMEMEMBERSHIPITEMLOADING = 35;

  private static final int LAYOUT_FEATURESHOMENEXTREWARD = 36;

  private static final int LAYOUT_FEATURESHOMEPOPULARACTIONLISTITEM = 37;

  private static final int LAYOUT_FEATURESINBOXCHILDLISTITEM = 38;

  private static final int LAYOUT_FEATURESINBOXFRAGMENT = 39;

  private static final int LAYOUT_FEATURESINBOXMESSAGELISTITEM = 40;

  private static final int LAYOUT_FEATURESKANGAROOOFFERSDEALLISTITEM = 41;

  private static final int LAYOUT_FEATURESKANGAROOOFFERSREWARDLISTITEMCOMPLETE = 42;

  private static final int LAYOUT_FEATURESKANGAROOPRODUCTSALACARTELISTITEM = 43;

  private static final int LAYOUT_FEATURESKANGAROOPRODUCTSPRODUCTLISTITEM = 44;

  private static final int LAYOUT_FEATURESNAVDRAWERMENUITEM = 45;

  private static final int LAYOUT_FEATURESOFFERSCHILDLISTITEM = 46;

  private static final int LAYOUT_FEATURESOFFERSDEALLISTITEM = 47;

  private static final int LAYOUT_FEATURESOFFERSFRAGMENT = 48;

  private static final int LAYOUT_FEATURESOFFERSREWARDLISTITEMCOMPLETE = 49;

  /**
   * 50 is the last number handled by internalGetViewDataBinding0, since (50 - 1) / 50 = 0, and its
   * case is the final one in that helper's switch.
   */
  private static final int LAYOUT_FEATURESOFFERSREWARDLISTITEMINCOMPLETE = 50;

  /**
   * 51 is the first number routed to internalGetViewDataBinding1, because (51 - 1) / 50 = 1. If a
   * layout is renumbered across the 50/51 boundary, its case must move to the other helper too.
   * Otherwise the call lands in a switch with no matching case and ends in a null return.
   */
  private static final int LAYOUT_FEATURESPRODUCTSALACARTELISTITEM = 51;

  private static final int LAYOUT_FEATURESPRODUCTSCHILDLISTITEM = 52;

  private static final int LAYOUT_FEATURESPRODUCTSFRAGMENT = 53;

  private static final int LAYOUT_FEATURESPRODUCTSPRODUCTLISTITEM = 54;

  private static final int LAYOUT_FEATURESQRCODELAYOUT = 55;

  private static final int LAYOUT_FEATURESREWARDSCHILDLISTITEM = 56;

  private static final int LAYOUT_FEATURESREWARDSFRAGMENT = 57;

  private static final int LAYOUT_FEATURESSOCIALMEDIALINKSBOTTOMSHEET = 58;

  private static final int LAYOUT_FEATURESSOCIALMEDIALINKSITEM = 59;

  private static final int LAYOUT_FEATURESTRANSFERDIALOG = 60;

  private static final int LAYOUT_FEATURESTRANSFERDIALOGFORM = 61;

  private static final int LAYOUT_FEATURESTRANSFERDIALOGMENU = 62;

  private static final int LAYOUT_FEATURESWEBVIEWDIALOG = 63;

  private static final int LAYOUT_FRAGMENTSCAN = 64;

  private static final int LAYOUT_QRCHECKINFRAGMENT = 65;

  private static final int LAYOUT_SETTINGSCOMMUNICATIONFRAGMENT = 66;

  private static final int LAYOUT_SETTINGSCOMMUNICATIONLISTITEMMULTIPLE = 67;

  private static final int LAYOUT_SETTINGSCOMMUNICATIONLISTITEMSINGLE = 68;

  private static final int LAYOUT_SETTINGSDIALOGFRAGMENT = 69;

  private static final int LAYOUT_SETTINGSMAINFRAGMENT = 70;

  private static final int LAYOUT_SETTINGSTRANSACTIONHISTORYFRAGMENT = 71;

  private static final int LAYOUT_SETTINGSTRANSACTIONHISTORYLISTITEM = 72;

  private static final int LAYOUT_SPLASHSCREENFRAGMENT = 73;

  /**
   * 74 is both the highest local number and the layout count. The two lookup capacities below use
   * it. Numbers above 100 would give methodIndex 2, which getDataBinder does not dispatch, so
   * those layouts would bind to null.
   */
  private static final int LAYOUT_SCANRECEIPTFRAGMENT = 74;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. 74 is only the initial
   * capacity; more entries still fit.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(74);

  static {
    // Runs once, when the class is first initialized, so every getDataBinder call sees the full
    // table. Each put pairs a resource id with its local number. SparseIntArray keeps its keys
    // sorted and finds them by binary search, so the order of these puts changes only insertion
    // work, not lookup results. A repeated key would overwrite the earlier value and leave one
    // local number with no way in.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvidex.kangaroomemberapp.R.layout.authentication_fragment, LAYOUT_AUTHENTICATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvidex.kangaroomemberapp.R.layout.authentication_login_fragment, LAYOUT_AUTHENTICATIONLOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvidex.kangaroomemberapp.R.layout.authentication_reset_pin_dialog, LAYOUT_AUTHENTICATIONRESETPINDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvidex.kangaroomemberapp.R.layout.authentication_signup_fragment, LAYOUT_AUTHENTICATIONSIGNUPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvidex.kangaroomemberapp.R.layout.claim_voucher_dialog, LAYOUT_CLAIMVOUCHERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvidex.kangaroomemberapp.R.layout.country_picker_dialog_item, LAYOUT_COUNTRYPICKERDIALOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvidex.kangaroomemberapp.R.layout.features_account_bottomsheet, LAYOUT_FEATURESACCOUNTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvidex.kangaroomemberapp.R.layout.features_bottomnavigation, LAYOUT_FEATURESBOTTOMNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvidex.kangaroomemberapp.R.layout.features_branch_item, LAYOUT_FEATURESBRANCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvidex.kangaroomemberapp.R.layout.features_branches_bottomsheet, LAYOUT_FEATURESBRANCHESBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvidex.kangaroomemberapp.R.layout.features_business_filter_bottomsheet, LAYOUT_FEATURESBUSINESSFILTERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvidex.kangaroomemberapp.R.layout.features_business_filter_business_list_item, LAYOUT_FEATURESBUSINESSFILTERBUSINESSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvidex.kangaroomemberapp.R.layout.features_date_dialog, LAYOUT_FEATURESDATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvidex.kangaroomemberapp.R.layout.features_dialog_item, LAYOUT_FEATURESDIALOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvidex.kangaroomemberapp.R.layout.features_edit_account_bottomsheet, LAYOUT_FEATURESEDITACCOUNTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvidex.kangaroomemberapp.R.layout.features_edit_account_change_password_fragment, LAYOUT_FEATURESEDITACCOUNTCHANGEPASSWORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvidex.kangaroomemberapp.R.layout.features_edit_account_fragment, LAYOUT_FEATURESEDITACCOUNTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvidex.kangaroomemberapp.R.layout.features_fragment, LAYOUT_FEATURESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvidex.kangaroomemberapp.R.layout.features_fragment_nav_drawer, LAYOUT_FEATURESFRAGMENTNAVDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvidex.kangaroomemberapp.R.layout.features_frequent_buyer_bottomsheet, LAYOUT_FEATURESFREQUENTBUYERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvidex.kangaroomemberapp.R.layout.features_frequent_buyer_item, LAYOUT_FEATURESFREQUENTBUYERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvidex.kangaroomemberapp.R.layout.features_fullscreenwebviewdialog, LAYOUT_FEATURESFULLSCREENWEBVIEWDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvidex.kangaroomemberapp.R.layout.features_gift_card_item, LAYOUT_FEATURESGIFTCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvidex.kangaroomemberapp.R.layout.features_gift_card_purchase_dialog, LAYOUT_FEATURESGIFTCARDPURCHASEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvidex.kangaroomemberapp.R.layout.features_gift_cards_bottomsheet, LAYOUT_FEATURESGIFTCARDSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvidex.kangaroomemberapp.R.layout.features_home_bannerinboxitem, LAYOUT_FEATURESHOMEBANNERINBOXITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvidex.kangaroomemberapp.R.layout.features_home_fragment, LAYOUT_FEATURESHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvidex.kangaroomemberapp.R.layout.features_home_fragment_next_reward, LAYOUT_FEATURESHOMEFRAGMENTNEXTREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvidex.kangaroomemberapp.R.layout.features_home_inbox_all_messages_bottom_sheet, LAYOUT_FEATURESHOMEINBOXALLMESSAGESBOTTOMSHEET);
    // The resource name here ends in an underscore. Its tag literal in internalGetViewDataBinding0
    // and its key in InnerLayoutIdLookup therefore end in __0, with two underscores, and both must
    // keep that form.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvidex.kangaroomemberapp.R.layout.features_home_inbox_compact_list_item_, LAYOUT_FEATURESHOMEINBOXCOMPACTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvidex.kangaroomemberapp.R.layout.features_home_inbox_fragment, LAYOUT_FEATURESHOMEINBOXFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvidex.kangaroomemberapp.R.layout.features_home_inboxitem, LAYOUT_FEATURESHOMEINBOXITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvidex.kangaroomemberapp.R.layout.features_home_inboxitem_final, LAYOUT_FEATURESHOMEINBOXITEMFINAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvidex.kangaroomemberapp.R.layout.features_home_membership_item, LAYOUT_FEATURESHOMEMEMBERSHIPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvidex.kangaroomemberapp.R.layout.features_home_membership_item_loading, LAYOUT_FEATURESHOMEMEMBERSHIPITEMLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvidex.kangaroomemberapp.R.layout.features_home_nextreward, LAYOUT_FEATURESHOMENEXTREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvidex.kangaroomemberapp.R.layout.features_home_popularaction_list_item, LAYOUT_FEATURESHOMEPOPULARACTIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvidex.kangaroomemberapp.R.layout.features_inbox_child_list_item, LAYOUT_FEATURESINBOXCHILDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvidex.kangaroomemberapp.R.layout.features_inbox_fragment, LAYOUT_FEATURESINBOXFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvidex.kangaroomemberapp.R.layout.features_inbox_message_listitem, LAYOUT_FEATURESINBOXMESSAGELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvidex.kangaroomemberapp.R.layout.features_kangaroo_offers_deal_listitem, LAYOUT_FEATURESKANGAROOOFFERSDEALLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvidex.kangaroomemberapp.R.layout.features_kangaroo_offers_reward_listitem_complete, LAYOUT_FEATURESKANGAROOOFFERSREWARDLISTITEMCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvidex.kangaroomemberapp.R.layout.features_kangaroo_products_alacarte_listitem, LAYOUT_FEATURESKANGAROOPRODUCTSALACARTELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvidex.kangaroomemberapp.R.layout.features_kangaroo_products_product_listitem, LAYOUT_FEATURESKANGAROOPRODUCTSPRODUCTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvidex.kangaroomemberapp.R.layout.features_nav_drawer_menu_item, LAYOUT_FEATURESNAVDRAWERMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvidex.kangaroomemberapp.R.layout.features_offers_child_list_item, LAYOUT_FEATURESOFFERSCHILDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvidex.kangaroomemberapp.R.layout.features_offers_deal_listitem, LAYOUT_FEATURESOFFERSDEALLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvidex.kangaroomemberapp.R.layout.features_offers_fragment, LAYOUT_FEATURESOFFERSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvidex.kangaroomemberapp.R.layout.features_offers_reward_listitem_complete, LAYOUT_FEATURESOFFERSREWARDLISTITEMCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvidex.kangaroomemberapp.R.layout.features_offers_reward_listitem_incomplete, LAYOUT_FEATURESOFFERSREWARDLISTITEMINCOMPLETE);
    // First entry mapped to a number above 50. From here on the bindings are built by
    // internalGetViewDataBinding1, not the first helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvidex.kangaroomemberapp.R.layout.features_products_alacarte_listitem, LAYOUT_FEATURESPRODUCTSALACARTELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvidex.kangaroomemberapp.R.layout.features_products_child_list_item, LAYOUT_FEATURESPRODUCTSCHILDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvidex.kangaroomemberapp.R.layout.features_products_fragment, LAYOUT_FEATURESPRODUCTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvidex.kangaroomemberapp.R.layout.features_products_product_listitem, LAYOUT_FEATURESPRODUCTSPRODUCTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvidex.kangaroomemberapp.R.layout.features_qr_code_layout, LAYOUT_FEATURESQRCODELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvidex.kangaroomemberapp.R.layout.features_rewards_child_list_item, LAYOUT_FEATURESREWARDSCHILDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvidex.kangaroomemberapp.R.layout.features_rewards_fragment, LAYOUT_FEATURESREWARDSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvidex.kangaroomemberapp.R.layout.features_social_media_links_bottomsheet, LAYOUT_FEATURESSOCIALMEDIALINKSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvidex.kangaroomemberapp.R.layout.features_social_media_links_item, LAYOUT_FEATURESSOCIALMEDIALINKSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvidex.kangaroomemberapp.R.layout.features_transfer_dialog, LAYOUT_FEATURESTRANSFERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvidex.kangaroomemberapp.R.layout.features_transfer_dialog_form, LAYOUT_FEATURESTRANSFERDIALOGFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvidex.kangaroomemberapp.R.layout.features_transfer_dialog_menu, LAYOUT_FEATURESTRANSFERDIALOGMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvidex.kangaroomemberapp.R.layout.features_webviewdialog, LAYOUT_FEATURESWEBVIEWDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvidex.kangaroomemberapp.R.layout.fragment_scan, LAYOUT_FRAGMENTSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvidex.kangaroomemberapp.R.layout.qr_check_in_fragment, LAYOUT_QRCHECKINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvidex.kangaroomemberapp.R.layout.settings_communication_fragment, LAYOUT_SETTINGSCOMMUNICATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvidex.kangaroomemberapp.R.layout.settings_communication_list_item_multiple, LAYOUT_SETTINGSCOMMUNICATIONLISTITEMMULTIPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvidex.kangaroomemberapp.R.layout.settings_communication_list_item_single, LAYOUT_SETTINGSCOMMUNICATIONLISTITEMSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvidex.kangaroomemberapp.R.layout.settings_dialog_fragment, LAYOUT_SETTINGSDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvidex.kangaroomemberapp.R.layout.settings_main_fragment, LAYOUT_SETTINGSMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvidex.kangaroomemberapp.R.layout.settings_transaction_history_fragment, LAYOUT_SETTINGSTRANSACTIONHISTORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvidex.kangaroomemberapp.R.layout.settings_transaction_history_list_item, LAYOUT_SETTINGSTRANSACTIONHISTORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvidex.kangaroomemberapp.R.layout.splash_screen_fragment, LAYOUT_SPLASHSCREENFRAGMENT);
    // scan_receipt is added last and numbered 74, although its name sorts before the settings
    // entries that come ahead of it. The constants are private to this class and only their values
    // are used, so that place in the list has no effect.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvidex.kangaroomemberapp.R.layout.scan_receipt_fragment, LAYOUT_SCANRECEIPTFRAGMENT);
  }

  /**
   * Turns a layout resource id and an inflated root view into its binding. A known layout whose
   * view has the expected tag gives a new binding. A known layout with any other non-null tag
   * makes the helper throw IllegalArgumentException, and one whose root view has no tag throws
   * RuntimeException here. An id missing from the table gives null. The work runs in a fixed
   * order: lookup, tag presence, block index, then the helper's exact tag match and construction.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that was never put yields 0, SparseIntArray's default, and the test below reads that 0
    // as unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For an unknown id the view is never touched. A null view therefore fails only for a known
    // layout, where getTag throws a NullPointerException.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down, so whichever helper runs compares this same
      // object against its string literal.
      final Object tag = view.getTag();
      if(tag == null) {
        // Checked before dispatch so an untagged root view fails with this message. Without it,
        // the helper's equals would be false for null and it would throw its invalid-tag exception
        // reading Received: null.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in blocks of 50 per helper method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // For example, local number 1 gives (1 - 1) / 50 = 0, 50 gives 49 / 50 = 0, and 51 gives 50
      // / 50 = 1. With 74 layouts only 0 and 1 occur.
      if(methodIndex == 0) {
        // Block 0 covers local numbers 1 to 50. For example, R.layout.features_home_fragment looks
        // up local 27, and (27 - 1) / 50 = 0 sends it here.
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      }
      if(methodIndex == 1) {
        // The formula sends 51 to 100 here, while the table itself only reaches 74.
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for an unknown id, and for a block index other than 0 or 1. A helper's own result,
    // null or not, is returned by the calls above and never gets here.
    return null;
  }

  /**
   * Variant for a layout whose root is given as several views instead of one. A null or empty
   * array returns null before any lookup. For a known layout the first view must carry a tag or a
   * RuntimeException is thrown. With a tag present, control falls through to the final return, so
   * every call to this method ends in null or that exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view variant, where 0 means the id is not in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and the other views in the array are not inspected. A
      // null first element makes getTag throw a NullPointerException, but only for a known layout
      // id.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for an unknown id, and for a known one whose first view had a tag.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id, using InnerLayoutIdLookup. Returns 0 both
   * for a null tag and for a tag that is not a key. The result is a resource id, the kind
   * getDataBinder takes, and never a local number from the constants above.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early gives a null tag the same 0 as an unknown tag, without consulting the map.
    if (tag == null) {
      return 0;
    }
    // The first access here loads InnerLayoutIdLookup and runs its static block. The JVM does that
    // once, so the map is built on the first call to this method, not when the outer class is
    // loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing, because returning tmpVal directly for a missing
    // key would throw a NullPointerException. Example: layout/fragment_scan_1 is not a key,
    // because only _0 forms are stored, so it gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the property name for a binding id from 0 to 5; for example, 5 gives viewModel. Any
   * other id returns null, SparseArray.get's default for a missing key. The first call loads
   * InnerBrLookup and fills its array.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below. Each call makes a new list and new mapper
    // instances, and this class caches neither.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper from the data binding library's base adapters package, listed first. It is itself a
    // DataBinderMapper and answers for layouts and ids that its own tables hold.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper from the insetter library's package. Its layouts and binding ids are looked up in its
    // own tables, not in the tables of this class.
    result.add(new dev.chrisbanes.insetter.DataBinderMapperImpl());
    // The caller gets a mutable ArrayList. Changing it has no effect on later calls, because each
    // call builds a fresh one.
    return result;
  }

  /**
   * Builds the binding for local numbers 1 to 50. Each case compares its expected tag literal with
   * the view's tag. A match constructs a new BindingImpl from the component and the view. Any
   * other tag throws IllegalArgumentException naming the layout and the tag received. So every
   * case ends in either a new object or an exception, and no case returns null.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Numbers with no case here, such as 51 to 74, reach the null return at the end.
    switch(localizedLayoutId) {
      // The pattern is the same in every case: the literal sits on the left of equals. A tag that
      // is not a String just fails to match, with no ClassCastException, and the exception message
      // then shows the tag's toString value.
      case  LAYOUT_AUTHENTICATIONFRAGMENT: {
        // The whole string must match, including the _0 suffix. A view inflated from another
        // layout, or tagged with any other suffix, is rejected.
        if ("layout/authentication_fragment_0".equals(tag)) {
          return new com.jalvidex.kangaroomemberapp.databinding.AuthenticationFragmentBindingImpl(component, view);
        }
        // Example: a call with R.layout.authentication_fragment looks up local 1 and passes the
        // null check. If the view is tagged layout/authentication_login_fragment_0, the equals
        // above fails, and this throws with Received: layout/authentication_login_fragment_0, so a
        // wrong view and layout pairing surfaces at once.
        throw new IllegalArgumentException("The tag for authentication_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_AUTHENTICATIONLOGINFRAGMENT: {
        if ("layout/authentication_login_fragment_0".equals(tag)) {
          return new com.jalvidex.kangaroomemberapp.databinding.AuthenticationLoginFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for authentication_login_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_AUTHENTICATIONRESETPINDIALOG: {
        if ("layout/authentication_reset_pin_dialog_0".equals(tag)) {
          return new com.jalvidex.kangaroomemberapp.databinding.AuthenticationResetPinDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for authentication_reset_pin_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_AUTHENTICATIONSIGNUPFRAGMENT: {
        if ("layout/authentication_signup_fragment_0".equals(tag)) {
          return new com.jalvidex.kangaroomemberapp.databinding.AuthenticationSignupFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for authentication_signup_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CLAIMVOUCHERDIALOG: {
        if ("layout/claim_voucher_dialog_0".equals(tag)) {
          return new com.jalvidex.kangaroomemberapp.databinding.ClaimVoucherDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for claim_voucher_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_COUNTRYPICKERDIALOGITEM: {
        if ("layout/country_picker_dialog_item_0".equals(tag)) {
          return new com.jalvidex.kangaroomemberapp.databinding.CountryPickerDialogItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for country_picker_dialog_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FEATURESACCOUNTBOTTOMSHEET: {
        if ("layout/features_account_bottomsheet_0".equals(tag)) {
          return new com.jalvidex.kangaroomemberapp.databinding.FeaturesAccountBottomsheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for features_account_bottomsheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FEATURESBOTTOMNAVIGATION: {
        if ("layout/features_bottomnavigation_0".equals(tag)) {
          return new com.jalvidex.kangaroomemberapp.databinding.FeaturesBottomnavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for features_bottomnavigation is invalid. Received: " + tag);
      }
      case  LAYOUT_FEATURESBRANCHITEM: {
        if ("layout/features_branch_item_0".equals(tag)) {
          return new com.jalvidex.kangaroomemberapp.databinding.FeaturesBranchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for features_branch_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FEATURESBRANCHESBOTTOMSHEET: {
        if ("layout/features_branches_bottomsheet_0".equals(tag)) {
          return new com.jalvidex.kangaroomemberapp.databinding.FeaturesBranchesBottomsheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for features_branches_bottomsheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FEATURESBUSINESSFILTERBOTTOMSHEET: {
        if ("layout/features_business_filter_bottomsheet_0".equals(tag)) {
          return new com.jalvidex.kangaroomemberapp.databinding.FeaturesBusinessFilterBottomsheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for features_business_filter_bottomsheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FEATURESBUSINESSFILTERBUSINESSLISTITEM: {
        if ("layout/features_business_filter_business_list_item_0".equals(tag)) {
          return new com.jalvidex.kangaroomemberapp.databinding.FeaturesBusinessFilterBusinessListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for features_business_filter_business_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FEATURESDATEDIALOG: {
        if ("layout/features_date_dialog_0".equals(tag)) {
          return new com.jalvidex.kangaroomemberapp.databinding.FeaturesDateDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for features_date_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FEATURESDIALOGITEM: {
        if ("layout/features_dialog_item_0".equals(tag)) {
          return new com.jalvidex.kangaroomemberapp.databinding.FeaturesDialogItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for features_dialog_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FEATURESEDITACCOUNTBOTTOMSHEET: {
        if ("layout/features_edit_account_bottomsheet_0".equals(tag)) {
          return new com.jalvidex.kangaroomemberapp.databinding.FeaturesEditAccountBottomsheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for features_edit_account_bottomsheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FEATURESEDITACCOUNTCHANGEPASSWORDFRAGMENT: {
        if ("layout/features_edit_account_change_password_fragment_0".equals(tag)) {
          return new com.jalvidex.kangaroomemberapp.databinding.FeaturesEditAccountChangePasswordFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for features_edit_account_change_password_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FEATURESEDITACCOUNTFRAGMENT: {
        if ("layout/features_edit_account_fragment_0".equals(tag)) {
          return new com.jalvidex.kangaroomemberapp.databinding.FeaturesEditAccountFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for features_edit_account_fragment is invalid. Received: " + tag);
      }
      // Only the exact string separates this tag from the one for features_fragment_nav_drawer in
      // the next case, which begins with the same words.
      case  LAYOUT_FEATURESFRAGMENT: {
        if ("layout/features_fragment_0".equals(tag)) {
          return new com.jalvidex.kangaroomemberapp.databinding.FeaturesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for features_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FEATURESFRAGMENTNAVDRAWER: {
        if ("layout/features_fragment_nav_drawer_0".equals(tag)) {
          return new com.jalvidex.kangaroomemberapp.databinding.FeaturesFragmentNavDrawerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for features_fragment_nav_drawer is invalid. Received: " + tag);
      }
      case  LAYOUT_FEATURESFREQUENTBUYERBOTTOMSHEET: {
        if ("layout/features_frequent_buyer_bottomsheet_0".equals(tag)) {
          return new com.jalvidex.kangaroomemberapp.databinding.FeaturesFrequentBuyerBottomsheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for features_frequent_buyer_bottomsheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FEATURESFREQUENTBUYERITEM: {
        if ("layout/features_frequent_buyer_item_0".equals(tag)) {
          return new com.jalvidex.kangaroomemberapp.databinding.FeaturesFrequentBuyerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for features_frequent_buyer_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FEATURESFULLSCREENWEBVIEWDIALOG: {
        if ("layout/features_fullscreenwebviewdialog_0".equals(tag)) {
          return new com.jalvidex.kangaroomemberapp.databinding.FeaturesFullscreenwebviewdialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for features_fullscreenwebviewdialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FEATURESGIFTCARDITEM: {
        if ("layout/features_gift_card_item_0".equals(tag)) {
          return new com.jalvidex.kangaroomemberapp.databinding.FeaturesGiftCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for features_gift_card_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FEATURESGIFTCARDPURCHASEDIALOG: {
        if ("layout/features_gift_card_purchase_dialog_0".equals(tag)) {
          return new com.jalvidex.kangaroomemberapp.databinding.FeaturesGiftCardPurchaseDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for features_gift_card_purchase_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FEATURESGIFTCARDSBOTTOMSHEET: {
        if ("layout/features_gift_cards_bottomsheet_0".equals(tag)) {
          return new com.jalvidex.kangaroomemberapp.databinding.FeaturesGiftCardsBottomsheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for features_gift_cards_bottomsheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FEATURESHOMEBANNERINBOXITEM: {
        if ("layout/features_home_bannerinboxitem_0".equals(tag)) {
          return new com.jalvidex.kangaroomemberapp.databinding.FeaturesHomeBannerinboxitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for features_home_bannerinboxitem is invalid. Received: " + tag);
      }
      case  LAYOUT_FEATURESHOMEFRAGMENT: {
        if ("layout/features_home_fragment_0".equals(tag)) {
          return new com.jalvidex.kangaroomemberapp.databinding.FeaturesHomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for features_home_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FEATURESHOMEFRAGMENTNEXTREWARD: {
        if ("layout/features_home_fragment_next_reward_0".equals(tag)) {
          return new com.jalvidex.kangaroomemberapp.databinding.FeaturesHomeFragmentNextRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for features_home_fragment_next_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_FEATURESHOMEINBOXALLMESSAGESBOTTOMSHEET: {
        if ("layout/features_home_inbox_all_messages_bottom_sheet_0".equals(tag)) {
          return new com.jalvidex.kangaroomemberapp.databinding.FeaturesHomeInboxAllMessagesBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for features_home_inbox_all_messages_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FEATURESHOMEINBOXCOMPACTLISTITEM: {
        // Example: a view tagged layout/features_home_inbox_compact_list_item_0, with only one
        // underscore before the 0, fails this check and throws.
        if ("layout/features_home_inbox_compact_list_item__0".equals(tag)) {
          return new com.jalvidex.kangaroomemberapp.databinding.FeaturesHomeInboxCompactListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for features_home_inbox_compact_list_item_ is invalid. Received: " + tag);
      }
      case  LAYOUT_FEATURESHOMEINBOXFRAGMENT: {
        if ("layout/features_home_inbox_fragment_0".equals(tag)) {
          return new com.jalvidex.kangaroomemberapp.databinding.FeaturesHomeInboxFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for features_home_inbox_fragment is invalid. Received: " + tag);
      }
      // This tag and the next case's, layout/features_home_inboxitem_final_0, differ only near the
      // end. Each view must carry the tag of its own layout to get its own binding class.
      case  LAYOUT_FEATURESHOMEINBOXITEM: {
        if ("layout/features_home_inboxitem_0".equals(tag)) {
          return new com.jalvidex.kangaroomemberapp.databinding.FeaturesHomeInboxitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for features_home_inboxitem is invalid. Received: " + tag);
      }
      case  LAYOUT_FEATURESHOMEINBOXITEMFINAL: {
        if ("layout/features_home_inboxitem_final_0".equals(tag)) {
          return new com.jalvidex.kangaroomemberapp.databinding.FeaturesHomeInboxitemFinalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for features_home_inboxitem_final is invalid. Received: " + tag);
      }
      case  LAYOUT_FEATURESHOMEMEMBERSHIPITEM: {
        if ("layout/features_home_membership_item_0".equals(tag)) {
          return new com.jalvidex.kangaroomemberapp.databinding.FeaturesHomeMembershipItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for features_home_membership_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FEATURESHOMEMEMBERSHIPITEMLOADING: {
        if ("layout/features_home_membership_item_loading_0".equals(tag)) {
          return new com.jalvidex.kangaroomemberapp.databinding.FeaturesHomeMembershipItemLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for features_home_membership_item_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_FEATURESHOMENEXTREWARD: {
        if ("layout/features_home_nextreward_0".equals(tag)) {
          return new com.jalvidex.kangaroomemberapp.databinding.FeaturesHomeNextrewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for features_home_nextreward is invalid. Received: " + tag);
      }
      case  LAYOUT_FEATURESHOMEPOPULARACTIONLISTITEM: {
        if ("layout/features_home_popularaction_list_item_0".equals(tag)) {
          return new com.jalvidex.kangaroomemberapp.databinding.FeaturesHomePopularactionListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for features_home_popularaction_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FEATURESINBOXCHILDLISTITEM: {
        if ("layout/features_inbox_child_list_item_0".equals(tag)) {
          return new com.jalvidex.kangaroomemberapp.databinding.FeaturesInboxChildListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for features_inbox_child_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FEATURESINBOXFRAGMENT: {
        if ("layout/features_inbox_fragment_0".equals(tag)) {
          return new com.jalvidex.kangaroomemberapp.databinding.FeaturesInboxFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for features_inbox_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FEATURESINBOXMESSAGELISTITEM: {
        if ("layout/features_inbox_message_listitem_0".equals(tag)) {
          return new com.jalvidex.kangaroomemberapp.databinding.FeaturesInboxMessageListitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for features_inbox_message_listitem is invalid. Received: " + tag);
      }
      case  LAYOUT_FEATURESKANGAROOOFFERSDEALLISTITEM: {
        if ("layout/features_kangaroo_offers_deal_listitem_0".equals(tag)) {
          return new com.jalvidex.kangaroomemberapp.databinding.FeaturesKangarooOffersDealListitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for features_kangaroo_offers_deal_listitem is invalid. Received: " + tag);
      }
      case  LAYOUT_FEATURESKANGAROOOFFERSREWARDLISTITEMCOMPLETE: {
        if ("layout/features_kangaroo_offers_reward_listitem_complete_0".equals(tag)) {
          return new com.jalvidex.kangaroomemberapp.databinding.FeaturesKangarooOffersRewardListitemCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for features_kangaroo_offers_reward_listitem_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_FEATURESKANGAROOPRODUCTSALACARTELISTITEM: {
        if ("layout/features_kangaroo_products_alacarte_listitem_0".equals(tag)) {
          return new com.jalvidex.kangaroomemberapp.databinding.FeaturesKangarooProductsAlacarteListitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for features_kangaroo_products_alacarte_listitem is invalid. Received: " + tag);
      }
      case  LAYOUT_FEATURESKANGAROOPRODUCTSPRODUCTLISTITEM: {
        if ("layout/features_kangaroo_products_product_listitem_0".equals(tag)) {
          return new com.jalvidex.kangaroomemberapp.databinding.FeaturesKangarooProductsProductListitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for features_kangaroo_products_product_listitem is invalid. Received: " + tag);
      }
      case  LAYOUT_FEATURESNAVDRAWERMENUITEM: {
        if ("layout/features_nav_drawer_menu_item_0".equals(tag)) {
          return new com.jalvidex.kangaroomemberapp.databinding.FeaturesNavDrawerMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for features_nav_drawer_menu_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FEATURESOFFERSCHILDLISTITEM: {
        if ("layout/features_offers_child_list_item_0".equals(tag)) {
          return new com.jalvidex.kangaroomemberapp.databinding.FeaturesOffersChildListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for features_offers_child_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FEATURESOFFERSDEALLISTITEM: {
        if ("layout/features_offers_deal_listitem_0".equals(tag)) {
          return new com.jalvidex.kangaroomemberapp.databinding.FeaturesOffersDealListitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for features_offers_deal_listitem is invalid. Received: " + tag);
      }
      case  LAYOUT_FEATURESOFFERSFRAGMENT: {
        if ("layout/features_offers_fragment_0".equals(tag)) {
          return new com.jalvidex.kangaroomemberapp.databinding.FeaturesOffersFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for features_offers_fragment is invalid. Received: " + tag);
      }
      // The complete and incomplete reward items are separate layouts, with local numbers 49 and
      // 50 and separate BindingImpl classes. A view from one cannot be bound as the other, because
      // the tag check rejects it.
      case  LAYOUT_FEATURESOFFERSREWARDLISTITEMCOMPLETE: {
        if ("layout/features_offers_reward_listitem_complete_0".equals(tag)) {
          return new com.jalvidex.kangaroomemberapp.databinding.FeaturesOffersRewardListitemCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for features_offers_reward_listitem_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_FEATURESOFFERSREWARDLISTITEMINCOMPLETE: {
        if ("layout/features_offers_reward_listitem_incomplete_0".equals(tag)) {
          return new com.jalvidex.kangaroomemberapp.databinding.FeaturesOffersRewardListitemIncompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for features_offers_reward_listitem_incomplete is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Handles local numbers 51 through 74 under the same tag rules as internalGetViewDataBinding0.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Cases are keyed by the LAYOUT_ constants, so changing a constant's value moves its case
    // along with it. The block rule still requires the new value to fall between 51 and 100, or
    // getDataBinder never calls this helper for it.
    switch(localizedLayoutId) {
      // Not the same layout as local 43 in the first helper, whose tag and binding class also end
      // in alacarte listitem. The two tags differ before that ending, so each view binds only
      // through its own layout id.
      case  LAYOUT_FEATURESPRODUCTSALACARTELISTITEM: {
        if ("layout/features_products_alacarte_listitem_0".equals(tag)) {
          return new com.jalvidex.kangaroomemberapp.databinding.FeaturesProductsAlacarteListitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for features_products_alacarte_listitem is invalid. Received: " + tag);
      }
      case  LAYOUT_FEATURESPRODUCTSCHILDLISTITEM: {
        if ("layout/features_products_child_list_item_0".equals(tag)) {
          return new com.jalvidex.kangaroomemberapp.databinding.FeaturesProductsChildListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for features_products_child_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FEATURESPRODUCTSFRAGMENT: {
        if ("layout/features_products_fragment_0".equals(tag)) {
          return new com.jalvidex.kangaroomemberapp.databinding.FeaturesProductsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for features_products_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FEATURESPRODUCTSPRODUCTLISTITEM: {
        if ("layout/features_products_product_listitem_0".equals(tag)) {
          return new com.jalvidex.kangaroomemberapp.databinding.FeaturesProductsProductListitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for features_products_product_listitem is invalid. Received: " + tag);
      }
      case  LAYOUT_FEATURESQRCODELAYOUT: {
        if ("layout/features_qr_code_layout_0".equals(tag)) {
          return new com.jalvidex.kangaroomemberapp.databinding.FeaturesQrCodeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for features_qr_code_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FEATURESREWARDSCHILDLISTITEM: {
        if ("layout/features_rewards_child_list_item_0".equals(tag)) {
          return new com.jalvidex.kangaroomemberapp.databinding.FeaturesRewardsChildListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for features_rewards_child_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FEATURESREWARDSFRAGMENT: {
        if ("layout/features_rewards_fragment_0".equals(tag)) {
          return new com.jalvidex.kangaroomemberapp.databinding.FeaturesRewardsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for features_rewards_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FEATURESSOCIALMEDIALINKSBOTTOMSHEET: {
        if ("layout/features_social_media_links_bottomsheet_0".equals(tag)) {
          return new com.jalvidex.kangaroomemberapp.databinding.FeaturesSocialMediaLinksBottomsheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for features_social_media_links_bottomsheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FEATURESSOCIALMEDIALINKSITEM: {
        if ("layout/features_social_media_links_item_0".equals(tag)) {
          return new com.jalvidex.kangaroomemberapp.databinding.FeaturesSocialMediaLinksItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for features_social_media_links_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FEATURESTRANSFERDIALOG: {
        if ("layout/features_transfer_dialog_0".equals(tag)) {
          return new com.jalvidex.kangaroomemberapp.databinding.FeaturesTransferDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for features_transfer_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FEATURESTRANSFERDIALOGFORM: {
        if ("layout/features_transfer_dialog_form_0".equals(tag)) {
          return new com.jalvidex.kangaroomemberapp.databinding.FeaturesTransferDialogFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for features_transfer_dialog_form is invalid. Received: " + tag);
      }
      case  LAYOUT_FEATURESTRANSFERDIALOGMENU: {
        if ("layout/features_transfer_dialog_menu_0".equals(tag)) {
          return new com.jalvidex.kangaroomemberapp.databinding.FeaturesTransferDialogMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for features_transfer_dialog_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FEATURESWEBVIEWDIALOG: {
        if ("layout/features_webviewdialog_0".equals(tag)) {
          return new com.jalvidex.kangaroomemberapp.databinding.FeaturesWebviewdialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for features_webviewdialog is invalid. Received: " + tag);
      }
      // Example of the full path: getDataBinder with R.layout.fragment_scan looks up 64 and
      // computes (64 - 1) / 50 = 1. It enters this helper and matches this case. If the view's tag
      // equals layout/fragment_scan_0, it returns a new FragmentScanBindingImpl.
      case  LAYOUT_FRAGMENTSCAN: {
        if ("layout/fragment_scan_0".equals(tag)) {
          return new com.jalvidex.kangaroomemberapp.databinding.FragmentScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_QRCHECKINFRAGMENT: {
        if ("layout/qr_check_in_fragment_0".equals(tag)) {
          return new com.jalvidex.kangaroomemberapp.databinding.QrCheckInFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qr_check_in_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSCOMMUNICATIONFRAGMENT: {
        if ("layout/settings_communication_fragment_0".equals(tag)) {
          return new com.jalvidex.kangaroomemberapp.databinding.SettingsCommunicationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_communication_fragment is invalid. Received: " + tag);
      }
      // The multiple and single list items, locals 67 and 68, are told apart only by their tags. A
      // view from the single layout passed with the multiple layout's id fails here and throws.
      case  LAYOUT_SETTINGSCOMMUNICATIONLISTITEMMULTIPLE: {
        if ("layout/settings_communication_list_item_multiple_0".equals(tag)) {
          return new com.jalvidex.kangaroomemberapp.databinding.SettingsCommunicationListItemMultipleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_communication_list_item_multiple is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSCOMMUNICATIONLISTITEMSINGLE: {
        if ("layout/settings_communication_list_item_single_0".equals(tag)) {
          return new com.jalvidex.kangaroomemberapp.databinding.SettingsCommunicationListItemSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_communication_list_item_single is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSDIALOGFRAGMENT: {
        if ("layout/settings_dialog_fragment_0".equals(tag)) {
          return new com.jalvidex.kangaroomemberapp.databinding.SettingsDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSMAINFRAGMENT: {
        if ("layout/settings_main_fragment_0".equals(tag)) {
          return new com.jalvidex.kangaroomemberapp.databinding.SettingsMainFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_main_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSTRANSACTIONHISTORYFRAGMENT: {
        if ("layout/settings_transaction_history_fragment_0".equals(tag)) {
          return new com.jalvidex.kangaroomemberapp.databinding.SettingsTransactionHistoryFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_transaction_history_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSTRANSACTIONHISTORYLISTITEM: {
        if ("layout/settings_transaction_history_list_item_0".equals(tag)) {
          return new com.jalvidex.kangaroomemberapp.databinding.SettingsTransactionHistoryListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_transaction_history_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SPLASHSCREENFRAGMENT: {
        if ("layout/splash_screen_fragment_0".equals(tag)) {
          return new com.jalvidex.kangaroomemberapp.databinding.SplashScreenFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for splash_screen_fragment is invalid. Received: " + tag);
      }
      // Highest local number, 74. A layout numbered above 100 could not be placed in this helper
      // and would need a new one.
      case  LAYOUT_SCANRECEIPTFRAGMENT: {
        // The literal here is also the last key in InnerLayoutIdLookup, so getLayoutId on this tag
        // returns the id that reaches this case.
        if ("layout/scan_receipt_fragment_0".equals(tag)) {
          return new com.jalvidex.kangaroomemberapp.databinding.ScanReceiptFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scan_receipt_fragment is invalid. Received: " + tag);
      }
    }
    // Returned for 75 to 100, numbers this helper can be sent but has no case for. getDataBinder
    // hands the null on unchanged.
    return null;
  }

  /**
   * Holds the names for binding ids 0 to 5 used by convertBrIdToString. Because it is a nested
   * static class, the JVM initializes it only on first access. The array is therefore filled the
   * first time an id is converted, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 6 equals the number of puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 maps to _all. The other five names follow in alphabetical order with ids 1 to 5.
      sKeys.put(0, "_all");
      sKeys.put(1, "handler");
      sKeys.put(2, "orientation");
      sKeys.put(3, "theme");
      sKeys.put(4, "uiHandler");
      sKeys.put(5, "viewModel");
    }
  }

  /**
   * Tag string to R.layout id, the inverse of the tag checks in the two helpers. Keys must match
   * those literals character for character, or getLayoutId returns 0 for a layout that
   * getDataBinder accepts. Capacity 74 matches the layout count.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Filled once during class initialization and only read by getLayoutId afterwards. HashMap.get
     * compares String keys with equals, so a tag must match a key in full, including case and
     * suffix.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(74);

    static {
      // Values are resource ids, not the local numbers of the outer class. That lets getLayoutId's
      // result be passed straight back to getDataBinder.
      sKeys.put("layout/authentication_fragment_0", com.jalvidex.kangaroomemberapp.R.layout.authentication_fragment);
      sKeys.put("layout/authentication_login_fragment_0", com.jalvidex.kangaroomemberapp.R.layout.authentication_login_fragment);
      sKeys.put("layout/authentication_reset_pin_dialog_0", com.jalvidex.kangaroomemberapp.R.layout.authentication_reset_pin_dialog);
      sKeys.put("layout/authentication_signup_fragment_0", com.jalvidex.kangaroomemberapp.R.layout.authentication_signup_fragment);
      sKeys.put("layout/claim_voucher_dialog_0", com.jalvidex.kangaroomemberapp.R.layout.claim_voucher_dialog);
      sKeys.put("layout/country_picker_dialog_item_0", com.jalvidex.kangaroomemberapp.R.layout.country_picker_dialog_item);
      sKeys.put("layout/features_account_bottomsheet_0", com.jalvidex.kangaroomemberapp.R.layout.features_account_bottomsheet);
      sKeys.put("layout/features_bottomnavigation_0", com.jalvidex.kangaroomemberapp.R.layout.features_bottomnavigation);
      sKeys.put("layout/features_branch_item_0", com.jalvidex.kangaroomemberapp.R.layout.features_branch_item);
      sKeys.put("layout/features_branches_bottomsheet_0", com.jalvidex.kangaroomemberapp.R.layout.features_branches_bottomsheet);
      sKeys.put("layout/features_business_filter_bottomsheet_0", com.jalvidex.kangaroomemberapp.R.layout.features_business_filter_bottomsheet);
      sKeys.put("layout/features_business_filter_business_list_item_0", com.jalvidex.kangaroomemberapp.R.layout.features_business_filter_business_list_item);
      sKeys.put("layout/features_date_dialog_0", com.jalvidex.kangaroomemberapp.R.layout.features_date_dialog);
      sKeys.put("layout/features_dialog_item_0", com.jalvidex.kangaroomemberapp.R.layout.features_dialog_item);
      sKeys.put("layout/features_edit_account_bottomsheet_0", com.jalvidex.kangaroomemberapp.R.layout.features_edit_account_bottomsheet);
      sKeys.put("layout/features_edit_account_change_password_fragment_0", com.jalvidex.kangaroomemberapp.R.layout.features_edit_account_change_password_fragment);
      sKeys.put("layout/features_edit_account_fragment_0", com.jalvidex.kangaroomemberapp.R.layout.features_edit_account_fragment);
      sKeys.put("layout/features_fragment_0", com.jalvidex.kangaroomemberapp.R.layout.features_fragment);
      sKeys.put("layout/features_fragment_nav_drawer_0", com.jalvidex.kangaroomemberapp.R.layout.features_fragment_nav_drawer);
      sKeys.put("layout/features_frequent_buyer_bottomsheet_0", com.jalvidex.kangaroomemberapp.R.layout.features_frequent_buyer_bottomsheet);
      sKeys.put("layout/features_frequent_buyer_item_0", com.jalvidex.kangaroomemberapp.R.layout.features_frequent_buyer_item);
      sKeys.put("layout/features_fullscreenwebviewdialog_0", com.jalvidex.kangaroomemberapp.R.layout.features_fullscreenwebviewdialog);
      sKeys.put("layout/features_gift_card_item_0", com.jalvidex.kangaroomemberapp.R.layout.features_gift_card_item);
      sKeys.put("layout/features_gift_card_purchase_dialog_0", com.jalvidex.kangaroomemberapp.R.layout.features_gift_card_purchase_dialog);
      sKeys.put("layout/features_gift_cards_bottomsheet_0", com.jalvidex.kangaroomemberapp.R.layout.features_gift_cards_bottomsheet);
      sKeys.put("layout/features_home_bannerinboxitem_0", com.jalvidex.kangaroomemberapp.R.layout.features_home_bannerinboxitem);
      sKeys.put("layout/features_home_fragment_0", com.jalvidex.kangaroomemberapp.R.layout.features_home_fragment);
      sKeys.put("layout/features_home_fragment_next_reward_0", com.jalvidex.kangaroomemberapp.R.layout.features_home_fragment_next_reward);
      sKeys.put("layout/features_home_inbox_all_messages_bottom_sheet_0", com.jalvidex.kangaroomemberapp.R.layout.features_home_inbox_all_messages_bottom_sheet);
      sKeys.put("layout/features_home_inbox_compact_list_item__0", com.jalvidex.kangaroomemberapp.R.layout.features_home_inbox_compact_list_item_);
      sKeys.put("layout/features_home_inbox_fragment_0", com.jalvidex.kangaroomemberapp.R.layout.features_home_inbox_fragment);
      sKeys.put("layout/features_home_inboxitem_0", com.jalvidex.kangaroomemberapp.R.layout.features_home_inboxitem);
      sKeys.put("layout/features_home_inboxitem_final_0", com.jalvidex.kangaroomemberapp.R.layout.features_home_inboxitem_final);
      sKeys.put("layout/features_home_membership_item_0", com.jalvidex.kangaroomemberapp.R.layout.features_home_membership_item);
      sKeys.put("layout/features_home_membership_item_loading_0", com.jalvidex.kangaroomemberapp.R.layout.features_home_membership_item_loading);
      sKeys.put("layout/features_home_nextreward_0", com.jalvidex.kangaroomemberapp.R.layout.features_home_nextreward);
      sKeys.put("layout/features_home_popularaction_list_item_0", com.jalvidex.kangaroomemberapp.R.layout.features_home_popularaction_list_item);
      sKeys.put("layout/features_inbox_child_list_item_0", com.jalvidex.kangaroomemberapp.R.layout.features_inbox_child_list_item);
      sKeys.put("layout/features_inbox_fragment_0", com.jalvidex.kangaroomemberapp.R.layout.features_inbox_fragment);
      sKeys.put("layout/features_inbox_message_listitem_0", com.jalvidex.kangaroomemberapp.R.layout.features_inbox_message_listitem);
      sKeys.put("layout/features_kangaroo_offers_deal_listitem_0", com.jalvidex.kangaroomemberapp.R.layout.features_kangaroo_offers_deal_listitem);
      sKeys.put("layout/features_kangaroo_offers_reward_listitem_complete_0", com.jalvidex.kangaroomemberapp.R.layout.features_kangaroo_offers_reward_listitem_complete);
      sKeys.put("layout/features_kangaroo_products_alacarte_listitem_0", com.jalvidex.kangaroomemberapp.R.layout.features_kangaroo_products_alacarte_listitem);
      sKeys.put("layout/features_kangaroo_products_product_listitem_0", com.jalvidex.kangaroomemberapp.R.layout.features_kangaroo_products_product_listitem);
      sKeys.put("layout/features_nav_drawer_menu_item_0", com.jalvidex.kangaroomemberapp.R.layout.features_nav_drawer_menu_item);
      sKeys.put("layout/features_offers_child_list_item_0", com.jalvidex.kangaroomemberapp.R.layout.features_offers_child_list_item);
      sKeys.put("layout/features_offers_deal_listitem_0", com.jalvidex.kangaroomemberapp.R.layout.features_offers_deal_listitem);
      sKeys.put("layout/features_offers_fragment_0", com.jalvidex.kangaroomemberapp.R.layout.features_offers_fragment);
      sKeys.put("layout/features_offers_reward_listitem_complete_0", com.jalvidex.kangaroomemberapp.R.layout.features_offers_reward_listitem_complete);
      sKeys.put("layout/features_offers_reward_listitem_incomplete_0", com.jalvidex.kangaroomemberapp.R.layout.features_offers_reward_listitem_incomplete);
      sKeys.put("layout/features_products_alacarte_listitem_0", com.jalvidex.kangaroomemberapp.R.layout.features_products_alacarte_listitem);
      sKeys.put("layout/features_products_child_list_item_0", com.jalvidex.kangaroomemberapp.R.layout.features_products_child_list_item);
      sKeys.put("layout/features_products_fragment_0", com.jalvidex.kangaroomemberapp.R.layout.features_products_fragment);
      sKeys.put("layout/features_products_product_listitem_0", com.jalvidex.kangaroomemberapp.R.layout.features_products_product_listitem);
      sKeys.put("layout/features_qr_code_layout_0", com.jalvidex.kangaroomemberapp.R.layout.features_qr_code_layout);
      sKeys.put("layout/features_rewards_child_list_item_0", com.jalvidex.kangaroomemberapp.R.layout.features_rewards_child_list_item);
      sKeys.put("layout/features_rewards_fragment_0", com.jalvidex.kangaroomemberapp.R.layout.features_rewards_fragment);
      sKeys.put("layout/features_social_media_links_bottomsheet_0", com.jalvidex.kangaroomemberapp.R.layout.features_social_media_links_bottomsheet);
      sKeys.put("layout/features_social_media_links_item_0", com.jalvidex.kangaroomemberapp.R.layout.features_social_media_links_item);
      sKeys.put("layout/features_transfer_dialog_0", com.jalvidex.kangaroomemberapp.R.layout.features_transfer_dialog);
      sKeys.put("layout/features_transfer_dialog_form_0", com.jalvidex.kangaroomemberapp.R.layout.features_transfer_dialog_form);
      sKeys.put("layout/features_transfer_dialog_menu_0", com.jalvidex.kangaroomemberapp.R.layout.features_transfer_dialog_menu);
      sKeys.put("layout/features_webviewdialog_0", com.jalvidex.kangaroomemberapp.R.layout.features_webviewdialog);
      // Example: getLayoutId on layout/fragment_scan_0 returns R.layout.fragment_scan. Passing
      // that id to getDataBinder with a view carrying the same tag builds a
      // FragmentScanBindingImpl.
      sKeys.put("layout/fragment_scan_0", com.jalvidex.kangaroomemberapp.R.layout.fragment_scan);
      sKeys.put("layout/qr_check_in_fragment_0", com.jalvidex.kangaroomemberapp.R.layout.qr_check_in_fragment);
      sKeys.put("layout/settings_communication_fragment_0", com.jalvidex.kangaroomemberapp.R.layout.settings_communication_fragment);
      sKeys.put("layout/settings_communication_list_item_multiple_0", com.jalvidex.kangaroomemberapp.R.layout.settings_communication_list_item_multiple);
      sKeys.put("layout/settings_communication_list_item_single_0", com.jalvidex.kangaroomemberapp.R.layout.settings_communication_list_item_single);
      sKeys.put("layout/settings_dialog_fragment_0", com.jalvidex.kangaroomemberapp.R.layout.settings_dialog_fragment);
      sKeys.put("layout/settings_main_fragment_0", com.jalvidex.kangaroomemberapp.R.layout.settings_main_fragment);
      sKeys.put("layout/settings_transaction_history_fragment_0", com.jalvidex.kangaroomemberapp.R.layout.settings_transaction_history_fragment);
      sKeys.put("layout/settings_transaction_history_list_item_0", com.jalvidex.kangaroomemberapp.R.layout.settings_transaction_history_list_item);
      sKeys.put("layout/splash_screen_fragment_0", com.jalvidex.kangaroomemberapp.R.layout.splash_screen_fragment);
      // Last of 74 keys, one for each layout constant in the outer class and in the same order as
      // the resource-id table. The map itself does not depend on that order.
      sKeys.put("layout/scan_receipt_fragment_0", com.jalvidex.kangaroomemberapp.R.layout.scan_receipt_fragment);
    }
  }
}
