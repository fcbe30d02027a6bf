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
 * Maps the app's layout resources to view-binding classes; layouts not listed here are looked up
 * in the mappers returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYRULES = 1;

  private static final int LAYOUT_ACTIVITYWELLCOMEGUIDE = 2;

  private static final int LAYOUT_DIALOGMYBOTTOMSHEET = 3;

  private static final int LAYOUT_DIALOGPERFECTACCOUNTINFO = 4;

  private static final int LAYOUT_DIALOGUPDATEVERSION = 5;

  private static final int LAYOUT_FRAGMENTACCOUNT = 6;

  private static final int LAYOUT_FRAGMENTCAMERAXTEST = 7;

  private static final int LAYOUT_FRAGMENTHOME = 8;

  private static final int LAYOUT_FRAGMENTHOMEYBMORE = 9;

  private static final int LAYOUT_FRAGMENTPELBEVIK = 10;

  private static final int LAYOUT_ITEMBANNER = 11;

  private static final int LAYOUT_ITEMEDITMENU = 12;

  private static final int LAYOUT_ITEMEDITMENUFOOT = 13;

  private static final int LAYOUT_ITEMHOMEGENERAL = 14;

  private static final int LAYOUT_ITEMHOMEYBMORE = 15;

  private static final int LAYOUT_ITEMHOMEZCNEWS = 16;

  private static final int LAYOUT_ITEMHOTSERVER = 17;

  private static final int LAYOUT_ITEMNORMALBOTTONSHEET = 18;

  private static final int LAYOUT_ITEMNORMALPOPUPLIST = 19;

  private static final int LAYOUT_ITEMPELBEVIK = 20;

  private static final int LAYOUT_ITEMPELBEVIKLOCK = 21;

  private static final int LAYOUT_ITEMTOPSEARCHPOPUPWINDOW = 22;

  private static final int LAYOUT_ITEMUSERISSUEFILEFOOT = 23;

  private static final int LAYOUT_ITEMUSERQUERYMENU = 24;

  private static final int LAYOUT_ITEMWELLCOMEGUIDE = 25;

  private static final int LAYOUT_MYPOPUPWINDOW = 26;

  private static final int LAYOUT_POPUPWINDOWCHOOSECITY = 27;

  private static final int LAYOUT_POPUPWINDOWTOPSEARCH = 28;

  private static final int LAYOUT_POPUPWINDOWTOPSEARCHYBMORE = 29;

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a layout id that was never put,
   * so 0 means "not this module's layout".
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rules, LAYOUT_ACTIVITYRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wellcome_guide, LAYOUT_ACTIVITYWELLCOMEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_my_bottom_sheet, LAYOUT_DIALOGMYBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_perfect_account_info, LAYOUT_DIALOGPERFECTACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_version, LAYOUT_DIALOGUPDATEVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camerax_test, LAYOUT_FRAGMENTCAMERAXTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_ybmore, LAYOUT_FRAGMENTHOMEYBMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pelbevik, LAYOUT_FRAGMENTPELBEVIK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner, LAYOUT_ITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_menu, LAYOUT_ITEMEDITMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_menu_foot, LAYOUT_ITEMEDITMENUFOOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_general, LAYOUT_ITEMHOMEGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_ybmore, LAYOUT_ITEMHOMEYBMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_zcnews, LAYOUT_ITEMHOMEZCNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_server, LAYOUT_ITEMHOTSERVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_normal_bottonsheet, LAYOUT_ITEMNORMALBOTTONSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_normal_popup_list, LAYOUT_ITEMNORMALPOPUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pelbevik, LAYOUT_ITEMPELBEVIK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pelbevik_lock, LAYOUT_ITEMPELBEVIKLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_search_popupwindow, LAYOUT_ITEMTOPSEARCHPOPUPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_issue_file_foot, LAYOUT_ITEMUSERISSUEFILEFOOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_query_menu, LAYOUT_ITEMUSERQUERYMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wellcome_guide, LAYOUT_ITEMWELLCOMEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_popupwindow, LAYOUT_MYPOPUPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupwindow_choose_city, LAYOUT_POPUPWINDOWCHOOSECITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupwindow_top_search, LAYOUT_POPUPWINDOWTOPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupwindow_top_search_ybmore, LAYOUT_POPUPWINDOWTOPSEARCHYBMORE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts return null instead of throwing, so the caller can fall through to the
    // dependency mappers.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYRULES: {
          // Only an exact tag match is accepted; a view inflated from another variant of the same
          // layout fails loudly instead of being bound with the wrong class.
          if("layout/activity_rules_0".equals(tag)) {
            return new ui.binding.TitleContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rules is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELLCOMEGUIDE: {
          // Only an exact tag match is accepted; a view inflated from another variant of the same
          // layout fails loudly instead of being bound with the wrong class.
          if("layout/activity_wellcome_guide_0".equals(tag)) {
            return new ui.binding.ViewPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wellcome_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMYBOTTOMSHEET: {
          // Only an exact tag match is accepted; a view inflated from another variant of the same
          // layout fails loudly instead of being bound with the wrong class.
          if("layout/dialog_my_bottom_sheet_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.DialogMyBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_my_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERFECTACCOUNTINFO: {
          // Only an exact tag match is accepted; a view inflated from another variant of the same
          // layout fails loudly instead of being bound with the wrong class.
          if("layout/dialog_perfect_account_info_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.DialogPerfectAccountInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_perfect_account_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATEVERSION: {
          // Only an exact tag match is accepted; a view inflated from another variant of the same
          // layout fails loudly instead of being bound with the wrong class.
          if("layout/dialog_update_version_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.DialogUpdateVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_version is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNT: {
          // Only an exact tag match is accepted; a view inflated from another variant of the same
          // layout fails loudly instead of being bound with the wrong class.
          if("layout/fragment_account_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.FragmentAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAMERAXTEST: {
          // Only an exact tag match is accepted; a view inflated from another variant of the same
          // layout fails loudly instead of being bound with the wrong class.
          if("layout/fragment_camerax_test_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.FragmentCameraxTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_camerax_test is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          // Only an exact tag match is accepted; a view inflated from another variant of the same
          // layout fails loudly instead of being bound with the wrong class.
          if("layout/fragment_home_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEYBMORE: {
          // Only an exact tag match is accepted; a view inflated from another variant of the same
          // layout fails loudly instead of being bound with the wrong class.
          if("layout/fragment_home_ybmore_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.FragmentHomeYbmoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_ybmore is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPELBEVIK: {
          // Only an exact tag match is accepted; a view inflated from another variant of the same
          // layout fails loudly instead of being bound with the wrong class.
          if("layout/fragment_pelbevik_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.FragmentPelbevikBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pelbevik is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNER: {
          // Only an exact tag match is accepted; a view inflated from another variant of the same
          // layout fails loudly instead of being bound with the wrong class.
          if("layout/item_banner_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.ItemBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEDITMENU: {
          // Only an exact tag match is accepted; a view inflated from another variant of the same
          // layout fails loudly instead of being bound with the wrong class.
          if("layout/item_edit_menu_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.ItemEditMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_edit_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEDITMENUFOOT: {
          // Only an exact tag match is accepted; a view inflated from another variant of the same
          // layout fails loudly instead of being bound with the wrong class.
          if("layout/item_edit_menu_foot_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.ItemEditMenuFootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_edit_menu_foot is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEGENERAL: {
          // Only an exact tag match is accepted; a view inflated from another variant of the same
          // layout fails loudly instead of being bound with the wrong class.
          if("layout/item_home_general_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.ItemHomeGeneralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_general is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEYBMORE: {
          // Only an exact tag match is accepted; a view inflated from another variant of the same
          // layout fails loudly instead of being bound with the wrong class.
          if("layout/item_home_ybmore_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.ItemHomeYbmoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_ybmore is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEZCNEWS: {
          // Only an exact tag match is accepted; a view inflated from another variant of the same
          // layout fails loudly instead of being bound with the wrong class.
          if("layout/item_home_zcnews_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.ItemHomeZcnewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_zcnews is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOTSERVER: {
          // Only an exact tag match is accepted; a view inflated from another variant of the same
          // layout fails loudly instead of being bound with the wrong class.
          if("layout/item_hot_server_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.ItemHotServerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hot_server is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNORMALBOTTONSHEET: {
          // Only an exact tag match is accepted; a view inflated from another variant of the same
          // layout fails loudly instead of being bound with the wrong class.
          if("layout/item_normal_bottonsheet_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.ItemNormalBottonsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_normal_bottonsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNORMALPOPUPLIST: {
          // Only an exact tag match is accepted; a view inflated from another variant of the same
          // layout fails loudly instead of being bound with the wrong class.
          if("layout/item_normal_popup_list_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.ItemNormalPopupListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_normal_popup_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPELBEVIK: {
          // Only an exact tag match is accepted; a view inflated from another variant of the same
          // layout fails loudly instead of being bound with the wrong class.
          if("layout/item_pelbevik_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.ItemPelbevikBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pelbevik is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPELBEVIKLOCK: {
          // Only an exact tag match is accepted; a view inflated from another variant of the same
          // layout fails loudly instead of being bound with the wrong class.
          if("layout/item_pelbevik_lock_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.ItemPelbevikLockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pelbevik_lock is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPSEARCHPOPUPWINDOW: {
          // Only an exact tag match is accepted; a view inflated from another variant of the same
          // layout fails loudly instead of being bound with the wrong class.
          if("layout/item_top_search_popupwindow_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.ItemTopSearchPopupwindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_search_popupwindow is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERISSUEFILEFOOT: {
          // Only an exact tag match is accepted; a view inflated from another variant of the same
          // layout fails loudly instead of being bound with the wrong class.
          if("layout/item_user_issue_file_foot_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.ItemUserIssueFileFootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_issue_file_foot is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERQUERYMENU: {
          // Only an exact tag match is accepted; a view inflated from another variant of the same
          // layout fails loudly instead of being bound with the wrong class.
          if("layout/item_user_query_menu_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.ItemUserQueryMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_query_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWELLCOMEGUIDE: {
          // Only an exact tag match is accepted; a view inflated from another variant of the same
          // layout fails loudly instead of being bound with the wrong class.
          if("layout/item_wellcome_guide_0".equals(tag)) {
            return new ui.binding.ImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wellcome_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_MYPOPUPWINDOW: {
          // Only an exact tag match is accepted; a view inflated from another variant of the same
          // layout fails loudly instead of being bound with the wrong class.
          if("layout/my_popupwindow_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.MyPopupwindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_popupwindow is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPWINDOWCHOOSECITY: {
          // Only an exact tag match is accepted; a view inflated from another variant of the same
          // layout fails loudly instead of being bound with the wrong class.
          if("layout/popupwindow_choose_city_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.PopupwindowChooseCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popupwindow_choose_city is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPWINDOWTOPSEARCH: {
          // Only an exact tag match is accepted; a view inflated from another variant of the same
          // layout fails loudly instead of being bound with the wrong class.
          if("layout/popupwindow_top_search_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.PopupwindowTopSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popupwindow_top_search is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPWINDOWTOPSEARCHYBMORE: {
          // Only an exact tag match is accepted; a view inflated from another variant of the same
          // layout fails loudly instead of being bound with the wrong class.
          if("layout/popupwindow_top_search_ybmore_0".equals(tag)) {
            return new com.wy.gxyibaoapplication.databinding.PopupwindowTopSearchYbmoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popupwindow_top_search_ybmore is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before views[0] is read, which avoids an index error.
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

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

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

  private static class InnerBrLookup {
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

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      sKeys.put("layout/activity_rules_0", R.layout.activity_rules);
      sKeys.put("layout/activity_wellcome_guide_0", R.layout.activity_wellcome_guide);
      sKeys.put("layout/dialog_my_bottom_sheet_0", R.layout.dialog_my_bottom_sheet);
      sKeys.put("layout/dialog_perfect_account_info_0", R.layout.dialog_perfect_account_info);
      sKeys.put("layout/dialog_update_version_0", R.layout.dialog_update_version);
      sKeys.put("layout/fragment_account_0", R.layout.fragment_account);
      sKeys.put("layout/fragment_camerax_test_0", R.layout.fragment_camerax_test);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_ybmore_0", R.layout.fragment_home_ybmore);
      sKeys.put("layout/fragment_pelbevik_0", R.layout.fragment_pelbevik);
      sKeys.put("layout/item_banner_0", R.layout.item_banner);
      sKeys.put("layout/item_edit_menu_0", R.layout.item_edit_menu);
      sKeys.put("layout/item_edit_menu_foot_0", R.layout.item_edit_menu_foot);
      sKeys.put("layout/item_home_general_0", R.layout.item_home_general);
      sKeys.put("layout/item_home_ybmore_0", R.layout.item_home_ybmore);
      sKeys.put("layout/item_home_zcnews_0", R.layout.item_home_zcnews);
      sKeys.put("layout/item_hot_server_0", R.layout.item_hot_server);
      sKeys.put("layout/item_normal_bottonsheet_0", R.layout.item_normal_bottonsheet);
      sKeys.put("layout/item_normal_popup_list_0", R.layout.item_normal_popup_list);
      sKeys.put("layout/item_pelbevik_0", R.layout.item_pelbevik);
      sKeys.put("layout/item_pelbevik_lock_0", R.layout.item_pelbevik_lock);
      sKeys.put("layout/item_top_search_popupwindow_0", R.layout.item_top_search_popupwindow);
      sKeys.put("layout/item_user_issue_file_foot_0", R.layout.item_user_issue_file_foot);
      sKeys.put("layout/item_user_query_menu_0", R.layout.item_user_query_menu);
      sKeys.put("layout/item_wellcome_guide_0", R.layout.item_wellcome_guide);
      sKeys.put("layout/my_popupwindow_0", R.layout.my_popupwindow);
      sKeys.put("layout/popupwindow_choose_city_0", R.layout.popupwindow_choose_city);
      sKeys.put("layout/popupwindow_top_search_0", R.layout.popupwindow_top_search);
      sKeys.put("layout/popupwindow_top_search_ybmore_0", R.layout.popupwindow_top_search_ybmore);
    }
  }
}
