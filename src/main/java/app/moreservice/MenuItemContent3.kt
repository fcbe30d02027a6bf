/*
 * Adapts a lazy-list item slot to the MenuItem composable by passing all eight constructor values
 * through unchanged, under the same parameter names. The LazyItemScope argument is ignored, so no
 * item-scope modifiers are applied.
 */
package app.moreservice

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.navigation.NavController
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService.MoreServiceViewModel

class MenuItemContent3(
    private val menu: MenuBean,
    private val scope: NavController,
    private val viewModel: MoreServiceViewModel,
    private val isLoadGe: Boolean,
    private val isLoading: Int,
    private val isShowDiffPerson: GxybMainViewModel,
    private val isShowSnackbar: SnackbarHostState,
    private val onItemClick: Boolean
) {
    @Composable
    operator fun invoke(p1: LazyItemScope) {
        // The values are plain vals fixed at construction, so a changed isLoading or onItemClick
        // reaches MenuItem only through a new MenuItemContent3 instance.
        MenuItem(
            menu = menu,
            scope = scope,
            viewModel = viewModel,
            isLoadGe = isLoadGe,
            isLoading = isLoading,
            isShowDiffPerson = isShowDiffPerson,
            isShowSnackbar = isShowSnackbar,
            onItemClick = onItemClick
        )
    }
}
