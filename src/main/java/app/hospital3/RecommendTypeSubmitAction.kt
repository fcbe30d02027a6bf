/*
 * Handles a submitted description and type. It stores both in their states, then calls
 * viewModel.searchPharmacies with the current hospital, department id, type, level and address,
 * and passes callback along.
 */
package app.hospital3

import androidx.compose.runtime.MutableState
import com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital.RecommondPhaViewModel
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel

class RecommendTypeSubmitAction(
    private val viewModel: RecommondPhaViewModel,
    private val activityViewModel: HZActivityViewModel,
    private val callback: i4.a_2<RecommendHospital>,
    private val descripState: MutableState<String>,
    private val typeState: MutableState<String>,
    private val hospitalState: MutableState<String>,
    private val levelState: MutableState<String>,
    private val addressState: MutableState<String>
) : Function2<String, String, Unit> {
    override fun invoke(descrip: String, value: String) {
        descripState.value = descrip
        typeState.value = value
        // A null chosenPelbeVik becomes the string "null" through Kotlin's nullable toString.
        val dept = activityViewModel.chosenPelbeVik
        // The type is passed third, before level and address; RecommendSubmitAction passes its
        // value fifth instead.
        viewModel.searchPharmacies(
            hospitalState.value,
            dept?.deptId.toString(),
            typeState.value,
            levelState.value,
            addressState.value,
            callback
        )
    }
}
