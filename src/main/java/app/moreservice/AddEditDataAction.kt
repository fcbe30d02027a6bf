package app.moreservice

import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService.MoreServiceViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import utils.AppUtils

/**
 * Adds menuBean to the edit list only when it is absent and the list holds fewer than 14 items.
 */
class AddEditDataAction(private val viewModel: MoreServiceViewModel, private val menuBean: MenuBean) {
    suspend operator fun invoke() {
        if (!viewModel.containsMenu(menuBean)) {
            val menuList: MutableStateFlow<List<MenuBean>> = viewModel.menuListFlow
            // With 13 items the add makes 14. At 14 the add is refused with a toast.
            if (menuList.value.size < 14) {
                // A new list is assigned because a StateFlow only emits when the new value differs
                // from the old one.
                val newList = menuList.value.toMutableList()
                newList.add(menuBean)
                menuList.value = newList
            } else {
                AppUtils.showToast("已达上限")
            }

        } else {
            AppUtils.showToast("已存在")
        }
    }
}
