/*
 * Reloads the search menu through loadSearchMenuData with the chosen entry's prefix and area id,
 * the current keyword from stateValue, and a type that is always empty. A null chosenPelbeVik
 * sends the text "null" for both the prefix and the area id.
 */
package app.callbacks

import com.wy.gxyibaoapplication.compose_ui.page.dralatro.home.HomeViewModel
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel

import n0.l1_2

class ResetQueryAction(
    val viewModel: HomeViewModel,
    val activityViewModel: HZActivityViewModel,
    val keywordState: l1_2<String>
): Function0<Unit> {
    override fun invoke() {
        val activityViewModel = activityViewModel
        val baseUrlPrefix = activityViewModel.chosenPelbeVik?.baseUrlPrefix.toString()
        val areaId = activityViewModel.chosenPelbeVik?.areaId.toString()
        val keyword = stateValue(keywordState)
        viewModel.loadSearchMenuData(baseUrlPrefix, areaId, keyword, "")
    }
}
