package app.util

import androidx.navigation.NavHostController

import app.util2.UserSession
import app.util2.isAccountBound
import app.util2.isDoubleClick
import app.util2.isDrTokenValid

import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.bean.VelneNixData
import com.wy.gxyibaoapplication.config.YiBaoServerConfig.YiBaoMenuEnum

import org.greenrobot.eventbus.EventBus

object MenuNavigator {
    /**
     * 导航到指定菜单
     * @param bean 菜单数据
     * @param navCtrl 导航控制器
     */
    @JvmStatic
    fun navigateMenu(bean: MenuBean?, navCtrl: NavHostController) { // 导航到特定菜单
        when (bean?.menuEnum) {
            // 预约挂号
            YiBaoMenuEnum.yljk_yygh -> {
                if (isAccountBound() && isDrTokenValid()) {
                    val url =
                        "http://203.0.113.10:8008/web/schedule/#/layout/query/his/dept-query?accesstoken=${UserSession.loginUser?.drResult?.data?.accessToken}&agency_id=H45080200001&branchNode="
                    val velneNixData = VelneNixData(bean?.menuName, menuBean = bean, webUrl = url)
                    NavHelper.navigateTo(navCtrl, "gxyb_dr_web_h5", velneNixData)
                }
            }
            // 挂号记录
            YiBaoMenuEnum.yljk_ghjl -> {
                if (isAccountBound() && isDrTokenValid()) {
                    val url =
                        "http://203.0.113.10:8008/web/schedule/#/layout/query/his/reg-record-query?accesstoken=${UserSession.loginUser?.drResult?.data?.accessToken}&agency_id=H45080200001&branchNode="
                    val velneNixData = VelneNixData(bean?.menuName, menuBean = bean, webUrl = url)
                    NavHelper.navigateTo(navCtrl, "gxyb_dr_web_h5", velneNixData)
                }
            }
            // 挂号预约
            YiBaoMenuEnum.yljk_ghyy -> {
                if (isAccountBound() && isDrTokenValid()) {
                    NavHelper.navigateTo(navCtrl, "gxyb_gh_yy")
                }
            }
            //三甲医院
            YiBaoMenuEnum.yljk_szyx -> {
                if (isAccountBound()) {
                    NavHelper.navigateTo(navCtrl, "gxyb_szyx_hospital")
                }
            }
            // 处方流转
            YiBaoMenuEnum.ydzf_cflz -> {
                if (isAccountBound() && isDrTokenValid()) {
                    EventBus.getDefault().post(
                        EventBusPostData<String>(
                            EventBusEnum.CFLZ_BAIDU_LOCATION, ""
                        )
                    )
                }
            }
            //政策法规
            YiBaoMenuEnum.news_zcfg -> {
                NavHelper.navigateTo(navCtrl, "gxyb_yb_main_news_release", VelneNixData("zcfg", menuBean = bean, webUrl = ""))
            }
            //政策解读
            YiBaoMenuEnum.news_zcjd -> {
                NavHelper.navigateTo(navCtrl, "gxyb_yb_main_news_release", VelneNixData("zcjd", menuBean = bean, webUrl = ""))
            }
            //通知公告
            YiBaoMenuEnum.news_tzgg -> {
                NavHelper.navigateTo(navCtrl, "gxyb_yb_main_news_release", VelneNixData("tzgg", menuBean = bean, webUrl = ""))
            }
            else -> {
                if (!bean?.webUrl.isNullOrBlank()) {
                    if (isAccountBound() && isDrTokenValid()) {
                        val time = System.currentTimeMillis()
                        val webUrl = if (bean?.webUrl!!.contains("?")) {
                            "${bean?.webUrl}&accesstoken=${UserSession.loginUser?.drResult?.data?.accessToken}&appId=YOUR_APP_ID&time=${time}"
                        } else {
                            "${bean?.webUrl}?accesstoken=${UserSession.loginUser?.drResult?.data?.accessToken}&appId=YOUR_APP_ID&time=${time}"
                        }
                        val velneNixData = VelneNixData(bean?.menuName, menuBean = bean, webUrl = webUrl)
                        NavHelper.navigateTo(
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
    @JvmStatic
    fun navigateWebMenu(menu:MenuBean, navCtrl: NavHostController) {
        if (!isDoubleClick() && isDrTokenValid()) {
            if (menu.menuName=="医保码"){
                EventBus.getDefault().post(
                    EventBusPostData<String>(
                        EventBusEnum.HZ_NAVIGATE_YBM, ""
                    )
                )
            }else{
                val time = System.currentTimeMillis()
                val webUrl = if(menu.webUrl!!.contains("?")){
                    "${menu.webUrl}&accesstoken=${UserSession.loginUser?.drResult?.data?.accessToken}&appId=YOUR_APP_ID&time=${time}"
                }else{
                    "${menu.webUrl}?accesstoken=${UserSession.loginUser?.drResult?.data?.accessToken}&appId=YOUR_APP_ID&time=${time}"
                }
                val velneNixData=VelneNixData(menu.menuName, menuBean = menu, webUrl = webUrl)
                NavHelper.navigateTo(navCtrl, "pelbevik_dr_web_h5", velneNixData)
            }
        }
    }
}
