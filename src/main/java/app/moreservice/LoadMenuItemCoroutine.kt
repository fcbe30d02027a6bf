/*
 * When invoked, builds a menu entry from an area menu bean, passing the image base path joined to
 * the icon and to the home icon. If an entry comes back, the given state is set to whether the
 * view model already contains it.
 */
package app.moreservice

import androidx.compose.runtime.MutableState
import com.wy.gxyibaoapplication.bean.AreaMenuBean2
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService.MoreServiceViewModel
import com.wy.gxyibaoapplication.config.YiBaoServerConfig

internal class LoadMenuItemCoroutine(
    private val areaBean: AreaMenuBean2,
    private val viewModel: MoreServiceViewModel,
    private val isSelectedState: MutableState<Boolean?>
) : Function0<Unit> {
    override fun invoke() {
        val menuBean = YiBaoServerConfig.getCaiDanByWebServer(
            areaBean,
            areaBean.imgBasePath + areaBean.icon,
            areaBean.imgBasePath + areaBean.homeIcon
        )

        // When the server config call returns null, the selection state keeps its previous value,
        // which may still be null.
        menuBean?.let {
            val isSelected = viewModel.containsMenu(it)
            isSelectedState.value = isSelected
        }
    }
}
