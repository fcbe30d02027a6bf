/*
 * Adds the captured menu to the view model's edit list if it is not already there and the list
 * holds fewer than 14 entries; otherwise it shows a toast.
 */
package app.moreservice

import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService.MoreServiceViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import com.wy.gxyibaoapplication.utli.CommonUtils

class AddEditDataAction(private val viewModel: MoreServiceViewModel, private val menuBean: MenuBean) {
    suspend operator fun invoke() {
        if (!viewModel.isExitEditData(menuBean)) {
            val menuList: MutableStateFlow<MutableList<MenuBean>> = viewModel.editListData
            if (menuList.value.size < 14) {
                // A new list is assigned so the StateFlow gets a different value. For example, 13
                // entries become 14, and the next call then shows a toast.
                val newList = menuList.value.toMutableList()
                newList.add(menuBean)
                menuList.value = newList
            } else {
                CommonUtils.sendToast("已达上限")
            }

        } else {
            CommonUtils.sendToast("已存在")
        }
    }
}
