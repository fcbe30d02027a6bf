/*
 * Maps a tab label to a type code: 全部 to an empty string, 办理 to "1" and 查询 to "2". It stores that
 * code in typeState and then reloads the search menu with the chosen entry's prefix and area id,
 * the current keyword and the same code.
 */
package app.callbacks

import com.wy.gxyibaoapplication.compose_ui.page.dralatro.home.HomeViewModel
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel

import n0.l1_2

class TabSelectAction(
    val typeState: l1_2<String>,
    val keywordState: l1_2<String>,
    val viewModel: HomeViewModel,
    val activityViewModel: HZActivityViewModel
): Function1<String, Unit> {
    override fun invoke(tab: String) {
        // Any other label matches no branch, so neither typeState nor the data changes. typeState
        // is written first, so a later QueryAction, which reads typeState.value, sends the same
        // code.
        when(tab){
            "全部"->{
                typeState.value = ""
                viewModel.loadSearchMenuData(
                    activityViewModel.chosenPelbeVik?.baseUrlPrefix.toString(),
                    activityViewModel.chosenPelbeVik?.areaId.toString(),
                    stateValue(keywordState),
                    ""
                )
            }
            "办理"->{
                typeState.value = "1"
                viewModel.loadSearchMenuData(
                    activityViewModel.chosenPelbeVik?.baseUrlPrefix.toString(),
                    activityViewModel.chosenPelbeVik?.areaId.toString(),
                    stateValue(keywordState),
                    "1"
                )
            }
            "查询"->{
                typeState.value = "2"
                viewModel.loadSearchMenuData(
                    activityViewModel.chosenPelbeVik?.baseUrlPrefix.toString(),
                    activityViewModel.chosenPelbeVik?.areaId.toString(),
                    stateValue(keywordState),
                    "2"
                )
            }
        }
    }
}
