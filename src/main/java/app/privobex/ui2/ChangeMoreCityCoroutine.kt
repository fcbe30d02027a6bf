/*
 * Applies the city at a list position. It stores that city as moreCityChoose, then walks the
 * city's area menus once. The walk sorts entries into three service-type lists, a 医疗健康服务 list and
 * a list of web server menus built from every grandchild. Only after the walk does it launch a
 * coroutine in the view model's scope, which publishes all five lists through
 * ChangeMoreCityFlowsCoroutine.
 */
package app.privobex.ui2

import androidx.lifecycle.viewModelScope
import com.wy.gxyibaoapplication.bean.AreaCityBean2
import com.wy.gxyibaoapplication.bean.AreaMenuBean2
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.config.YiBaoServerConfig
import kotlinx.coroutines.launch

class ChangeMoreCityCoroutine(
    private val model: GxybMainViewModel,
    private val position: Int,
) {
    fun run() {
        val areaCityBean = model.cityChooseList.value
        // A null list or an out-of-range position ends the call with nothing changed; for example,
        // position 3 with 3 cities returns here.
        if (areaCityBean == null || areaCityBean.size <= position)
            return

        val areasItemBean: AreaCityBean2 = areaCityBean[position]
        // Set before the menu null check, so a city without areaMenuList still becomes the chosen
        // city while the five lists keep their old values.
        model.moreCityChoose.value = areasItemBean
        val areaMenuList = areasItemBean.areaMenuList?:return
        val menulist = ArrayList<AreaMenuBean2>()
        val dzpzlist = ArrayList<AreaMenuBean2>()
        val ewmlist = ArrayList<AreaMenuBean2>()
        val idList = ArrayList<MenuBean>()
        val webSiteList = ArrayList<MenuBean>()
        for (menuBean in areaMenuList) {
            // every second-level child menu becomes a web server menu entry
            menuBean.children?.forEach {
                it.children?.forEach {
                    val menu = YiBaoServerConfig.getCaiDanByWebServer(
                        it,
                        it.imgBasePath + it.icon,
                        it.imgBasePath + it.homeIcon
                    )
                    // A null result from getCaiDanByWebServer is dropped, so webSiteList can be
                    // shorter than the number of grandchildren.
                    if (menu != null) {
                        webSiteList.add(menu)
                    }
                }
            }
            // Names must match exactly; a menu with any other name adds nothing here but still
            // feeds webSiteList above.
            when (menuBean.menuName) {
                "移动医保服务" -> {
                    menuBean.children?.forEach {
                        // serviceType 1 goes to menulist and 2 goes to dzpzlist. Anything else,
                        // null included, goes to ewmlist.
                        when (it.serviceType) {
                            "1" -> menulist.add(it)
                            "2" -> dzpzlist.add(it)
                            else -> ewmlist.add(it)
                        }
                    }
                }
                "医疗健康服务" -> {
                    menuBean.children?.forEach {
                        val menu = YiBaoServerConfig.getCaiDanByWebServer(
                            it,
                            it.imgBasePath + it.icon,
                            it.imgBasePath + it.homeIcon
                        )
                        if (menu != null) {
                            idList.add(menu)
                        }
                    }
                }
            }
        }
        model.viewModelScope.launch {
            ChangeMoreCityFlowsCoroutine(
                model,
                menulist,
                dzpzlist,
                ewmlist,
                idList,
                webSiteList
            ).run()
        }
    }
}
