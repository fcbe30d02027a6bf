/*
 * Callback that stores the chosen description and type in their states, then runs a hospital
 * search with area, level and type.
 */
package hospital.ui

import androidx.compose.runtime.MutableState
import com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital.RecommondHosViewModel

class SearchHospitalLambda(
    private val viewModel: RecommondHosViewModel,
    private val hospitalState: i4.a_2<AppState>,
    private val descripState: MutableState<String>,
    private val typeState: MutableState<String>,
    private val areaState: MutableState<String>,
    private val levelState: MutableState<String>
) : (String, String) -> Unit {
    override fun invoke(descrip: String, type: String) {
        descripState.value = descrip
        typeState.value = type
        // The type is read back from typeState just after it is set, so the search uses the new
        // type; the description is stored but not passed to the search.
        viewModel.searchHospitals(
            areaState.value,
            levelState.value,
            typeState.value,
            hospitalState
        )
    }
}
