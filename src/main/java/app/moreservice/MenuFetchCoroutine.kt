/*
 * Suspending block that builds a MenuBean for one area menu through
 * YiBaoServerConfig.getCaiDanByWebServer, passing icon and home icon paths, each formed by
 * prefixing imgBasePath. It then stores in visibleState whether the view model's containsMenu
 * reports that menu.
 */
package app.moreservice

import com.wy.gxyibaoapplication.bean.AreaMenuBean2
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService.MoreServiceViewModel
import com.wy.gxyibaoapplication.config.YiBaoServerConfig
import kotlinx.coroutines.CoroutineScope
import l0.l1_2

class MenuFetchCoroutine(
    val areaMenu: AreaMenuBean2,
    val model: MoreServiceViewModel,
    val visibleState: l1_2<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val menu: MenuBean? =
            YiBaoServerConfig.getCaiDanByWebServer(
                areaMenu,
                areaMenu.imgBasePath
                        + areaMenu.icon,
                areaMenu.imgBasePath
                        + areaMenu.homeIcon
            )
        // When the call returns null, visibleState keeps its previous value.
        menu?.apply {
            val containsMenu = model.containsMenu(this)
            visibleState.let { state ->
                state.value =
                    containsMenu
            }
        }
    }
}
