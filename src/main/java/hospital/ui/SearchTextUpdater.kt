/*
 * Writes each query to the search field state first and then to the repository's input, so both
 * always hold the same text.
 */
package hospital.ui

import androidx.compose.runtime.MutableState
import com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital.RecommondHosViewModel

class SearchTextUpdater(
    private val viewModel: RecommondHosViewModel,
    private val searchTextState: MutableState<String>
) : (String) -> Unit {
    override fun invoke(query: String) {
            searchTextState.value = query
            viewModel.repository.input = query
        }
}
