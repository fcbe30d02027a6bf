/*
 * Lazy list item that draws one menu entry with AreaMenuItem2, passing the bean, navigation
 * controller, view model, selection flag, enabled flag and permission holder straight through.
 */
package app.moreservice

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.wy.gxyibaoapplication.bean.AreaMenuBean2
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService.MoreServiceViewModel
import app.permission.PermissionStateHolder
import androidx.navigation.NavController

class MoreServiceLazyItem(
    private val bean: AreaMenuBean2,
    private val navController: NavController,
    private val viewModel: MoreServiceViewModel,
    private val isSelected: Boolean,
    private val isEnabled: Boolean,
    private val permission: PermissionStateHolder,
    private val flags: Int
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {

         // No closing flag is passed, so AreaMenuItem2 uses its default for that parameter, as in
         // MoreServiceGridItem.
         AreaMenuItem2(
                bean,
                navController,
                viewModel,
                isSelected,
                isEnabled,
                permission
            )

    }
}
