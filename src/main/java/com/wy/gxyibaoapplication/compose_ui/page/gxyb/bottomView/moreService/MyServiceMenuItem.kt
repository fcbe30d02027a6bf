/*
 * Draws one my-services grid entry by handing a non-null bean, its index and the edit flag to the
 * shared menu item; a null bean draws nothing.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel

// 我的服务应用项（复用公共菜单项）
internal class MyServiceMenuItem(
    private val isEditModel: Boolean, // 是否编辑模式
    private val mainVM: GxybMainViewModel, // 主页面VM
    private val msVM: MoreServiceViewModel, // 更多服务VM
    private val changeEditState: (Boolean) -> Unit, // 更新编辑状态
    private val navCtrl: NavHostController, // 导航控制器
) {
    @Composable
    operator fun invoke(bean: MenuBean?, i: Int) {
        // 复用公共菜单项（是否编辑模式）
        bean?.let {
            // The click action is rebuilt on each composition, bound to this bean plus the held
            // edit flag, view models and navigator.
            myMenuItem(
                it, i, isEditModel, MyServiceMenuItemAction(
                    isEditModel = isEditModel, mainVM = mainVM, msVM = msVM, changeEditState = changeEditState, item = it, navCtrl = navCtrl
                )
            )
        }
    }
}
