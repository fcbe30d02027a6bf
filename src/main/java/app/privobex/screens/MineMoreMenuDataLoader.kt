/*
 * Fetches the more-menu data through the view model's repository and turns each returned entry
 * into a MenuBean via YiBaoServerConfig.getCaiDanByWebServer. The resulting list is then published
 * on the view model's mineMoreMenus.
 */
package app.privobex.screens

import androidx.lifecycle.viewModelScope
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.bean.MineMoreMenuBean
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.config.YiBaoServerConfig
import kotlinx.coroutines.launch

internal class MineMoreMenuDataLoader(
    private val viewModel: GxybMainViewModel,
) {

    suspend fun load() {
        val result = viewModel.repository.request({ getMineMoreMenuData() }) as BaseHttpResponse<*>
        // A code other than "200", a null data field or a null menuList leaves mineMoreMenus
        // untouched.
        if (result.code == "200") {
            val mineMoreMenuBean: MineMoreMenuBean? = result.data as MineMoreMenuBean?
            if (mineMoreMenuBean != null) {
                mineMoreMenuBean.menuList?.let { bean ->
                    val menuList = arrayListOf<MenuBean>()
                    // Entries for which getCaiDanByWebServer returns null are dropped, so three
                    // entries with one null result give a list of two. Icon paths are imgBasePath
                    // joined directly to icon or homeIcon.
                    bean.forEach { areaMenuBean2 ->
                        YiBaoServerConfig.getCaiDanByWebServer(
                            areaMenuBean2,
                            areaMenuBean2.imgBasePath + areaMenuBean2.icon,
                            areaMenuBean2.imgBasePath + areaMenuBean2.homeIcon
                        )?.let { menuList.add(it) }
                    }

                    // The emit is launched on viewModelScope, so load can return before the list
                    // is published, and the emit is not cancelled with the caller's coroutine.
                    viewModel.viewModelScope.launch { viewModel.mineMoreMenus.emit(menuList) }
                }
            }
        }
    }
}
