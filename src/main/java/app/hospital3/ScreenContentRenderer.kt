/*
 * A composable wrapper that renders PharmacyRecommendScreens.BottomSheetOptions with the view
 * model, coroutine scope, search state, keyword and three selection callbacks it was built with.
 * It holds no state of its own. Each recomposition of invoke passes the same constructor values
 * through unchanged.
 */
package app.hospital3

import androidx.compose.runtime.Composable
import com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital.RecommondPhaViewModel
import k0.h3_2
import kotlinx.coroutines.CoroutineScope

internal class ScreenContentRenderer(
    private val viewModel: RecommondPhaViewModel,
    private val scope: CoroutineScope,
    private val searchState: h3_2,
    private val keyword: String,
    private val onHospitalSelect: (String, String) -> Unit,
    private val onPharmacySelect: (String, String) -> Unit,
    private val onTypeSelect: (String, String) -> Unit
) {
    @Composable
    operator fun invoke() {
        PharmacyRecommendScreens.BottomSheetOptions(
            viewModel = viewModel,
            scope = scope,
            searchState = searchState,
            keyword = keyword,
            onHospitalSelect = onHospitalSelect,
            onPharmacySelect = onPharmacySelect,
            onTypeSelect = onTypeSelect
        )
    }
}
