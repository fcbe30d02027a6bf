/*
 * Publishes the five menu lists built for a chosen city into the view model's state holders in one
 * pass. The list objects themselves are assigned and replace the previous values.
 */
package app.privobex.ui2

import com.wy.gxyibaoapplication.bean.AreaMenuBean2
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel

class ChangeMoreCityFlowsCoroutine(
    private val model: GxybMainViewModel,
    private val menulist: ArrayList<AreaMenuBean2>,
    private val dzpzlist: ArrayList<AreaMenuBean2>,
    private val ewmlist: ArrayList<AreaMenuBean2>,
    private val idList: ArrayList<MenuBean>,
    private val webSiteList: ArrayList<MenuBean>,
) {
    /**
     * idList (医疗健康服务) goes to cityMenuYLJKList and webSiteList, all menus of the city, to the
     * searched cityMenuList.
     */
    fun run() {
        // The three service-type groups from 移动医保服务 go to the moreWYB, moreWYC and moreOther
        // holders.
        model.moreWYBList.value = menulist
        model.moreWYCList.value = dzpzlist
        model.moreOtherList.value = ewmlist
        model.cityMenuList.value = webSiteList
        model.cityMenuYLJKList.value = idList
    }
}
