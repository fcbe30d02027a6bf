/*
 * A text-change callback that sets both the shown search text and the view model's
 * queryParams.token to each new input.
 */
package app.hospital3

import androidx.compose.runtime.MutableState
import com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital.RecommondPhaViewModel

class SearchTextChangeAction(
    val viewModel: RecommondPhaViewModel,
    val searchText: MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) {
        searchText.value = it
        viewModel.queryParams.token = it
    }
}
