/*
 * Runs the same city menu search as ApplySearchAction, but only when AppUtils2.shouldIgnoreClick()
 * returns false; otherwise the click does nothing.
 */
package app.moreservice

import androidx.compose.runtime.MutableState
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import app.util2.AppUtils2

class ApplySearchIfAllowed(
    private val viewModel: GxybMainViewModel,
    private val textState: MutableState<String>,
    private val visibleState: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        if (!AppUtils2.shouldIgnoreClick()) {
              val text = textState.value
              // As in ApplySearchAction, "null" or "NULL" in the field becomes an empty keyword.
              val keyword = if (text == "null" || text == "NULL") "" else text
              viewModel.searchCityMenu(keyword)
              visibleState.value = true
        }
    }
}
