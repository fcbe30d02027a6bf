/*
 * Click handler that runs a city menu search with the current field text, then sets the visibility
 * state so the results show.
 */
package app.moreservice

import androidx.compose.runtime.MutableState
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel

class ApplySearchAction(
    private val viewModel: GxybMainViewModel,
    private val textState: MutableState<String>,
    private val visibleState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
         val text = textState.value
              // The literal text "null" or "NULL" becomes an empty keyword before it reaches
              // searchCityMenu.
              val keyword = if (text == "null" || text == "NULL") "" else text
              viewModel.searchCityMenu(keyword)
              visibleState.value = true
    }

}
