/*
 * Click handler bound to one RecommendHosType. Each click launches a coroutine in the given scope
 * that runs submitRecommend for that entry, which reports it and then hides the sheet.
 */
package hospital.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** 选中类型后在协程中提交。 */
@OptIn(ExperimentalMaterialApi::class)
class SubmitSearchAction(
    private val scope: CoroutineScope,
    private val onSelected: (String, String) -> Unit,
    private val item: RecommendHosType,
    private val state: ModalBottomSheetState,
) : () -> Unit {

    override fun invoke() {
        // The entry is fixed when the handler is built, so each list row needs its own instance.
        scope.launch {
            submitRecommend(onSelected, item, state)
        }
    }
}
