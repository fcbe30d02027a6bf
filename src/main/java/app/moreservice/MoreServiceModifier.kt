/*
 * Composable modifier extension that makes a menu entry clickable and runs MenuClickAction2 on
 * tap, with no ripple indication. The isSelected flag goes into MenuClickAction2's isAdd
 * parameter, so when it is true a tap toggles the menu in the view model instead of opening it.
 * The same loadingState is handed on and is updated only in that add path.
 */
package app.moreservice

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.wy.gxyibaoapplication.bean.AreaMenuBean2
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService.MoreServiceViewModel
import app.permission.PermissionStateHolder
import androidx.navigation.NavController

class MoreServiceModifier(
    private val bean: AreaMenuBean2,
    private val isSelected: Boolean,
    private val viewModel: MoreServiceViewModel,
    private val permission: PermissionStateHolder,
    private val navController: NavController,
    private val loadingState: MutableState<Boolean>
) : @Composable Modifier.() -> Modifier {
    @Composable
    override fun invoke(p1: Modifier): Modifier {

        // 处理菜单项点击

            val clickAction = MenuClickAction2(
                        bean,
                        isSelected,
                        viewModel,
                        permission,
                        navController,
                        loadingState
                    )

            return p1.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = clickAction
            )
    }
}
