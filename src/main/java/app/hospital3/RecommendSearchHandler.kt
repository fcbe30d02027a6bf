/*
 * Acts as a (description, value) callback. It writes both into shared states and then starts
 * viewModel.searchHospitals with firstState, the new value, secondState and the paging items. The
 * states are written first, so the search reads the value just chosen.
 */
package app.hospital3

import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems
import com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital.RecommondHosViewModel

class RecommendSearchHandler(
    private val viewModel: RecommondHosViewModel,
    private val pagingItems: LazyPagingItems<HospitalInfo>,
    private val descripState: MutableState<String>,
    private val valueState: MutableState<String>,
    private val firstState: MutableState<String>,
    private val secondState: MutableState<String>
) : (String, String) -> Unit {

    override fun invoke(descrip: String, value: String) {
        descripState.value = descrip
        valueState.value = value


        // descripState is stored but not passed to the search.
        viewModel.searchHospitals(
            firstState.value,
            valueState.value,
            secondState.value,
            pagingItems,
        )
    }
}
