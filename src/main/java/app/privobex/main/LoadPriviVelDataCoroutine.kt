/*
 * Shows a loading state around the network request, then sorts the returned menus into local
 * lists. Each list is emitted whole to the view model's three holders, in the order one, two,
 * other.
 */
package app.privobex.main

import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.priviVel.PriviVelViewModel
import com.wy.gxyibaoapplication.config.YiBaoServerConfig
import org.greenrobot.eventbus.EventBus

// Loads the big-home menus and splits them by parent type into the view model's three lists
internal suspend fun PriviVelViewModel.loadPriviVelData() {
    // Posting true before the request lets the loading indicator cover the whole network call;
    // false is posted once it returns.
    EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, true))
    val response = repository.getPriviVelMenu()
    EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false))

    // The lists are filled locally and emitted only when complete, so collectors never see a
    // half-built list.
    val tempMenuList1 = ArrayList<MenuBean>()
    val tempMenuList2 = ArrayList<MenuBean>()
    val tempMenuList3 = ArrayList<MenuBean>()

    // This fixed entry always comes first in list one, even when the response carries no menus.
    tempMenuList1.add(
        MenuBean(
            "医保码",
            R.mipmap.icon_privivel_ybm,
            YiBaoServerConfig.YiBaoMenuEnum.yb_ybcode,
            "就医购药，免带卡"
        )
    )

    // Example: parentType "1", "2", "3", "" go to list one, list two, other, other. A null data or
    // menu list leaves lists two and three empty.
    response.data?.menuList?.forEachIndexed { _, menu ->
        when (menu.parentType) {
            "1" -> tempMenuList1.add(toMenuBean(menu))
            "2" -> tempMenuList2.add(toMenuBean(menu))
            else -> tempMenuList3.add(toMenuBean(menu))
        }
    }

    priviVelMenuOneList.emit(tempMenuList1)
    priviVelMenuTwoList.emit(tempMenuList2)
    priviVelMenuOtherList.emit(tempMenuList3)
}
