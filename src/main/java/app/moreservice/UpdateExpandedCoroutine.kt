/*
 * Sets the expanded flag to whatever the view model's containsMenu returns for the given menu. It
 * recomputes that value each time the suspend invoke is called.
 */
package app.moreservice

import androidx.compose.runtime.MutableState
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService.MoreServiceViewModel

class UpdateExpandedCoroutine(private val menu: MenuBean, private val viewModel: MoreServiceViewModel, private val expanded: MutableState<Boolean>)
 {
    suspend fun invoke() {
        expanded.value = viewModel.containsMenu(menu)
    }
}
