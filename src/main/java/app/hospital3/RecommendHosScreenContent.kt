/*
 * Function object that captures the recommended-hospital screen state and, when invoked with a
 * composer, passes all of it to FilterOptionsPanel.
 */
package app.hospital3

import androidx.compose.runtime.Composer
import coroutines.util.g0_2
import com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital.RecommondHosViewModel
import k0.h3_2

class RecommendHosScreenContent(
    private val viewModel: RecommondHosViewModel,
    private val scope: g0_2,
    private val listState: h3_2,
    private val keyword: String,
    private val onMHospitalKeywordChange: (String, String) -> Unit,
    private val onSearchClick: (String, String) -> Unit,
    private val updateValue: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The changed argument is not used; the flags come from updateValue with its lowest bit forced
     * on, so 6 becomes 7 and 7 stays 7.
     */
    override fun invoke(composer: Composer, changed: Int) {
        FilterOptionsPanel(
            viewModel,
            scope,
            listState,
            keyword,
            onMHospitalKeywordChange,
            onSearchClick,
            composer,
            updateValue or 1
        )
    }

}
