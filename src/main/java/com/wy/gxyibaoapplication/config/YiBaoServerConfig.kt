/*
 * Builds the menu entries (MenuBean) for the health-insurance service screens and opens the screen
 * for a chosen entry. The fixed menus are built new on every call, so callers may add to them or
 * reorder them freely. Menu data from the server comes in three forms: JSON strings, area or home
 * beans carrying a perms code, or a bare perms code with a name. Each form becomes a MenuBean with
 * a local icon and a YiBaoMenuEnum. navigateFragmentByEnum then turns that enum into a
 * NavController action. The object keeps no state, so its functions can be called in any order.
 */
package com.wy.gxyibaoapplication.config

import androidx.navigation.NavController
import com.google.gson.Gson
import com.beltadex.lib_common.util.LogUtil
import com.beltadex.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.AreaMenuBean2
import com.wy.gxyibaoapplication.bean.HomeAreaMenuBean
import com.wy.gxyibaoapplication.bean.MenuBean
import java.util.ArrayList

/**
 * Holds no fields. Every list or bean returned is new, and changing it affects no later call.
 */
object YiBaoServerConfig {
    /**
     * 我的服务的默认菜单: only the "编辑" entry, which the edit grid draws as its footer (the edit
     * switch) and which added services go in front of. A new list on every call, so callers may
     * add to it without affecting later calls.
     */
    fun getYBServerEditCaiDan(): ArrayList<MenuBean> {
        val menuBeanValue = ArrayList<MenuBean>()
        menuBeanValue.add(MenuBean("编辑", R.mipmap.icon_moreservice_edit, YiBaoMenuEnum.edit))
        return menuBeanValue
    }

    /**
     * Parses each string as a JSON MenuBean and keeps the input order. The icon is never taken
     * from the JSON: "编辑" gets the edit icon and every other entry gets the loading placeholder. A
     * string that fails anywhere in the try block is logged and dropped, so the result can be
     * shorter than the input. For example, ["{valid 编辑 entry}", "not json"] gives a one-item list
     * holding only the edit entry.
     */
    fun getCaiDabMenuByEnum(menuStrList: ArrayList<String>): ArrayList<MenuBean> {
        val gson = Gson()
        val returnValue = ArrayList<MenuBean>()
        for (temp in menuStrList) {
            try {
                val menuBean: MenuBean
                menuBean = gson.fromJson(temp, MenuBean::class.java)
                if (menuBean.menuName == "编辑") {
                    // Overwrites whatever resouceID the JSON held, so stored strings only need the
                    // name and enum.
                    menuBean.resouceID = R.mipmap.icon_moreservice_edit
                } else {
                    menuBean.resouceID = R.mipmap.icon_menu_loading
                }
                returnValue.add(menuBean)
            } catch (e: Exception) {
                // Only this entry is lost. The loop goes on with the next string.
                LogUtil.Logi("exception====" + e.message)
            }
        }
        return returnValue
    }

    /**
     * Maps an area menu bean's perms code to a local icon and enum. The displayed name, describe,
     * webPath, background and eventId come from the bean, while imgPath and fontColor come from
     * the arguments. When menuName is null the known codes use a fixed Chinese title, unknown
     * codes use "", and webPath is set to null in both cases. For example, perms "queryTZGG" with
     * a null menuName gives title "通知公告", icon icon_zcjd, enum news_tzgg and no webPath.
     */
    fun getCaiDanByWebServer(
        areaBean2: AreaMenuBean2?,
        imgPath: String?,
        fontColor: String?
    ): MenuBean? {
        // Stays null only when areaBean2 is null. Every other path assigns a bean.
        var menuBean: MenuBean? = null

        if(areaBean2!=null) {
            if(areaBean2!!.perms!=null) {
                // Exact, case-sensitive string match on perms. Any code not listed here falls to
                // the else branch and becomes dr_other with the loading icon.
                when (areaBean2!!.perms) {
                    "queryZCJD" -> if (areaBean2!!.menuName != null) menuBean = MenuBean(
                        areaBean2!!.menuName,
                        R.mipmap.icon_zcjd,
                        YiBaoMenuEnum.news_zcjd,
                        areaBean2!!.describe,
                        areaBean2!!.webPath,
                        imgPath,
                        fontColor,
                        areaBean2!!.background,
                        areaBean2!!.eventId
                    ) else menuBean = MenuBean(
                        "政策解读",
                        R.mipmap.icon_zcjd,
                        YiBaoMenuEnum.news_zcjd,
                        areaBean2!!.describe,
                        null,
                        imgPath,
                        fontColor,
                        areaBean2!!.background,
                        areaBean2!!.eventId
                    )
                    "queryZCFG" -> if (areaBean2!!.menuName != null) menuBean = MenuBean(
                        areaBean2!!.menuName,
                        R.mipmap.icon_zcfg,
                        YiBaoMenuEnum.news_zcfg,
                        areaBean2!!.describe,
                        areaBean2!!.webPath,
                        imgPath,
                        fontColor,
                        areaBean2!!.background,
                        areaBean2!!.eventId
                    ) else menuBean = MenuBean(
                        "政策法规",
                        R.mipmap.icon_zcfg,
                        YiBaoMenuEnum.news_zcfg,
                        areaBean2!!.describe,
                        null,
                        imgPath,
                        fontColor,
                        areaBean2!!.background,
                        areaBean2!!.eventId
                    )
                    "queryTZGG" -> if (areaBean2!!.menuName != null) menuBean = MenuBean(
                        areaBean2!!.menuName,
                        R.mipmap.icon_zcjd,
                        YiBaoMenuEnum.news_tzgg,
                        areaBean2!!.describe,
                        areaBean2!!.webPath,
                        imgPath,
                        fontColor,
                        areaBean2!!.background,
                        areaBean2!!.eventId
                    ) else menuBean = MenuBean(
                        "通知公告",
                        R.mipmap.icon_zcjd,
                        YiBaoMenuEnum.news_tzgg,
                        areaBean2!!.describe,
                        null,
                        imgPath,
                        fontColor,
                        areaBean2!!.background,
                        areaBean2!!.eventId
                    )
                    "SZYX" -> if (areaBean2!!.menuName != null) menuBean = MenuBean(
                        areaBean2!!.menuName,
                        R.mipmap.icon_main_yljk,
                        YiBaoMenuEnum.yljk_szyx,
                        areaBean2!!.describe,
                        areaBean2!!.webPath,
                        imgPath,
                        fontColor,
                        areaBean2!!.background,
                        areaBean2!!.eventId
                    ) else menuBean = MenuBean(
                        "数字影像",
                        R.mipmap.icon_main_yljk,
                        YiBaoMenuEnum.yljk_szyx,
                        areaBean2!!.describe,
                        null,
                        imgPath,
                        fontColor,
                        areaBean2!!.background,
                        areaBean2!!.eventId
                    )
                    "CFLZ" -> if (areaBean2!!.menuName != null) menuBean = MenuBean(
                        areaBean2!!.menuName,
                        R.mipmap.icon_menu_loading,
                        YiBaoMenuEnum.ydzf_cflz,
                        areaBean2!!.describe,
                        areaBean2!!.webPath,
                        imgPath,
                        fontColor,
                        areaBean2!!.background,
                        areaBean2!!.eventId
                    ) else menuBean = MenuBean(
                        "处方流转",
                        R.mipmap.icon_menu_loading,
                        YiBaoMenuEnum.ydzf_cflz,
                        areaBean2!!.describe,
                        null,
                        imgPath,
                        fontColor,
                        areaBean2!!.background,
                        areaBean2!!.eventId
                    )
                    else -> if (areaBean2!!.menuName != null) menuBean = MenuBean(
                        areaBean2!!.menuName,
                        R.mipmap.icon_menu_loading,
                        YiBaoMenuEnum.dr_other,
                        areaBean2!!.describe,
                        areaBean2!!.webPath,
                        imgPath,
                        fontColor,
                        areaBean2!!.background,
                        areaBean2!!.eventId
                    ) else menuBean = MenuBean(
                        "",
                        R.mipmap.icon_menu_loading,
                        YiBaoMenuEnum.dr_other,
                        areaBean2!!.describe,
                        null,
                        imgPath,
                        fontColor,
                        areaBean2!!.background,
                        areaBean2!!.eventId
                    )
                }
            } else {
                // A null perms is handled exactly like an unknown code: dr_other, the loading
                // icon, and "" when there is no name.
                if (areaBean2!!.menuName != null) menuBean = MenuBean(
                    areaBean2!!.menuName,
                    R.mipmap.icon_menu_loading,
                    YiBaoMenuEnum.dr_other,
                    areaBean2!!.describe,
                    areaBean2!!.webPath,
                    imgPath,
                    fontColor,
                    areaBean2!!.background,
                    areaBean2!!.eventId
                ) else menuBean = MenuBean(
                    "",
                    R.mipmap.icon_menu_loading,
                    YiBaoMenuEnum.dr_other,
                    areaBean2!!.describe,
                    null,
                    imgPath,
                    fontColor,
                    areaBean2!!.background,
                    areaBean2!!.eventId
                )
            }
        }
        // Callers must handle null, because a null areaBean2 is the only case that gives no menu.
        return menuBean
    }

    /**
     * Mirrors the previous function branch for branch, but for HomeAreaMenuBean. A new perms code
     * has to be added to both for area and home menus to show the same icon and enum. The same
     * rules apply: the name comes from the bean or a fixed title, webPath is dropped when there is
     * no name, and the result is null only when the bean is null.
     */
    fun getCaiDanByWebServer_home(
        areaBean2: HomeAreaMenuBean?,
        imgPath: String?,
        fontColor: String?
    ): MenuBean? {
        var menuBean: MenuBean? = null
        if(areaBean2!=null){
            if(areaBean2?.perms!=null){
                when(areaBean2?.perms){
                    "queryZCJD"->{
                        // A server-supplied name takes precedence and keeps the server webPath.
                        if(areaBean2?.menuName!=null) {
                            menuBean = MenuBean(
                                areaBean2.menuName,
                                R.mipmap.icon_zcjd,
                                YiBaoMenuEnum.news_zcjd,
                                areaBean2?.describe,
                                areaBean2?.webPath,
                                imgPath, fontColor,
                                areaBean2?.background,
                                areaBean2?.eventId
                            )
                        }else{
                            // Fallback title when the server sends no name. The web path is
                            // deliberately left null here.
                            menuBean = MenuBean(
                                "政策解读",
                                R.mipmap.icon_zcjd,
                                YiBaoMenuEnum.news_zcjd,
                                areaBean2?.describe,
                                null,
                                imgPath, fontColor,
                                areaBean2?.background,
                                areaBean2?.eventId
                            )
                        }
                    }
                    "queryZCFG"->{
                        if(areaBean2?.menuName!=null) {
                            menuBean = MenuBean(
                                areaBean2.menuName,
                                R.mipmap.icon_zcfg,
                                YiBaoMenuEnum.news_zcfg,
                                areaBean2?.describe,
                                areaBean2?.webPath,
                                imgPath, fontColor,
                                areaBean2?.background,
                                areaBean2?.eventId
                            )
                        }else{
                            menuBean = MenuBean(
                                "政策法规",
                                R.mipmap.icon_zcfg,
                                YiBaoMenuEnum.news_zcfg,
                                areaBean2?.describe,
                                null,
                                imgPath, fontColor,
                                areaBean2?.background,
                                areaBean2?.eventId
                            )
                        }
                    }
                    "queryTZGG"->{
                        // queryTZGG reuses the icon_zcjd icon but carries its own enum, news_tzgg.
                        if(areaBean2?.menuName!=null) {
                            menuBean = MenuBean(
                                areaBean2.menuName,
                                R.mipmap.icon_zcjd,
                                YiBaoMenuEnum.news_tzgg,
                                areaBean2?.describe,
                                areaBean2?.webPath,
                                imgPath, fontColor,
                                areaBean2?.background,
                                areaBean2?.eventId
                            )
                        }else{
                            menuBean = MenuBean(
                                "通知公告",
                                R.mipmap.icon_zcjd,
                                YiBaoMenuEnum.news_tzgg,
                                areaBean2?.describe,
                                null,
                                imgPath, fontColor,
                                areaBean2?.background,
                                areaBean2?.eventId
                            )
                        }
                    }
                      "SZYX"->{
                          // Produces yljk_szyx, the same enum as the 数字影像 entry in the 医疗服务 list.
                          if(areaBean2?.menuName!=null) {
                              menuBean = MenuBean(
                                  areaBean2.menuName,
                                  R.mipmap.icon_main_yljk,
                                  YiBaoMenuEnum.yljk_szyx,
                                  areaBean2?.describe,
                                  areaBean2?.webPath,
                                  imgPath,
                                  fontColor,
                                  areaBean2?.background,
                                  areaBean2?.eventId
                              )
                          }else{
                              menuBean = MenuBean(
                                  "数字影像",
                                  R.mipmap.icon_main_yljk,
                                  YiBaoMenuEnum.yljk_szyx,
                                  areaBean2?.describe,
                                  null,
                                  imgPath,
                                  fontColor,
                                  areaBean2?.background,
                                  areaBean2?.eventId
                              )
                          }
                      }
                      "CFLZ"->{
                          // Produces ydzf_cflz with the loading icon, since no dedicated icon is
                          // set for this code.
                          if(areaBean2?.menuName!=null) {
                              menuBean = MenuBean(
                                  areaBean2.menuName,
                                  R.mipmap.icon_menu_loading,
                                  YiBaoMenuEnum.ydzf_cflz,
                                  areaBean2?.describe,
                                  areaBean2?.webPath,
                                  imgPath,
                                  fontColor,
                                  areaBean2?.background,
                                  areaBean2?.eventId
                              )
                          }else{
                              menuBean = MenuBean(
                                  "处方流转",
                                  R.mipmap.icon_menu_loading,
                                  YiBaoMenuEnum.ydzf_cflz,
                                  areaBean2?.describe,
                                  null,
                                  imgPath,
                                  fontColor,
                                  areaBean2?.background,
                                  areaBean2?.eventId
                              )
                          }
                      }
                    else->{
                        if(areaBean2?.menuName!=null) {
                            menuBean = MenuBean(
                                areaBean2.menuName,
                                R.mipmap.icon_menu_loading,
                                YiBaoMenuEnum.dr_other,
                                areaBean2?.describe,
                                areaBean2?.webPath,
                                imgPath,
                                fontColor,
                                areaBean2?.background,
                                areaBean2?.eventId
                            )
                        }else{
                            // Unknown code and no name: the entry gets an empty title, but
                            // describe, background and eventId are still filled from the bean.
                            menuBean = MenuBean(
                                "",
                                R.mipmap.icon_menu_loading,
                                YiBaoMenuEnum.dr_other,
                                areaBean2?.describe,
                                null,
                                imgPath,
                                fontColor,
                                areaBean2?.background,
                                areaBean2?.eventId
                            )
                        }

                    }
                }
            }else{
                // Reached when perms is null; this gives the same result as the else branch above.
                if(areaBean2?.menuName!=null){
                    menuBean = MenuBean(
                        areaBean2.menuName,
                        R.mipmap.icon_menu_loading,
                        YiBaoMenuEnum.dr_other,
                        areaBean2?.describe,
                        areaBean2?.webPath,
                        imgPath,
                        fontColor,
                        areaBean2?.background,
                        areaBean2?.eventId
                    )
                }else{
                    menuBean = MenuBean(
                        "",
                        R.mipmap.icon_menu_loading,
                        YiBaoMenuEnum.dr_other,
                        areaBean2?.describe,
                        null,
                        imgPath,
                        fontColor,
                        areaBean2?.background,
                        areaBean2?.eventId
                    )
                }

            }

        }

        // Null only for a null areaBean2.
        return menuBean
    }

    //region 经典界面(MainActivity)的菜单
    /**
     * 医疗服务菜单(首页); the last item (更多) opens the whole list. A getter, so every read gives
     * a new list that callers may change.
     */
    val yiLiaoServerCaiDan: ArrayList<MenuBean>
        get() = arrayListOf(
            MenuBean("预约挂号", R.mipmap.static_zq_yygh, YiBaoMenuEnum.yljk_yygh),
            MenuBean("挂号记录", R.mipmap.icon_menu_loading, YiBaoMenuEnum.yljk_ghjl),
            MenuBean("挂号医院", R.mipmap.yiyuandefo, YiBaoMenuEnum.yljk_ghyy),
            MenuBean("移动支付", R.mipmap.icon_home_cflz, YiBaoMenuEnum.yljk_ydzf),
            MenuBean("数字影像", R.mipmap.icon_main_yljk, YiBaoMenuEnum.yljk_szyx),
            MenuBean("更多", R.mipmap.icon_moreservice_more, YiBaoMenuEnum.yl_more)
        )

    /**
     * Returns a fresh copy of yiLiaoServerCaiDan, including the trailing 更多 (yl_more) entry.
     */
    fun getMainYLServerCaiDan(): ArrayList<MenuBean> = yiLiaoServerCaiDan

    /**
     * Gives the same four 个人办事 entries as getYBServeCaiDan, as a separate new list.
     */
    fun getMainYBServeCaiDan(): ArrayList<MenuBean> = getYBServeCaiDan()

    /**
     * 个人办事(我要办)
     */
    fun getYBServeCaiDan(): ArrayList<MenuBean> = arrayListOf(
        MenuBean("异地就医备案申请", R.mipmap.icon_apply_ydba, YiBaoMenuEnum.ydjybasq),
        MenuBean("异地转诊(转院)备案", R.mipmap.icon_apply_ydzz, YiBaoMenuEnum.ydzzba),
        MenuBean("医保个人账户共济", R.mipmap.icon_apply_zhgj, YiBaoMenuEnum.zhgj_apply),
        MenuBean("门诊特殊慢性病备案", R.mipmap.icon_apply_mmba, YiBaoMenuEnum.mmba_apply)
    )

    /**
     * 个人查询(我要查)
     */
    fun getUserQueryCaiDan(): ArrayList<MenuBean> = arrayListOf(
        MenuBean("个人基本信息查询", R.mipmap.icon_query_grcbxx, YiBaoMenuEnum.grxxcx),
        MenuBean("医保缴费信息查询", R.mipmap.icon_query_ybjf, YiBaoMenuEnum.grjfcx),
        MenuBean("医保消费查询", R.mipmap.icon_query_ybjf, YiBaoMenuEnum.ybxfcx),
        MenuBean("医保账号查询", R.mipmap.icon_query_ybzh, YiBaoMenuEnum.ybzhcx),
        MenuBean("医疗账户收支明细查询", R.mipmap.icon_query_ybzh, YiBaoMenuEnum.ylzh_bill_query),
        MenuBean("个账划转查询", R.mipmap.icon_query_ybzh, YiBaoMenuEnum.gzhz_query),
        MenuBean("医保个人账户共济查询", R.mipmap.icon_query_ybzh, YiBaoMenuEnum.zhgj_query),
        MenuBean("异地就医备案查询", R.mipmap.icon_query_beian, YiBaoMenuEnum.ydba_query),
        MenuBean("慢性病备案查询", R.mipmap.icon_query_beian, YiBaoMenuEnum.mmba_query)
    )

    /**
     * 综合业务
     */
    fun getYBServerZhywCaiDan(): ArrayList<MenuBean> = arrayListOf(
        MenuBean("医保查询", R.mipmap.icon_query_grcbxx, YiBaoMenuEnum.user_query),
        MenuBean("定点医疗机构查询", R.mipmap.yiyuandefo, YiBaoMenuEnum.ddyljgcx),
        MenuBean("离休干部异地就医报销", R.mipmap.icon_apply_ydba, YiBaoMenuEnum.lxgbydjybx)
    )

    /**
     * 政策法规(新闻)
     */
    fun getYBServerZcnewsCaiDan(): ArrayList<MenuBean> = arrayListOf(
        MenuBean("政策法规", R.mipmap.icon_zcfg, YiBaoMenuEnum.news_zcfg),
        MenuBean("政策解读", R.mipmap.icon_zcjd, YiBaoMenuEnum.news_zcjd)
    )

    /**
     * 按名称搜索所有菜单
     */
    fun searchAllCaiDanByStr(str: String?): ArrayList<MenuBean> {
        // A new list on each call, so an empty search never shares state with a previous one.
        val result = ArrayList<MenuBean>()
        // Needed because contains("") is true for every name: without this return, a blank query
        // would match all entries.
        if (str.isNullOrBlank()) return result
        // Concatenates 4 + 9 + 3 + 2 + 6 = 24 entries in this fixed order, which is also the order
        // of the results.
        val all = getYBServeCaiDan() + getUserQueryCaiDan() + getYBServerZhywCaiDan() + getYBServerZcnewsCaiDan() + yiLiaoServerCaiDan
        // The query is trimmed but the names are not, and matching is a case-sensitive substring
        // test. The 更多 entry is never returned. For example, "查询" matches 9 entries from the 个人查询
        // list and 2 from 综合业务, 11 in all, in list order.
        all.filterTo(result) { it.menuEnum != YiBaoMenuEnum.yl_more && it.menuName.contains(str.trim()) }
        return result
    }

    /**
     * 服务端的菜单(perms)对应的本地菜单, 名称用服务端的; 不认识的perms返回null
     */
    fun getCaiDanByWebServer(perms: String?, menuName: String?): MenuBean? {
        // Translates a server perms code into one of 16 local enums. A null or unrecognised code
        // returns null from the whole function before any list is built.
        val menuEnum = when (perms) {
            "handleOffsideRecord" -> YiBaoMenuEnum.ydjybasq
            "handleOffsideReferral" -> YiBaoMenuEnum.ydzzba
            "accountShare" -> YiBaoMenuEnum.zhgj_apply
            "handleRecordForOCD" -> YiBaoMenuEnum.mmba_apply
            "queryBaseInfo" -> YiBaoMenuEnum.grxxcx
            "queryPaymentInfo" -> YiBaoMenuEnum.grjfcx
            "queryVitalPayment" -> YiBaoMenuEnum.ybxfcx
            "queryVitalAccount" -> YiBaoMenuEnum.ybzhcx
            "printBillDetailForMIA" -> YiBaoMenuEnum.ylzh_bill_query
            "queryAccountTransfer" -> YiBaoMenuEnum.gzhz_query
            "queryAccountShare" -> YiBaoMenuEnum.zhgj_query
            "queryOffsideRecord" -> YiBaoMenuEnum.ydba_query
            "queryRecordForOCD" -> YiBaoMenuEnum.mmba_query
            "queryMechanism" -> YiBaoMenuEnum.ddyljgcx
            "queryZCFG" -> YiBaoMenuEnum.news_zcfg
            "queryZCJD" -> YiBaoMenuEnum.news_zcjd
            else -> return null
        }
        // first throws NoSuchElementException when nothing matches. Every enum mapped above must
        // therefore appear in one of these four lists. The 医疗服务 list is not searched here.
        val local = (getYBServeCaiDan() + getUserQueryCaiDan() + getYBServerZhywCaiDan() + getYBServerZcnewsCaiDan())
            .first { it.menuEnum == menuEnum }
        // A null or blank server name falls back to the local name; the icon always comes from the
        // local entry. For example, ("queryMechanism", " ") gives "定点医疗机构查询" with the yiyuandefo
        // icon. The result carries no describe, webPath or colours.
        return MenuBean(if (menuName.isNullOrBlank()) local.menuName else menuName, local.resouceID, menuEnum)
    }

    /**
     * 打开菜单对应的界面
     */
    fun navigateFragmentByEnum(menuEnum: YiBaoMenuEnum, navController: NavController) {
        // Each supported enum maps to a navigation action id. Both news enums navigate with
        // arguments and return early. Every other enum not listed shows a toast and returns.
        val actionId = when (menuEnum) {
            // Written with the full package because the imported R is a different class that
            // supplies the icons; the action ids live in this app's R.
            YiBaoMenuEnum.ydjybasq -> com.wy.gxyibaoapplication.R.id.action_ydba_apply
            YiBaoMenuEnum.ydzzba -> com.wy.gxyibaoapplication.R.id.action_ydzz_apply
            YiBaoMenuEnum.zhgj_apply -> com.wy.gxyibaoapplication.R.id.action_zhgj_apply
            YiBaoMenuEnum.mmba_apply -> com.wy.gxyibaoapplication.R.id.action_mmba_apply
            YiBaoMenuEnum.lxgbydjybx -> com.wy.gxyibaoapplication.R.id.action_lxgbydjybx
            YiBaoMenuEnum.grxxcx -> com.wy.gxyibaoapplication.R.id.action_user_canbao_info
            YiBaoMenuEnum.grjfcx -> com.wy.gxyibaoapplication.R.id.action_user_jiaofei_info
            YiBaoMenuEnum.ybxfcx -> com.wy.gxyibaoapplication.R.id.action_user_yibao_pay_info
            YiBaoMenuEnum.ybzhcx -> com.wy.gxyibaoapplication.R.id.action_user_yibao_account
            YiBaoMenuEnum.ylzh_bill_query -> com.wy.gxyibaoapplication.R.id.action_yiliaozhanghu_bill_query
            YiBaoMenuEnum.gzhz_query -> com.wy.gxyibaoapplication.R.id.action_geZhangHuaZhuan_query
            YiBaoMenuEnum.zhgj_query -> com.wy.gxyibaoapplication.R.id.action_zhanghugongji_query
            YiBaoMenuEnum.ydba_query -> com.wy.gxyibaoapplication.R.id.action_user_yidibeian_query
            YiBaoMenuEnum.mmba_query -> com.wy.gxyibaoapplication.R.id.action_menmanbeian_query
            YiBaoMenuEnum.ddyljgcx -> com.wy.gxyibaoapplication.R.id.action_dingdian_yiliao
            YiBaoMenuEnum.user_query -> com.wy.gxyibaoapplication.R.id.action_user_query
            // Both news menus share one destination and differ only in the "title" and "newsUrl"
            // arguments, which carry a relative path.
            YiBaoMenuEnum.news_zcfg, YiBaoMenuEnum.news_zcjd -> {
                val bundle = android.os.Bundle()
                bundle.putString("title", if (menuEnum == YiBaoMenuEnum.news_zcfg) "政策法规" else "政策解读")
                bundle.putString("newsUrl", if (menuEnum == YiBaoMenuEnum.news_zcfg) "/system/news/queryZCFG" else "/system/news/queryZCJD")
                // Navigates here because this destination needs the bundle, which the plain
                // navigate at the end does not pass.
                navController.navigate(com.wy.gxyibaoapplication.R.id.action_news, bundle)
                // Without this return, control would reach the bundle-less navigate call below
                // with no actionId assigned.
                return
            }
            else -> {
                // Covers every enum not listed, including the 医疗服务 entries, edit, dr_other and
                // yl_more. The user sees "建设中" and nothing is opened.
                android.widget.Toast.makeText(navController.context, "建设中", android.widget.Toast.LENGTH_SHORT).show()
                // Skips the final navigate, since no action exists for these enums.
                return
            }
        }
        // The action must be reachable from the NavController's current destination. Navigation
        // throws IllegalArgumentException when it is not.
        navController.navigate(actionId)
    }
    //endregion

    enum class YiBaoMenuEnum {
        /**
         * Gson matches enum constants by name, so renaming a constant changes how JSON read by
         * getCaiDabMenuByEnum resolves menuEnum. edit is the constant used by
         * getYBServerEditCaiDan and for the "编辑" entry.
         */
        default_, edit,    //编辑菜单
        /**
         * Produced both by the static 医疗服务 list and by perms "SZYX". navigateFragmentByEnum only
         * shows a toast for it.
         */
        yljk_szyx,  //数字影像
        yljk_ydzf,  //移动支付
        yljk_yygh,  //预约挂号
        yljk_ghjl,  //挂号记录
        yljk_ghyy,  //挂号医院
        ydjybasq, ydzzba, grxxcx,  //个人信息查询
        grjfcx,  //个人缴费查询
        ybzhcx,  //社保账户查询
        ybxfcx,  //社保消费查询
        mmba_apply,  //免密办理
        zhgj_apply,  //账户挂失申请
        news_zwyw,  //政务要闻
        news_bjdt,  //本健动态
        news_sxdt,  //三乡动态
        news_zcfg,  //政策法规
        news_zcjd,  //政策解读
        /**
         * Only created from perms "queryTZGG". It has no navigation action, so selecting it shows
         * the toast.
         */
        news_tzgg,  //通知公告
        bszn,  //办事指南
        fwzx,  //服务专线
        jggs,  //机构概述
        zhgj_query,  //账户挂失查询
        ydba_query,  //移动办案查询
        ylzh_bill_query,  //医疗账户待遇查询
        gzhz_query,  //挂职换证查询
        mmba_query,  //密码办案查询
        ddyljgcx,  //待电子凭证查询
        /**
         * Only created from perms "CFLZ". Like news_tzgg, selecting it shows the toast.
         */
        ydzf_cflz,  //处方流转
        /**
         * Assigned when perms is null or not one of the codes the web-server mappers know.
         */
        dr_other,  //其他
        yb_ybcode,
        /**
         * Used only by the last entry of the 医疗服务 list, and excluded from name searches.
         */
        yl_more,  //更多医疗服务
        /**
         * Appears in the 综合业务 list and navigates to action_lxgbydjybx.
         */
        lxgbydjybx,  //离休干部异地就医报销
        /**
         * Labels the 医保查询 entry in 综合业务. It navigates to action_user_query rather than to a single
         * query screen.
         */
        user_query  //医保查询菜单
    }
}
