package com.wy.gxyibaoapplication.compose_ui.util

import androidx.navigation.NavHostController

import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.bean.VelneNixData
import com.wy.gxyibaoapplication.config.YiBaoServerConfig.YiBaoMenuEnum
import com.wy.gxyibaoapplication.utli.CommonUtils
import com.wy.gxyibaoapplication.utli.ConstantManager

import org.greenrobot.eventbus.EventBus

/**
 * 导航到指定菜单
 * @param bean 菜单数据
 * @param navCtrl 导航控制器
 */
fun CommonMenuClick(bean: MenuBean?, navCtrl: NavHostController) { // 导航到特定菜单
    when (bean?.menuEnum) {
        // 预约挂号
        YiBaoMenuEnum.yljk_yygh -> {
            if (CommonUtils.checkLoginState() && CommonUtils.checkDrTonkenNotNull()) {
                val url =
                    "http://203.0.113.10:8008/web/schedule/#/layout/query/his/dept-query?accesstoken=${ConstantManager.loginUser?.drResult?.data?.accessToken}&agency_id=H45080200001&branchNode="
                val velneNixData = VelneNixData(bean?.menuName, menuBean = bean, url = url)
                RouteUtils.navTo(navCtrl, "gxyb_dr_web_h5", velneNixData)
            }
        }
        // 挂号记录
        YiBaoMenuEnum.yljk_ghjl -> {
            if (CommonUtils.checkLoginState() && CommonUtils.checkDrTonkenNotNull()) {
                val url =
                    "http://203.0.113.10:8008/web/schedule/#/layout/query/his/reg-record-query?accesstoken=${ConstantManager.loginUser?.drResult?.data?.accessToken}&agency_id=H45080200001&branchNode="
                val velneNixData = VelneNixData(bean?.menuName, menuBean = bean, url = url)
                RouteUtils.navTo(navCtrl, "gxyb_dr_web_h5", velneNixData)
            }
        }
        // 挂号预约
        YiBaoMenuEnum.yljk_ghyy -> {
            if (CommonUtils.checkLoginState() && CommonUtils.checkDrTonkenNotNull()) {
                RouteUtils.navTo(navCtrl, "gxyb_gh_yy")
            }
        }
        //三甲医院
        YiBaoMenuEnum.yljk_szyx -> {
            if (CommonUtils.checkLoginState()) {
                RouteUtils.navTo(navCtrl, "gxyb_szyx_hospital")
            }
        }
        // 处方流转
        YiBaoMenuEnum.ydzf_cflz -> {
            if (CommonUtils.checkLoginState() && CommonUtils.checkDrTonkenNotNull()) {
                EventBus.getDefault().post(
                    EventBusPostData(
                        EventBusEnum.CFLZ_BAIDU_LOCATION, ""
                    )
                )
            }
        }
        //政策法规
        YiBaoMenuEnum.news_zcfg -> {
            RouteUtils.navTo(navCtrl, "gxyb_yb_main_news_release", VelneNixData("zcfg", menuBean = bean, url = ""))
        }
        //政策解读
        YiBaoMenuEnum.news_zcjd -> {
            RouteUtils.navTo(navCtrl, "gxyb_yb_main_news_release", VelneNixData("zcjd", menuBean = bean, url = ""))
        }
        //通知公告
        YiBaoMenuEnum.news_tzgg -> {
            RouteUtils.navTo(navCtrl, "gxyb_yb_main_news_release", VelneNixData("tzgg", menuBean = bean, url = ""))
        }
        else -> {
            if (!bean?.webUrl.isNullOrBlank()) {
                if (CommonUtils.checkLoginState() && CommonUtils.checkDrTonkenNotNull()) {
                    val time = System.currentTimeMillis()
                    val webUrl = if (bean?.webUrl!!.contains("?")) {
                        "${bean?.webUrl}&accesstoken=${ConstantManager.loginUser?.drResult?.data?.accessToken}&appId=YOUR_APP_ID&time=${time}"
                    } else {
                        "${bean?.webUrl}?accesstoken=${ConstantManager.loginUser?.drResult?.data?.accessToken}&appId=YOUR_APP_ID&time=${time}"
                    }
                    val velneNixData = VelneNixData(bean?.menuName, menuBean = bean, url = webUrl)
                    RouteUtils.navTo(
                        navCtrl, "gxyb_dr_web_h5",
                        velneNixData
                    )
                }
            }
        }
    }
}
/**
 *  打开 webview 页面
 * @param menu
 */
fun clickMenu(menu:MenuBean, navCtrl: NavHostController) {
    if (!CommonUtils.isFastClick() && CommonUtils.checkDrTonkenNotNull()) {
        if (menu.menuName=="医保码"){
            EventBus.getDefault().post(
                EventBusPostData(
                    EventBusEnum.HZ_NAVIGATE_YBM, ""
                )
            )
        }else{
            val time = System.currentTimeMillis()
            val webUrl = if(menu.webUrl!!.contains("?")){
                "${menu.webUrl}&accesstoken=${ConstantManager.loginUser?.drResult?.data?.accessToken}&appId=YOUR_APP_ID&time=${time}"
            }else{
                "${menu.webUrl}?accesstoken=${ConstantManager.loginUser?.drResult?.data?.accessToken}&appId=YOUR_APP_ID&time=${time}"
            }
            val velneNixData=VelneNixData(menu.menuName, menuBean = menu, url = webUrl)
            RouteUtils.navTo(navCtrl, "pelbevik_dr_web_h5", velneNixData)
        }
    }
}
