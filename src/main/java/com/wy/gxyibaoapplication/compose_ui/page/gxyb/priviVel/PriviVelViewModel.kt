package com.wy.gxyibaoapplication.compose_ui.page.gxyb.priviVel

import app.privobex.main.loadPriviVelData
import com.beltadex.lib_common.viewModel.BaseViewModel
import com.wy.gxyibaoapplication.bean.MenuBean
import kotlinx.coroutines.flow.MutableStateFlow

class PriviVelViewModel (
    internal val repository: PriviVelRepository
) : BaseViewModel() {
    val menuFlow = MutableStateFlow<List<MenuBean>?>(null)
    val selectedFlow = MutableStateFlow<Set<MenuBean>?>(null)

    /**
     * 大字版 menus by parentType: "1" (with 医保码 first), "2" (公共查询), any other.
     */
    val priviVelMenuOneList = MutableStateFlow<ArrayList<MenuBean>?>(null)
    val priviVelMenuTwoList = MutableStateFlow<ArrayList<MenuBean>?>(null)
    val priviVelMenuOtherList = MutableStateFlow<ArrayList<MenuBean>?>(null)

    fun getPriviVelData() {
        launchIO {
            loadPriviVelData()
        }
    }

    /**
     * A null source field becomes the text "null" through toString(), not a null value. The path is
     * the menu's H5 address and the icon the full icon URL.
     */
    fun toMenuBean(menu: PriviVelMenu):MenuBean =
        MenuBean(
            menuName = menu.menuName.toString(),
            description = menu.describes.toString(),
            webUrl = menu.path.toString(),
            webIcon = menu.complete_iconUrl.toString(),
        )
}
