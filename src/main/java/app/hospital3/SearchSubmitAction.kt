/*
 * A two-argument callback. It stores descrip and type in their states, then starts a pharmacy
 * search on recommendViewModel with the current field values and pagingState.
 */
package app.hospital3

import androidx.compose.runtime.MutableState
import com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital.RecommondPhaViewModel
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel

class SearchSubmitAction(
    val recommendViewModel: RecommondPhaViewModel,
    val activityViewModel: HZActivityViewModel,
    val pagingState: i4.a_2<RecommendHospital>,
    val descripState: MutableState<String>,
    val typeState: MutableState<String>,
    val keywordField: MutableState<String>,
    val regionField: MutableState<String>,
    val sortField: MutableState<String>
) : (String, String) -> Unit {
    override fun invoke(descrip: String, type: String) {
        descripState.value = descrip
        // type must be stored first, because the search reads it back from typeState.value as
        // keywordText2.
        typeState.value = type
        // A null chosenPelbeVik gives zoneId the text "null", since null.toString() returns "null".
        recommendViewModel.searchPharmacies(
            areaCode = keywordField.value,
            zoneId = activityViewModel.chosenPelbeVik?.deptId.toString(),
            keyword = regionField.value,
            keywordText2 = typeState.value,
            keywordText = sortField.value,
            hospitalList = pagingState
        )
    }
}
