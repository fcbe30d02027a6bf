package com.wy.gxyibaoapplication.config

import logging.Logger
import com.google.gson.Gson
import com.beltadex.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.AreaMenuBean2
import com.wy.gxyibaoapplication.bean.HomeAreaMenuBean
import com.wy.gxyibaoapplication.bean.MenuBean
import java.util.ArrayList

object YiBaoServerConfig {
    /**
     * Always returns a new, empty, mutable list, so callers may add to it without affecting later
     * calls.
     */
    fun getYBServerEditCaiDan(): ArrayList<MenuBean> {
        val menuBeanValue = ArrayList<MenuBean>()
        return menuBeanValue
    }

    /**
     * Builds one MenuBean per JSON string, in input order. A string that fails to parse is logged
     * and skipped, so the result can be shorter than the input; an empty input gives an empty
     * list.
     */
    fun getCaiDabMenuByEnum(menuStrList: ArrayList<String>): ArrayList<MenuBean> {
        val gson = Gson()
        val returnValue = ArrayList<MenuBean>()
        for (temp in menuStrList) {
            try {
                val menuBean: MenuBean
                // Each entry is parsed on its own, so one malformed string does not stop the rest
                // of the list.
                menuBean = gson.c(MenuBean::class.java, temp)
                // The icon is always overwritten here, replacing any resouceID carried in the
                // JSON. Only an exact menuName of "编辑" gets the edit icon; every other name,
                // including null, gets the loading icon.
                if (menuBean.menuName == "编辑") {
                    menuBean.resouceID = R.mipmap.icon_moreservice_edit
                } else {
                    menuBean.resouceID = R.mipmap.icon_menu_loading
                }
                returnValue.add(menuBean)
            } catch (e: Exception) {
                Logger.log("exception====" + e.message)
            }
        }
        return returnValue
    }

    /**
     * Maps one server menu entry to a MenuBean. It returns null only when areaBean2 is null; any
     * non-null input yields a bean. imgPath and fontColor are passed through unchanged in every
     * branch.
     */
    fun getCaiDanByWebServer(
        areaBean2: AreaMenuBean2?,
        imgPath: String?,
        fontColor: String?
    ): MenuBean? {
        // This stays null only when areaBean2 is null, because every branch below assigns it.
        var menuBean: MenuBean? = null

        if(areaBean2!=null) {
            if(areaBean2!!.perms!=null) {
                // perms is matched exactly and case-sensitively. Any value not listed falls to
                // dr_other with the loading icon. For each known perms there are two branches:
                // with a server menuName, or with a fixed fallback title.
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
                // A null perms is handled the same way as an unknown perms: dr_other, the loading
                // icon, and an empty name when menuName is missing.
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
        // When menuName is null, every branch also sets webPath to null, even if the server sent
        // one. A missing name therefore drops the link as well as changing the title.
        return menuBean
    }

    /**
     * Same mapping as getCaiDanByWebServer, but for HomeAreaMenuBean. The perms values, icons,
     * enum values and fallback titles must be kept identical in both methods, or the same entry
     * will render differently in the two places.
     */
    fun getCaiDanByWebServer_home(
        areaBean2: HomeAreaMenuBean?,
        imgPath: String?,
        fontColor: String?
    ): MenuBean? {
        var menuBean: MenuBean? = null
        if(areaBean2!=null){
            // areaBean2 is already known to be non-null here, so the safe calls below never
            // short-circuit. Only perms and menuName can actually be null.
            if(areaBean2?.perms!=null){
                when(areaBean2?.perms){
                    "queryZCJD"->{
                        if(areaBean2?.menuName!=null) {
                            menuBean = MenuBean(
                                areaBean2?.menuName,
                                R.mipmap.icon_zcjd,
                                YiBaoMenuEnum.news_zcjd,
                                areaBean2?.describe,
                                areaBean2?.webPath,
                                imgPath, fontColor,
                                areaBean2?.background,
                                areaBean2?.eventId
                            )
                        }else{
                            // The fixed fallback title is used only when the server gives no
                            // menuName, and webPath is dropped with it.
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
                                areaBean2?.menuName,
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
                        // Notices reuse the policy-interpretation icon (icon_zcjd); only the enum
                        // value distinguishes them from queryZCJD.
                        if(areaBean2?.menuName!=null) {
                            menuBean = MenuBean(
                                areaBean2?.menuName,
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
                          if(areaBean2?.menuName!=null) {
                              menuBean = MenuBean(
                                  areaBean2?.menuName,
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
                          if(areaBean2?.menuName!=null) {
                              menuBean = MenuBean(
                                  areaBean2?.menuName,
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
                        // Unknown perms keep the server's name and link, but always map to
                        // dr_other with the loading icon.
                        if(areaBean2?.menuName!=null) {
                            menuBean = MenuBean(
                                areaBean2?.menuName,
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
                            // With neither a known perms nor a menuName, the bean gets an
                            // empty-string title rather than null.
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
                // A null perms gives the same result as the else branch of the when above.
                if(areaBean2?.menuName!=null){
                    menuBean = MenuBean(
                        areaBean2?.menuName,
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

        return menuBean
    }

    /**
     * Menu identifiers that the mapping methods attach to each bean. Where several constants share
     * a line, the trailing comment describes only the last one on that line.
     */
    enum class YiBaoMenuEnum {
        default_, edit,    //编辑菜单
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
        ydzf_cflz,  //处方流转
        dr_other,  //其他
        yb_ybcode
    }
}
