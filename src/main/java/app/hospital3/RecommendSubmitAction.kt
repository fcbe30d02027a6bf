/*
 * Handles a submitted description and value. It stores both in their states, then calls
 * viewModel.searchPharmacies with the current hospital, department id, level, address and value,
 * and passes callback along.
 */
package app.hospital3

import androidx.compose.runtime.MutableState
import com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital.RecommondPhaViewModel
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel

class RecommendSubmitAction(
    private val viewModel: RecommondPhaViewModel,
    private val activityViewModel: HZActivityViewModel,
    private val callback: i4.a_2<RecommendHospital>,
    private val descripState: MutableState<String>,
    private val valueState: MutableState<String>,
    private val hospitalState: MutableState<String>,
    private val levelState: MutableState<String>,
    private val addressState: MutableState<String>
) : Function2<String, String, Unit> {
    override fun invoke(descrip: String, value: String) {
        descripState.value = descrip
        valueState.value = value
        // If chosenPelbeVik is null, dept?.deptId.toString() gives the text "null", not a Kotlin
        // null.
        val dept = activityViewModel.chosenPelbeVik
        // The value goes fifth, after address; RecommendTypeSubmitAction passes its type third
        // instead.
        viewModel.searchPharmacies(
            hospitalState.value,
            dept?.deptId.toString(),
            levelState.value,
            addressState.value,
            valueState.value,
            callback
        )
    }
}
