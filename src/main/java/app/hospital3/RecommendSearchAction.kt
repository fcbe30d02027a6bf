/*
 * Callback that reads the search text, the three filter values and the chosen item's deptId each
 * time it is invoked. It passes them, along with pelbevikId, to searchPharmacies.
 */
package app.hospital3

import androidx.compose.runtime.MutableState
import com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital.RecommondPhaViewModel
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel
import i4.a_2

/**
 * 按当前搜索与筛选条件查询推荐药店。
 */
class RecommendSearchAction(
    private val recommondPhaViewModel: RecommondPhaViewModel,
    private val hzActivityViewModel: HZActivityViewModel,
    private val pelbevikId: a_2<RecommendHospital>,
    private val search: MutableState<String>,
    private val screenText: MutableState<String>,
    private val screenGreyLevel: MutableState<String>,
    private val screenDeptLevel: MutableState<String>
) : () -> Unit{
    override fun invoke() {
        // The safe call followed by toString() means a null chosenPelbeVik or a null deptId
        // reaches the view model as the string "null".
        recommondPhaViewModel.searchPharmacies(
            search.value, hzActivityViewModel.chosenPelbeVik?.deptId.toString(),
            screenText.value, screenGreyLevel.value, screenDeptLevel.value,pelbevikId)

    }
}
