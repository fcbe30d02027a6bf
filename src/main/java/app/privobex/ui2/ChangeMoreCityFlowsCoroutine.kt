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
     * idList goes to selectedMenu and webSiteList to menuBeans; the field names do not pair up.
     */
    fun run() {
        model.menuList.value = menulist
        model.dzpzState.value = dzpzlist
        model.qrCodeImage.value = ewmlist
        model.menuBeans.value = webSiteList
        model.selectedMenu.value = idList
    }
}
