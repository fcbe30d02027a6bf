/*
 * Loads the menu through the view model's repository and sorts the entries into menu, banner and
 * notice lists, which are then emitted in that order to the view model's three states. A
 * COMPOSE_LOAD_STATE event carrying true goes out on EventBus before the request, and one carrying
 * false goes out once the request returns.
 */
package app.privivel

import com.beltadex.gxyibaoapplication.R
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.priviVel.PriviVelViewModel
import com.wy.gxyibaoapplication.config.YiBaoServerConfig
import org.greenrobot.eventbus.EventBus

suspend fun loadPriviVelDataSuspend(priviVelViewModel: PriviVelViewModel) {
    EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, true))
    val response = priviVelViewModel.repository.request { getPriviVelMenuSuspend() }
    EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false))

    val menuList = mutableListOf<MenuBean>()
    val bannerList = mutableListOf<MenuBean>()
    val noticeList = mutableListOf<MenuBean>()

    // The fixed medical-code entry is added first, so it always leads menuList ahead of the server
    // entries.
    menuList.add(
        MenuBean(
            "医保码",
            R.mipmap.icon_privivel_ybm,
            YiBaoServerConfig.YiBaoMenuEnum.yb_ybcode,
            "就医购药，免带卡"
        )
    )

    for (item in (response.data as PriviVelMenuData?)?.menuList ?: emptyList()) {
        // A parentType of "1" goes to the menu and "2" goes to banners; any other value, null
        // included, goes to notices, and null data adds no server entries.
        when (item.parentType) {
            "1" -> menuList.add(priviVelViewModel.toMenuBean(item))
            "2" -> bannerList.add(priviVelViewModel.toMenuBean(item))
            else -> noticeList.add(priviVelViewModel.toMenuBean(item))
        }
    }

    priviVelViewModel.menuState.emit(menuList)
    priviVelViewModel.bannerState.emit(bannerList)
    priviVelViewModel.noticeState.emit(noticeList)
}
