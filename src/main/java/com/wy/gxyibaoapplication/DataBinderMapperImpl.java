/*
 * Turns an inflated layout's root view into its generated binding object. getDataBinder looks up
 * the R.layout id in INTERNAL_LAYOUT_ID_LOOKUP to get a dense index from 1 to 102. It switches on
 * that index, checks that the root view's tag is the layout name with a _0 suffix, and constructs
 * the matching BindingImpl class. getLayoutId runs the other way, from such a tag string back to
 * the R.layout id through InnerLayoutIdLookup, and convertBrIdToString maps binding property ids 0
 * to 10 to their names through InnerBrLookup. All three tables are filled once in static
 * initializers and only read afterwards.
 */
package com.wy.gxyibaoapplication;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltadex.gxyibaoapplication.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Apart from the static tables, every method here is stateless, so one instance can serve any
 * number of calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Dense local indices, numbered 1 to 102 in alphabetical order of layout name. Index 0 is never
   * used because SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as
   * "not one of these layouts". The four activity layouts take 1 to 4.
   */
  private static final int LAYOUT_ACTIVITYRULES = 1;

  private static final int LAYOUT_ACTIVITYSUPPLEMENTACCOUNTINFO = 2;

  private static final int LAYOUT_ACTIVITYWELLCOMEGUIDE = 3;

  private static final int LAYOUT_ACTIVITYZFBCERTIFY = 4;

  /**
   * Dialog layouts run from 5 to 18. Constant names drop the underscores, so this is
   * dialog_confirm and the next one is dialog_confirm_2.
   */
  private static final int LAYOUT_DIALOGCONFIRM = 5;

  private static final int LAYOUT_DIALOGCONFIRM2 = 6;

  private static final int LAYOUT_DIALOGDATEPICK = 7;

  private static final int LAYOUT_DIALOGFINGERPRINT = 8;

  private static final int LAYOUT_DIALOGMANXINGBING = 9;

  private static final int LAYOUT_DIALOGMENMANKUOZHEN = 10;

  private static final int LAYOUT_DIALOGMENU = 11;

  private static final int LAYOUT_DIALOGMYBOTTOMSHEET = 12;

  private static final int LAYOUT_DIALOGPERFECTACCOUNTINFO = 13;

  private static final int LAYOUT_DIALOGREGISTERHELP = 14;

  private static final int LAYOUT_DIALOGTIMEPICK = 15;

  private static final int LAYOUT_DIALOGUPDATEVERSION = 16;

  private static final int LAYOUT_DIALOGYIBAOPAYINFO = 17;

  private static final int LAYOUT_DIALOGZHANGHUGONGJIQUERY = 18;

  /**
   * Fragment layouts run from 19 to 57.
   */
  private static final int LAYOUT_FRAGMENTACCOUNT = 19;

  private static final int LAYOUT_FRAGMENTACCOUNTSETTING = 20;

  private static final int LAYOUT_FRAGMENTALLNEWS = 21;

  private static final int LAYOUT_FRAGMENTCAMERAXTEST = 22;

  private static final int LAYOUT_FRAGMENTDETAILGZHZQUERY = 23;

  private static final int LAYOUT_FRAGMENTDETAILMMBAQUERY = 24;

  private static final int LAYOUT_FRAGMENTDETAILUSERYIBAOPAYINFO = 25;

  private static final int LAYOUT_FRAGMENTDETAILYDBAQUERY = 26;

  private static final int LAYOUT_FRAGMENTDETAILYLZHBILLQUERY = 27;

  private static final int LAYOUT_FRAGMENTDINGDIANYILIAO = 28;

  private static final int LAYOUT_FRAGMENTFINDPWD = 29;

  private static final int LAYOUT_FRAGMENTGZHZQUERY = 30;

  private static final int LAYOUT_FRAGMENTHELPMANAGER = 31;

  private static final int LAYOUT_FRAGMENTHOME = 32;

  private static final int LAYOUT_FRAGMENTHOME1 = 33;

  private static final int LAYOUT_FRAGMENTHOMEMORE = 34;

  private static final int LAYOUT_FRAGMENTHOMEYBMORE = 35;

  private static final int LAYOUT_FRAGMENTLOGIN = 36;

  private static final int LAYOUT_FRAGMENTMMBAAPPLY = 37;

  private static final int LAYOUT_FRAGMENTMMBAQUERY = 38;

  private static final int LAYOUT_FRAGMENTNEWS = 39;

  private static final int LAYOUT_FRAGMENTPELBEVIK = 40;

  private static final int LAYOUT_FRAGMENTQRSHARE = 41;

  private static final int LAYOUT_FRAGMENTREGISTER = 42;

  private static final int LAYOUT_FRAGMENTRETIREDCADRESREIMBURSEMENT = 43;

  private static final int LAYOUT_FRAGMENTRULES = 44;

  private static final int LAYOUT_FRAGMENTSTATICPELBEVIKNN = 45;

  private static final int LAYOUT_FRAGMENTUSERCANBAOINFO = 46;

  private static final int LAYOUT_FRAGMENTUSERISSUE = 47;

  private static final int LAYOUT_FRAGMENTUSERJIAOFEIINFO = 48;

  private static final int LAYOUT_FRAGMENTUSERQUERYMENU = 49;

  private static final int LAYOUT_FRAGMENTUSERYIBAOACCOUNT = 50;

  private static final int LAYOUT_FRAGMENTYDBAAPPLY = 51;

  private static final int LAYOUT_FRAGMENTYDBAQUERY = 52;

  private static final int LAYOUT_FRAGMENTYIBAOPAY = 53;

  private static final int LAYOUT_FRAGMENTYIDIZHUANZHENAPPLY = 54;

  private static final int LAYOUT_FRAGMENTYLZHBILLQUERY = 55;

  private static final int LAYOUT_FRAGMENTZHANGHUGONGJIQUERY = 56;

  private static final int LAYOUT_FRAGMENTZHGJAPPLY = 57;

  /**
   * List item layouts run from 58 to 98.
   */
  private static final int LAYOUT_ITEMALLNEWS = 58;

  private static final int LAYOUT_ITEMAPPLYTIMELINEEND = 59;

  private static final int LAYOUT_ITEMAPPLYTIMELINEHEAD = 60;

  private static final int LAYOUT_ITEMAPPLYTIMELINEMIDDLE = 61;

  private static final int LAYOUT_ITEMBANNER = 62;

  private static final int LAYOUT_ITEMCANBAOINFO = 63;

  private static final int LAYOUT_ITEMCOMMITFILEINSIDE = 64;

  private static final int LAYOUT_ITEMCOMMITFILES = 65;

  private static final int LAYOUT_ITEMDINGDIANYILIAO = 66;

  private static final int LAYOUT_ITEMEDITMENU = 67;

  private static final int LAYOUT_ITEMEDITMENUFOOT = 68;

  private static final int LAYOUT_ITEMGZHZQUERY = 69;

  private static final int LAYOUT_ITEMHELPMANAGERFILE = 70;

  private static final int LAYOUT_ITEMHOMEGENERAL = 71;

  private static final int LAYOUT_ITEMHOMEYBMORE = 72;

  private static final int LAYOUT_ITEMHOMEZCNEWS = 73;

  private static final int LAYOUT_ITEMHOTSERVER = 74;

  private static final int LAYOUT_ITEMMANXINGBING = 75;

  private static final int LAYOUT_ITEMMENMANBEIANQUERY = 76;

  private static final int LAYOUT_ITEMNEWS = 77;

  private static final int LAYOUT_ITEMNORMALBOTTONSHEET = 78;

  private static final int LAYOUT_ITEMNORMALPOPUPLIST = 79;

  private static final int LAYOUT_ITEMNORMOLSPINNER = 80;

  private static final int LAYOUT_ITEMNORMOLSPINNERDROPDOWN = 81;

  private static final int LAYOUT_ITEMPELBEVIK = 82;

  private static final int LAYOUT_ITEMPELBEVIKLOCK = 83;

  private static final int LAYOUT_ITEMSTATICPELBEVIKONE = 84;

  private static final int LAYOUT_ITEMSTATICPELBEVIKTHREE = 85;

  private static final int LAYOUT_ITEMSTATICPELBEVIKTWO = 86;

  private static final int LAYOUT_ITEMTOPSEARCHPOPUPWINDOW = 87;

  private static final int LAYOUT_ITEMUSERISSUEFILE = 88;

  private static final int LAYOUT_ITEMUSERISSUEFILEFOOT = 89;

  private static final int LAYOUT_ITEMUSERJIAOFEIINFO = 90;

  private static final int LAYOUT_ITEMUSERQUERYMENU = 91;

  private static final int LAYOUT_ITEMUSERYIBAOPAYINFO = 92;

  private static final int LAYOUT_ITEMWELLCOMEGUIDE = 93;

  private static final int LAYOUT_ITEMYBDOWNLOADFILE = 94;

  private static final int LAYOUT_ITEMYDBAQUERY = 95;

  private static final int LAYOUT_ITEMYLZHBILLDETAIL = 96;

  private static final int LAYOUT_ITEMYLZHBILLQUERY = 97;

  private static final int LAYOUT_ITEMZHANGHUGONGJIQUERY = 98;

  /**
   * The popup layouts take the last indices, 99 to 102. Adding a layout means a new constant here,
   * a put in INTERNAL_LAYOUT_ID_LOOKUP and in InnerLayoutIdLookup, and a switch case. The capacity
   * hints of 102 match the current count.
   */
  private static final int LAYOUT_MYPOPUPWINDOW = 99;

  private static final int LAYOUT_POPUPWINDOWCHOOSECITY = 100;

  private static final int LAYOUT_POPUPWINDOWTOPSEARCH = 101;

  private static final int LAYOUT_POPUPWINDOWTOPSEARCHYBMORE = 102;

  /**
   * Maps an R.layout resource id, a large generated value, to the small dense index above so it
   * can serve as a switch label. The initial capacity of 102 equals the number of puts in the
   * static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(102);

  static {
    // Runs once during class initialization, before any getDataBinder call. A layout put here that
    // has no switch case passes the lookup, leaves the switch without matching, and gets null
    // back.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rules, LAYOUT_ACTIVITYRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_supplement_account_info, LAYOUT_ACTIVITYSUPPLEMENTACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wellcome_guide, LAYOUT_ACTIVITYWELLCOMEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zfbcertify, LAYOUT_ACTIVITYZFBCERTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm, LAYOUT_DIALOGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_2, LAYOUT_DIALOGCONFIRM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_datepick, LAYOUT_DIALOGDATEPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_finger_print, LAYOUT_DIALOGFINGERPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_manxingbing, LAYOUT_DIALOGMANXINGBING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_menmankuozhen, LAYOUT_DIALOGMENMANKUOZHEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_menu, LAYOUT_DIALOGMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_my_bottom_sheet, LAYOUT_DIALOGMYBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_perfect_account_info, LAYOUT_DIALOGPERFECTACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_register_help, LAYOUT_DIALOGREGISTERHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_timepick, LAYOUT_DIALOGTIMEPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_version, LAYOUT_DIALOGUPDATEVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_yibao_pay_info, LAYOUT_DIALOGYIBAOPAYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_zhanghugongji_query, LAYOUT_DIALOGZHANGHUGONGJIQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_setting, LAYOUT_FRAGMENTACCOUNTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_news, LAYOUT_FRAGMENTALLNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camerax_test, LAYOUT_FRAGMENTCAMERAXTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_gzhz_query, LAYOUT_FRAGMENTDETAILGZHZQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_mmba_query, LAYOUT_FRAGMENTDETAILMMBAQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_useryibaopay_info, LAYOUT_FRAGMENTDETAILUSERYIBAOPAYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_ydba_query, LAYOUT_FRAGMENTDETAILYDBAQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_ylzhbill_query, LAYOUT_FRAGMENTDETAILYLZHBILLQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dingdian_yiliao, LAYOUT_FRAGMENTDINGDIANYILIAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_findpwd, LAYOUT_FRAGMENTFINDPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gzhz_query, LAYOUT_FRAGMENTGZHZQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help_manager, LAYOUT_FRAGMENTHELPMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_1, LAYOUT_FRAGMENTHOME1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_more, LAYOUT_FRAGMENTHOMEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_ybmore, LAYOUT_FRAGMENTHOMEYBMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mmba_apply, LAYOUT_FRAGMENTMMBAAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mmba_query, LAYOUT_FRAGMENTMMBAQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pelbevik, LAYOUT_FRAGMENTPELBEVIK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qrshare, LAYOUT_FRAGMENTQRSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_retired_cadres_reimbursement, LAYOUT_FRAGMENTRETIREDCADRESREIMBURSEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rules, LAYOUT_FRAGMENTRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_static_pelbevik_nn, LAYOUT_FRAGMENTSTATICPELBEVIKNN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_canbao_info, LAYOUT_FRAGMENTUSERCANBAOINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_issue, LAYOUT_FRAGMENTUSERISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_jiaofei_info, LAYOUT_FRAGMENTUSERJIAOFEIINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_query_menu, LAYOUT_FRAGMENTUSERQUERYMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_yibao_account, LAYOUT_FRAGMENTUSERYIBAOACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ydba_apply, LAYOUT_FRAGMENTYDBAAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ydba_query, LAYOUT_FRAGMENTYDBAQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_yibao_pay, LAYOUT_FRAGMENTYIBAOPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_yidizhuanzhen_apply, LAYOUT_FRAGMENTYIDIZHUANZHENAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ylzhbill_query, LAYOUT_FRAGMENTYLZHBILLQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zhanghugongjiquery, LAYOUT_FRAGMENTZHANGHUGONGJIQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zhgj_apply, LAYOUT_FRAGMENTZHGJAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_allnews, LAYOUT_ITEMALLNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_apply_timeline_end, LAYOUT_ITEMAPPLYTIMELINEEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_apply_timeline_head, LAYOUT_ITEMAPPLYTIMELINEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_apply_timeline_middle, LAYOUT_ITEMAPPLYTIMELINEMIDDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner, LAYOUT_ITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_canbao_info, LAYOUT_ITEMCANBAOINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_commit_file_inside, LAYOUT_ITEMCOMMITFILEINSIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_commit_files, LAYOUT_ITEMCOMMITFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dingdianyiliao, LAYOUT_ITEMDINGDIANYILIAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_menu, LAYOUT_ITEMEDITMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_menu_foot, LAYOUT_ITEMEDITMENUFOOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gzhz_query, LAYOUT_ITEMGZHZQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_helpmanager_file, LAYOUT_ITEMHELPMANAGERFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_general, LAYOUT_ITEMHOMEGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_ybmore, LAYOUT_ITEMHOMEYBMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_zcnews, LAYOUT_ITEMHOMEZCNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_server, LAYOUT_ITEMHOTSERVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_manxingbing, LAYOUT_ITEMMANXINGBING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menmanbeian_query, LAYOUT_ITEMMENMANBEIANQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news, LAYOUT_ITEMNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_normal_bottonsheet, LAYOUT_ITEMNORMALBOTTONSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_normal_popup_list, LAYOUT_ITEMNORMALPOPUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_normol_spinner, LAYOUT_ITEMNORMOLSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_normol_spinner_dropdown, LAYOUT_ITEMNORMOLSPINNERDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pelbevik, LAYOUT_ITEMPELBEVIK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pelbevik_lock, LAYOUT_ITEMPELBEVIKLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_static_pelbevik_one, LAYOUT_ITEMSTATICPELBEVIKONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_static_pelbevik_three, LAYOUT_ITEMSTATICPELBEVIKTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_static_pelbevik_two, LAYOUT_ITEMSTATICPELBEVIKTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_search_popupwindow, LAYOUT_ITEMTOPSEARCHPOPUPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_issue_file, LAYOUT_ITEMUSERISSUEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_issue_file_foot, LAYOUT_ITEMUSERISSUEFILEFOOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_jiaofei_info, LAYOUT_ITEMUSERJIAOFEIINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_query_menu, LAYOUT_ITEMUSERQUERYMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_yibao_pay_info, LAYOUT_ITEMUSERYIBAOPAYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wellcome_guide, LAYOUT_ITEMWELLCOMEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_yb_download_file, LAYOUT_ITEMYBDOWNLOADFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ydba_query, LAYOUT_ITEMYDBAQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ylzh_bill_detail, LAYOUT_ITEMYLZHBILLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ylzh_bill_query, LAYOUT_ITEMYLZHBILLQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zhanghugongji_query, LAYOUT_ITEMZHANGHUGONGJIQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_popupwindow, LAYOUT_MYPOPUPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupwindow_choose_city, LAYOUT_POPUPWINDOWCHOOSECITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupwindow_top_search, LAYOUT_POPUPWINDOWTOPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupwindow_top_search_ybmore, LAYOUT_POPUPWINDOWTOPSEARCHYBMORE);
  }

  /**
   * Builds the binding for a single root view. Example: for R.layout.dialog_menu the lookup gives
   * 11, the tag must be exactly "layout/dialog_menu_0", and a DialogMenuBindingImpl is returned.
   * Any other tag throws IllegalArgumentException naming the layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not in the table yields 0, which skips the whole body, so unknown layouts return
    // null without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The view must be non-null for known layouts, since its tag is read here before any case
      // runs.
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails here with a RuntimeException, before reaching
      // the per-layout checks.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the one exact tag for its layout. The comparison puts the string
      // literal first, so a tag that is not a String simply fails to match, and the case throws
      // with the tag's string form.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYRULES: {
          if("layout/activity_rules_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.ActivityRulesBindingImpl(component, view);
          }
          // Example message when a root tagged for fragment_rules arrives with the activity_rules
          // id: "The tag for activity_rules is invalid. Received: layout/fragment_rules_0".
          throw new IllegalArgumentException("The tag for activity_rules is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUPPLEMENTACCOUNTINFO: {
          if("layout/activity_supplement_account_info_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.ActivitySupplementAccountInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_supplement_account_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELLCOMEGUIDE: {
          if("layout/activity_wellcome_guide_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.ActivityWellcomeGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wellcome_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZFBCERTIFY: {
          if("layout/activity_zfbcertify_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.ActivityZfbcertifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zfbcertify is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRM: {
          if("layout/dialog_confirm_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.DialogConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
        }
        // dialog_confirm_2 has its own index, 6. If the layout id is dialog_confirm_2 but the root
        // is tagged "layout/dialog_confirm_0", the whole-string equals fails and this case throws
        // rather than binding the wrong class.
        case  LAYOUT_DIALOGCONFIRM2: {
          if("layout/dialog_confirm_2_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.DialogConfirm2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDATEPICK: {
          if("layout/dialog_datepick_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.DialogDatepickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_datepick is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFINGERPRINT: {
          if("layout/dialog_finger_print_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.DialogFingerPrintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_finger_print is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMANXINGBING: {
          if("layout/dialog_manxingbing_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.DialogManxingbingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_manxingbing is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMENMANKUOZHEN: {
          if("layout/dialog_menmankuozhen_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.DialogMenmankuozhenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_menmankuozhen is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMENU: {
          if("layout/dialog_menu_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.DialogMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMYBOTTOMSHEET: {
          if("layout/dialog_my_bottom_sheet_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.DialogMyBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_my_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERFECTACCOUNTINFO: {
          if("layout/dialog_perfect_account_info_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.DialogPerfectAccountInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_perfect_account_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREGISTERHELP: {
          if("layout/dialog_register_help_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.DialogRegisterHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_register_help is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIMEPICK: {
          if("layout/dialog_timepick_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.DialogTimepickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_timepick is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATEVERSION: {
          if("layout/dialog_update_version_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.DialogUpdateVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_version is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGYIBAOPAYINFO: {
          if("layout/dialog_yibao_pay_info_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.DialogYibaoPayInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_yibao_pay_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGZHANGHUGONGJIQUERY: {
          if("layout/dialog_zhanghugongji_query_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.DialogZhanghugongjiQueryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_zhanghugongji_query is invalid. Received: " + tag);
        }
        // Index 19 opens the fragment group. Group boundaries follow the alphabetical order of
        // layout names, which is why activity, dialog, fragment, item, my_popupwindow and
        // popupwindow entries appear in that order.
        case  LAYOUT_FRAGMENTACCOUNT: {
          if("layout/fragment_account_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.FragmentAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTSETTING: {
          if("layout/fragment_account_setting_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.FragmentAccountSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLNEWS: {
          if("layout/fragment_all_news_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.FragmentAllNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAMERAXTEST: {
          if("layout/fragment_camerax_test_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.FragmentCameraxTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_camerax_test is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILGZHZQUERY: {
          if("layout/fragment_detail_gzhz_query_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.FragmentDetailGzhzQueryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_gzhz_query is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILMMBAQUERY: {
          if("layout/fragment_detail_mmba_query_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.FragmentDetailMmbaQueryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_mmba_query is invalid. Received: " + tag);
        }
        // The binding class name is the layout name in camel case with BindingImpl appended. Only
        // underscores mark word breaks, so fragment_detail_useryibaopay_info becomes
        // FragmentDetailUseryibaopayInfoBindingImpl.
        case  LAYOUT_FRAGMENTDETAILUSERYIBAOPAYINFO: {
          if("layout/fragment_detail_useryibaopay_info_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.FragmentDetailUseryibaopayInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_useryibaopay_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILYDBAQUERY: {
          if("layout/fragment_detail_ydba_query_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.FragmentDetailYdbaQueryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_ydba_query is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILYLZHBILLQUERY: {
          if("layout/fragment_detail_ylzhbill_query_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.FragmentDetailYlzhbillQueryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_ylzhbill_query is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDINGDIANYILIAO: {
          if("layout/fragment_dingdian_yiliao_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.FragmentDingdianYiliaoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dingdian_yiliao is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINDPWD: {
          if("layout/fragment_findpwd_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.FragmentFindpwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_findpwd is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGZHZQUERY: {
          if("layout/fragment_gzhz_query_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.FragmentGzhzQueryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gzhz_query is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELPMANAGER: {
          if("layout/fragment_help_manager_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.FragmentHelpManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // fragment_home (32) and fragment_home_1 (33) are separate entries. The _0 suffix follows
        // the full layout name, which gives "layout/fragment_home_1_0" here and
        // "layout/fragment_home_0" for index 32.
        case  LAYOUT_FRAGMENTHOME1: {
          if("layout/fragment_home_1_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.FragmentHome1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEMORE: {
          if("layout/fragment_home_more_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.FragmentHomeMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEYBMORE: {
          if("layout/fragment_home_ybmore_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.FragmentHomeYbmoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_ybmore is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if("layout/fragment_login_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMMBAAPPLY: {
          if("layout/fragment_mmba_apply_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.FragmentMmbaApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mmba_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMMBAQUERY: {
          if("layout/fragment_mmba_query_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.FragmentMmbaQueryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mmba_query is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWS: {
          if("layout/fragment_news_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.FragmentNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPELBEVIK: {
          if("layout/fragment_pelbevik_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.FragmentPelbevikBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pelbevik is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQRSHARE: {
          if("layout/fragment_qrshare_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.FragmentQrshareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qrshare is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTER: {
          if("layout/fragment_register_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.FragmentRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRETIREDCADRESREIMBURSEMENT: {
          if("layout/fragment_retired_cadres_reimbursement_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.FragmentRetiredCadresReimbursementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_retired_cadres_reimbursement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRULES: {
          if("layout/fragment_rules_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.FragmentRulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rules is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATICPELBEVIKNN: {
          if("layout/fragment_static_pelbevik_nn_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.FragmentStaticPelbevikNnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_static_pelbevik_nn is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERCANBAOINFO: {
          if("layout/fragment_user_canbao_info_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.FragmentUserCanbaoInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_canbao_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERISSUE: {
          if("layout/fragment_user_issue_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.FragmentUserIssueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_issue is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERJIAOFEIINFO: {
          if("layout/fragment_user_jiaofei_info_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.FragmentUserJiaofeiInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_jiaofei_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERQUERYMENU: {
          if("layout/fragment_user_query_menu_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.FragmentUserQueryMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_query_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERYIBAOACCOUNT: {
          if("layout/fragment_user_yibao_account_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.FragmentUserYibaoAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_yibao_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYDBAAPPLY: {
          if("layout/fragment_ydba_apply_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.FragmentYdbaApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ydba_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYDBAQUERY: {
          if("layout/fragment_ydba_query_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.FragmentYdbaQueryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ydba_query is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYIBAOPAY: {
          if("layout/fragment_yibao_pay_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.FragmentYibaoPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_yibao_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYIDIZHUANZHENAPPLY: {
          if("layout/fragment_yidizhuanzhen_apply_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.FragmentYidizhuanzhenApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_yidizhuanzhen_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYLZHBILLQUERY: {
          if("layout/fragment_ylzhbill_query_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.FragmentYlzhbillQueryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ylzhbill_query is invalid. Received: " + tag);
        }
        // This fragment layout has no underscore between its last words, unlike
        // dialog_zhanghugongji_query at index 18. Its tag and binding class
        // (FragmentZhanghugongjiqueryBindingImpl) follow that spelling.
        case  LAYOUT_FRAGMENTZHANGHUGONGJIQUERY: {
          if("layout/fragment_zhanghugongjiquery_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.FragmentZhanghugongjiqueryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zhanghugongjiquery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZHGJAPPLY: {
          if("layout/fragment_zhgj_apply_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.FragmentZhgjApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zhgj_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALLNEWS: {
          if("layout/item_allnews_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.ItemAllnewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_allnews is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPLYTIMELINEEND: {
          if("layout/item_apply_timeline_end_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.ItemApplyTimelineEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_apply_timeline_end is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPLYTIMELINEHEAD: {
          if("layout/item_apply_timeline_head_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.ItemApplyTimelineHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_apply_timeline_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPLYTIMELINEMIDDLE: {
          if("layout/item_apply_timeline_middle_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.ItemApplyTimelineMiddleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_apply_timeline_middle is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNER: {
          if("layout/item_banner_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.ItemBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCANBAOINFO: {
          if("layout/item_canbao_info_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.ItemCanbaoInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_canbao_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMITFILEINSIDE: {
          if("layout/item_commit_file_inside_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.ItemCommitFileInsideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_commit_file_inside is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMITFILES: {
          if("layout/item_commit_files_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.ItemCommitFilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_commit_files is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDINGDIANYILIAO: {
          if("layout/item_dingdianyiliao_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.ItemDingdianyiliaoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dingdianyiliao is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEDITMENU: {
          if("layout/item_edit_menu_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.ItemEditMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_edit_menu is invalid. Received: " + tag);
        }
        // item_edit_menu_foot (68) is distinct from item_edit_menu (67). Tags are compared whole,
        // so the shorter name's tag never satisfies this case.
        case  LAYOUT_ITEMEDITMENUFOOT: {
          if("layout/item_edit_menu_foot_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.ItemEditMenuFootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_edit_menu_foot is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGZHZQUERY: {
          if("layout/item_gzhz_query_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.ItemGzhzQueryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gzhz_query is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHELPMANAGERFILE: {
          if("layout/item_helpmanager_file_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.ItemHelpmanagerFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_helpmanager_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEGENERAL: {
          if("layout/item_home_general_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.ItemHomeGeneralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_general is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEYBMORE: {
          if("layout/item_home_ybmore_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.ItemHomeYbmoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_ybmore is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEZCNEWS: {
          if("layout/item_home_zcnews_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.ItemHomeZcnewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_zcnews is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOTSERVER: {
          if("layout/item_hot_server_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.ItemHotServerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hot_server is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMANXINGBING: {
          if("layout/item_manxingbing_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.ItemManxingbingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_manxingbing is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENMANBEIANQUERY: {
          if("layout/item_menmanbeian_query_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.ItemMenmanbeianQueryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menmanbeian_query is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWS: {
          if("layout/item_news_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.ItemNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNORMALBOTTONSHEET: {
          if("layout/item_normal_bottonsheet_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.ItemNormalBottonsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_normal_bottonsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNORMALPOPUPLIST: {
          if("layout/item_normal_popup_list_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.ItemNormalPopupListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_normal_popup_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNORMOLSPINNER: {
          if("layout/item_normol_spinner_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.ItemNormolSpinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_normol_spinner is invalid. Received: " + tag);
        }
        // The spinner row and its dropdown row use separate layouts, indices 80 and 81, each with
        // its own binding class.
        case  LAYOUT_ITEMNORMOLSPINNERDROPDOWN: {
          if("layout/item_normol_spinner_dropdown_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.ItemNormolSpinnerDropdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_normol_spinner_dropdown is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPELBEVIK: {
          if("layout/item_pelbevik_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.ItemPelbevikBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pelbevik is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPELBEVIKLOCK: {
          if("layout/item_pelbevik_lock_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.ItemPelbevikLockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pelbevik_lock is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTATICPELBEVIKONE: {
          if("layout/item_static_pelbevik_one_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.ItemStaticPelbevikOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_static_pelbevik_one is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTATICPELBEVIKTHREE: {
          if("layout/item_static_pelbevik_three_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.ItemStaticPelbevikThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_static_pelbevik_three is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTATICPELBEVIKTWO: {
          if("layout/item_static_pelbevik_two_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.ItemStaticPelbevikTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_static_pelbevik_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPSEARCHPOPUPWINDOW: {
          if("layout/item_top_search_popupwindow_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.ItemTopSearchPopupwindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_search_popupwindow is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERISSUEFILE: {
          if("layout/item_user_issue_file_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.ItemUserIssueFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_issue_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERISSUEFILEFOOT: {
          if("layout/item_user_issue_file_foot_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.ItemUserIssueFileFootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_issue_file_foot is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERJIAOFEIINFO: {
          if("layout/item_user_jiaofei_info_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.ItemUserJiaofeiInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_jiaofei_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERQUERYMENU: {
          if("layout/item_user_query_menu_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.ItemUserQueryMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_query_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERYIBAOPAYINFO: {
          if("layout/item_user_yibao_pay_info_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.ItemUserYibaoPayInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_yibao_pay_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWELLCOMEGUIDE: {
          if("layout/item_wellcome_guide_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.ItemWellcomeGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wellcome_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMYBDOWNLOADFILE: {
          if("layout/item_yb_download_file_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.ItemYbDownloadFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_yb_download_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMYDBAQUERY: {
          if("layout/item_ydba_query_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.ItemYdbaQueryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ydba_query is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMYLZHBILLDETAIL: {
          if("layout/item_ylzh_bill_detail_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.ItemYlzhBillDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ylzh_bill_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMYLZHBILLQUERY: {
          if("layout/item_ylzh_bill_query_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.ItemYlzhBillQueryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ylzh_bill_query is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMZHANGHUGONGJIQUERY: {
          if("layout/item_zhanghugongji_query_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.ItemZhanghugongjiQueryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_zhanghugongji_query is invalid. Received: " + tag);
        }
        // my_popupwindow sorts before the popupwindow_ layouts because m precedes p, so it takes
        // index 99 ahead of them.
        case  LAYOUT_MYPOPUPWINDOW: {
          if("layout/my_popupwindow_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.MyPopupwindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_popupwindow is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPWINDOWCHOOSECITY: {
          if("layout/popupwindow_choose_city_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.PopupwindowChooseCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popupwindow_choose_city is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPWINDOWTOPSEARCH: {
          if("layout/popupwindow_top_search_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.PopupwindowTopSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popupwindow_top_search is invalid. Received: " + tag);
        }
        // Last case, index 102. The switch has no default branch.
        case  LAYOUT_POPUPWINDOWTOPSEARCHYBMORE: {
          if("layout/popupwindow_top_search_ybmore_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.PopupwindowTopSearchYbmoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popupwindow_top_search_ybmore is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id maps to 0, that is, when it is not in the table.
    return null;
  }

  /**
   * Multi-root variant. It returns null for an empty array; otherwise it reads only the first
   * view's tag and throws when a known layout's first view has none. Every other path ends in
   * null, so none of these layouts gets a binding through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early on an empty array keeps views[0] below in range.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view tag to its R.layout id. Example: "layout/fragment_login_0"
   * returns R.layout.fragment_login. A null tag, an unknown tag, or a name without the _0 suffix
   * returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get yields null for an unknown key, and the null check keeps the unboxing from
    // throwing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a binding id. Ids 0 to 10 are defined in InnerBrLookup, and
   * SparseArray.get returns null for anything else, such as 11 or -1.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding property ids to names. Id 0 is "_all", and the rest are sorted alphabetically, so
   * "onClick" (6) and "onclick" (9) are separate entries that differ only in case.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 11 matches ids 0 through 10.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "arrowOnclick");
      sKeys.put(2, "click");
      sKeys.put(3, "data");
      sKeys.put(4, "infoData");
      sKeys.put(5, "onAddClick");
      sKeys.put(6, "onClick");
      sKeys.put(7, "onDeleteClick");
      sKeys.put(8, "onUploadClick");
      sKeys.put(9, "onclick");
      sKeys.put(10, "userInfoData");
    }
  }

  /**
   * Tag string to R.layout id. Every tag compared in getDataBinder appears here with the same
   * spelling.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity hint of 102 matches the number of puts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(102);

    static {
      // Keys are the exact tag strings, including the layout/ prefix and _0 suffix. A view whose
      // tag resolves through getLayoutId therefore passes that id's tag check in getDataBinder.
      sKeys.put("layout/activity_rules_0", R.layout.activity_rules);
      sKeys.put("layout/activity_supplement_account_info_0", R.layout.activity_supplement_account_info);
      sKeys.put("layout/activity_wellcome_guide_0", R.layout.activity_wellcome_guide);
      sKeys.put("layout/activity_zfbcertify_0", R.layout.activity_zfbcertify);
      sKeys.put("layout/dialog_confirm_0", R.layout.dialog_confirm);
      sKeys.put("layout/dialog_confirm_2_0", R.layout.dialog_confirm_2);
      sKeys.put("layout/dialog_datepick_0", R.layout.dialog_datepick);
      sKeys.put("layout/dialog_finger_print_0", R.layout.dialog_finger_print);
      sKeys.put("layout/dialog_manxingbing_0", R.layout.dialog_manxingbing);
      sKeys.put("layout/dialog_menmankuozhen_0", R.layout.dialog_menmankuozhen);
      sKeys.put("layout/dialog_menu_0", R.layout.dialog_menu);
      sKeys.put("layout/dialog_my_bottom_sheet_0", R.layout.dialog_my_bottom_sheet);
      sKeys.put("layout/dialog_perfect_account_info_0", R.layout.dialog_perfect_account_info);
      sKeys.put("layout/dialog_register_help_0", R.layout.dialog_register_help);
      sKeys.put("layout/dialog_timepick_0", R.layout.dialog_timepick);
      sKeys.put("layout/dialog_update_version_0", R.layout.dialog_update_version);
      sKeys.put("layout/dialog_yibao_pay_info_0", R.layout.dialog_yibao_pay_info);
      sKeys.put("layout/dialog_zhanghugongji_query_0", R.layout.dialog_zhanghugongji_query);
      sKeys.put("layout/fragment_account_0", R.layout.fragment_account);
      sKeys.put("layout/fragment_account_setting_0", R.layout.fragment_account_setting);
      sKeys.put("layout/fragment_all_news_0", R.layout.fragment_all_news);
      sKeys.put("layout/fragment_camerax_test_0", R.layout.fragment_camerax_test);
      sKeys.put("layout/fragment_detail_gzhz_query_0", R.layout.fragment_detail_gzhz_query);
      sKeys.put("layout/fragment_detail_mmba_query_0", R.layout.fragment_detail_mmba_query);
      sKeys.put("layout/fragment_detail_useryibaopay_info_0", R.layout.fragment_detail_useryibaopay_info);
      sKeys.put("layout/fragment_detail_ydba_query_0", R.layout.fragment_detail_ydba_query);
      sKeys.put("layout/fragment_detail_ylzhbill_query_0", R.layout.fragment_detail_ylzhbill_query);
      sKeys.put("layout/fragment_dingdian_yiliao_0", R.layout.fragment_dingdian_yiliao);
      sKeys.put("layout/fragment_findpwd_0", R.layout.fragment_findpwd);
      sKeys.put("layout/fragment_gzhz_query_0", R.layout.fragment_gzhz_query);
      sKeys.put("layout/fragment_help_manager_0", R.layout.fragment_help_manager);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_1_0", R.layout.fragment_home_1);
      sKeys.put("layout/fragment_home_more_0", R.layout.fragment_home_more);
      sKeys.put("layout/fragment_home_ybmore_0", R.layout.fragment_home_ybmore);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_mmba_apply_0", R.layout.fragment_mmba_apply);
      sKeys.put("layout/fragment_mmba_query_0", R.layout.fragment_mmba_query);
      sKeys.put("layout/fragment_news_0", R.layout.fragment_news);
      sKeys.put("layout/fragment_pelbevik_0", R.layout.fragment_pelbevik);
      sKeys.put("layout/fragment_qrshare_0", R.layout.fragment_qrshare);
      sKeys.put("layout/fragment_register_0", R.layout.fragment_register);
      sKeys.put("layout/fragment_retired_cadres_reimbursement_0", R.layout.fragment_retired_cadres_reimbursement);
      sKeys.put("layout/fragment_rules_0", R.layout.fragment_rules);
      sKeys.put("layout/fragment_static_pelbevik_nn_0", R.layout.fragment_static_pelbevik_nn);
      sKeys.put("layout/fragment_user_canbao_info_0", R.layout.fragment_user_canbao_info);
      sKeys.put("layout/fragment_user_issue_0", R.layout.fragment_user_issue);
      sKeys.put("layout/fragment_user_jiaofei_info_0", R.layout.fragment_user_jiaofei_info);
      sKeys.put("layout/fragment_user_query_menu_0", R.layout.fragment_user_query_menu);
      sKeys.put("layout/fragment_user_yibao_account_0", R.layout.fragment_user_yibao_account);
      sKeys.put("layout/fragment_ydba_apply_0", R.layout.fragment_ydba_apply);
      sKeys.put("layout/fragment_ydba_query_0", R.layout.fragment_ydba_query);
      sKeys.put("layout/fragment_yibao_pay_0", R.layout.fragment_yibao_pay);
      sKeys.put("layout/fragment_yidizhuanzhen_apply_0", R.layout.fragment_yidizhuanzhen_apply);
      sKeys.put("layout/fragment_ylzhbill_query_0", R.layout.fragment_ylzhbill_query);
      sKeys.put("layout/fragment_zhanghugongjiquery_0", R.layout.fragment_zhanghugongjiquery);
      sKeys.put("layout/fragment_zhgj_apply_0", R.layout.fragment_zhgj_apply);
      sKeys.put("layout/item_allnews_0", R.layout.item_allnews);
      sKeys.put("layout/item_apply_timeline_end_0", R.layout.item_apply_timeline_end);
      sKeys.put("layout/item_apply_timeline_head_0", R.layout.item_apply_timeline_head);
      sKeys.put("layout/item_apply_timeline_middle_0", R.layout.item_apply_timeline_middle);
      sKeys.put("layout/item_banner_0", R.layout.item_banner);
      sKeys.put("layout/item_canbao_info_0", R.layout.item_canbao_info);
      sKeys.put("layout/item_commit_file_inside_0", R.layout.item_commit_file_inside);
      sKeys.put("layout/item_commit_files_0", R.layout.item_commit_files);
      sKeys.put("layout/item_dingdianyiliao_0", R.layout.item_dingdianyiliao);
      sKeys.put("layout/item_edit_menu_0", R.layout.item_edit_menu);
      sKeys.put("layout/item_edit_menu_foot_0", R.layout.item_edit_menu_foot);
      sKeys.put("layout/item_gzhz_query_0", R.layout.item_gzhz_query);
      sKeys.put("layout/item_helpmanager_file_0", R.layout.item_helpmanager_file);
      sKeys.put("layout/item_home_general_0", R.layout.item_home_general);
      sKeys.put("layout/item_home_ybmore_0", R.layout.item_home_ybmore);
      sKeys.put("layout/item_home_zcnews_0", R.layout.item_home_zcnews);
      sKeys.put("layout/item_hot_server_0", R.layout.item_hot_server);
      sKeys.put("layout/item_manxingbing_0", R.layout.item_manxingbing);
      sKeys.put("layout/item_menmanbeian_query_0", R.layout.item_menmanbeian_query);
      sKeys.put("layout/item_news_0", R.layout.item_news);
      sKeys.put("layout/item_normal_bottonsheet_0", R.layout.item_normal_bottonsheet);
      sKeys.put("layout/item_normal_popup_list_0", R.layout.item_normal_popup_list);
      sKeys.put("layout/item_normol_spinner_0", R.layout.item_normol_spinner);
      sKeys.put("layout/item_normol_spinner_dropdown_0", R.layout.item_normol_spinner_dropdown);
      sKeys.put("layout/item_pelbevik_0", R.layout.item_pelbevik);
      sKeys.put("layout/item_pelbevik_lock_0", R.layout.item_pelbevik_lock);
      sKeys.put("layout/item_static_pelbevik_one_0", R.layout.item_static_pelbevik_one);
      sKeys.put("layout/item_static_pelbevik_three_0", R.layout.item_static_pelbevik_three);
      sKeys.put("layout/item_static_pelbevik_two_0", R.layout.item_static_pelbevik_two);
      sKeys.put("layout/item_top_search_popupwindow_0", R.layout.item_top_search_popupwindow);
      sKeys.put("layout/item_user_issue_file_0", R.layout.item_user_issue_file);
      sKeys.put("layout/item_user_issue_file_foot_0", R.layout.item_user_issue_file_foot);
      sKeys.put("layout/item_user_jiaofei_info_0", R.layout.item_user_jiaofei_info);
      sKeys.put("layout/item_user_query_menu_0", R.layout.item_user_query_menu);
      sKeys.put("layout/item_user_yibao_pay_info_0", R.layout.item_user_yibao_pay_info);
      sKeys.put("layout/item_wellcome_guide_0", R.layout.item_wellcome_guide);
      sKeys.put("layout/item_yb_download_file_0", R.layout.item_yb_download_file);
      sKeys.put("layout/item_ydba_query_0", R.layout.item_ydba_query);
      sKeys.put("layout/item_ylzh_bill_detail_0", R.layout.item_ylzh_bill_detail);
      sKeys.put("layout/item_ylzh_bill_query_0", R.layout.item_ylzh_bill_query);
      sKeys.put("layout/item_zhanghugongji_query_0", R.layout.item_zhanghugongji_query);
      sKeys.put("layout/my_popupwindow_0", R.layout.my_popupwindow);
      sKeys.put("layout/popupwindow_choose_city_0", R.layout.popupwindow_choose_city);
      sKeys.put("layout/popupwindow_top_search_0", R.layout.popupwindow_top_search);
      sKeys.put("layout/popupwindow_top_search_ybmore_0", R.layout.popupwindow_top_search_ybmore);
    }
  }
}
