/*
 * Lets a lazy list item render one menu entry by passing all its arguments, in order and
 * unchanged, to Menu2Item.
 */
package app.moreservice

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.wy.gxyibaoapplication.bean.AreaMenuBean2
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService.MoreServiceViewModel
import permission.lifecycle.ActivityResultHost

@Composable
fun LazyItemScope.MenuItemContainer(
    menuItem: AreaMenuBean2,
    navigator: NavController,
    viewModel: MoreServiceViewModel,
    isLoggedIn: Boolean,
    isEditing: Boolean,
    listener: ActivityResultHost
) {
    Menu2Item(menuItem, navigator, viewModel, isLoggedIn, isEditing, listener)
}
