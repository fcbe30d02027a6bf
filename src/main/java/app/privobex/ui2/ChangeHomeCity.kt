/*
 * Selecting a home city by index marks that city as chosen. It then builds four menu lists from
 * the city's menus whose hot flag is "1" and hands them to ChangeHomeCityUpdate, which assigns
 * them by argument position to the view model's city menu fields. Handle, query and common menus
 * are capped at four entries each, but policy menus are not capped.
 */
package app.privobex.ui2

import androidx.lifecycle.viewModelScope
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.config.YiBaoServerConfig
import kotlinx.coroutines.launch

fun GxybMainViewModel.changeHomeCity(pos: Int)
{
    viewModelScope.launch {
        // A null city list ends the coroutine silently, leaving homeCityChoose unchanged.
        val cityList=homeCityList.value?:return@launch
        // An out-of-range index returns before homeCityChoose is set; e.g. with 3 cities, pos 3
        // exits here.
        if(cityList.size<=pos){
            //地区配置出错
            return@launch
        }
        val areaMenuBean= cityList[pos]
        // The chosen city is set before its lists are built, so observers briefly see the new city
        // with the previous city's menus.
        homeCityChoose.value= areaMenuBean

        val xinNoticeList = ArrayList<MenuBean>()
        val serviceMenuList= ArrayList<MenuBean>()
        val noticeMenuList= ArrayList<MenuBean>()
        val mainFuncList = ArrayList<MenuBean>()

        // Missing typeMenus or handleMenus leaves this list empty, and the empty list is still
        // published.
        areaMenuBean.typeMenus?.handleMenus?.let {
            for (hamB in it)
            {
                if(hamB.hot=="1")
                {
                    val onB=YiBaoServerConfig.getCaiDanByWebServer_home(hamB,
                        hamB.imgBasePath+hamB.icon,
                        hamB.imgBasePath+hamB.homeIcon)?:continue
                    // A null conversion skips the item without counting it, so the list keeps the
                    // first four hot items that convert.
                    if(mainFuncList.size<4)
                        mainFuncList.add(onB)
                }
            }
        }

        areaMenuBean.typeMenus?.queryMenus?.let {
            for (hamB in it)
            {
                if(hamB.hot=="1") {
                    val onB = YiBaoServerConfig.getCaiDanByWebServer_home(
                        hamB,
                        hamB.imgBasePath + hamB.icon,
                        hamB.imgBasePath + hamB.homeIcon
                    )?:continue
                    if (noticeMenuList.size < 4)
                        noticeMenuList.add(onB)
                }

            }
        }

        // Common menus fill xinNoticeList, which ChangeHomeCityUpdate assigns to cityMenuZHYWList.
        areaMenuBean.typeMenus?.commonMenus?.let {
            for (hamB in it)
            {
                if(hamB.hot=="1") {
                    val onB = YiBaoServerConfig.getCaiDanByWebServer_home(
                        hamB,
                        hamB.imgBasePath + hamB.icon,
                        hamB.imgBasePath + hamB.homeIcon
                    )?:continue
                    if (xinNoticeList.size < 4)
                        xinNoticeList.add(onB)
                }

            }
        }

        areaMenuBean.typeMenus?.policyMenus?.let {
            for (hamB in it)
            {
                if(hamB.hot=="1") {
                    val onB = YiBaoServerConfig.getCaiDanByWebServer_home(
                        hamB,
                        hamB.imgBasePath + hamB.icon,
                        hamB.imgBasePath + hamB.homeIcon
                    )?:continue
                    // Every hot policy menu that converts is kept.
                    serviceMenuList.add(onB)
                }

            }
        }

        // Publishing runs in a new coroutine launched on the same scope rather than being called
        // inline.
        this@changeHomeCity.viewModelScope.launch {
            ChangeHomeCityUpdate(
                mainFuncList,
                noticeMenuList,
                xinNoticeList,
                serviceMenuList
            )
        }
    }
}
