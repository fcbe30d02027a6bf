/*
 * Reads the current hospital, keyword and type states when invoked and hands them, with onResult,
 * to viewModel.searchHospitals. Because the values are read inside invoke, changes made to the
 * states after construction are picked up.
 */
package app.hospital3

import androidx.compose.runtime.MutableState
import com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital.RecommondHosViewModel
import i4.a_2

class SearchQueryAction(
    private val viewModel: RecommondHosViewModel,
    private val onResult: a_2<HealthFacility?>,
    private val hospitalState: MutableState<String>,
    private val keywordState: MutableState<String>,
    private val typeState: MutableState<String>
) {
    operator fun invoke() {
        viewModel.searchHospitals(
            hospitalState.value,
            keywordState.value,
            typeState.value,
            onResult
        )
    }
}
