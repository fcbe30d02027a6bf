package app.callbacks

import com.wy.gxyibaoapplication.compose_ui.page.dralatro.home.HomeViewModel
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel

import n0.l1_2

class QueryAction(
    val keywordState: l1_2<String>,
    val typeState: l1_2<String>,
    val viewModel: HomeViewModel,
    val activityViewModel: HZActivityViewModel
): Function0<Unit> {
    override fun invoke() {
        val activityViewModel = activityViewModel
        // Without a chosenPelbeVik, the safe call gives null, and toString() sends the text "null"
        // for both prefix and area id.
        val baseUrlPrefix = activityViewModel.chosenPelbeVik?.baseUrlPrefix.toString()
        val areaId = activityViewModel.chosenPelbeVik?.areaId.toString()
        val keyword = stateValue(keywordState)
        val type = typeState.value
        // Unlike ResetQueryAction, this sends the current type filter.
        viewModel.loadSearchMenuData(baseUrlPrefix, areaId, keyword, type)
    }
}
