package com.wy.gxyibaoapplication.compose_ui.page.gxyb.priviVel

import app.privobex.main.PriviVelMenu
import app.privobex.main.PriviVelRepository
import app.viewmodel.BaseViewModel
import com.wy.gxyibaoapplication.bean.MenuBean
import kotlinx.coroutines.flow.MutableStateFlow

class PriviVelViewModel (
    private val repository: PriviVelRepository
) : BaseViewModel() {
    val menuFlow = MutableStateFlow<List<MenuBean>?>(null)
    val selectedFlow = MutableStateFlow<Set<MenuBean>?>(null)
    val stateFlow = MutableStateFlow<PriviVelState?>(null)

    /**
     * A null source field becomes the text "null" through toString(), not a null value.
     */
    fun toMenuBean(menu: PriviVelMenu):MenuBean =
        MenuBean(
            menuName = menu.menuName.toString(),
            title = menu.describes.toString(),
            path = menu.path.toString(),
            ico = menu.iconUrl.toString(),
            params = null
        )
}
