/*
 * Click handler that launches a coroutine in the given scope to run the suspend function
 * resetRecommend with the selection callback and the bottom-sheet state.
 */
package hospital.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** 在协程中执行提交。 */
@OptIn(ExperimentalMaterialApi::class)
class SubmitLaunchAction(
    private val scope: CoroutineScope,
    private val onSelected: (String, String) -> Unit,
    private val dialogState: ModalBottomSheetState,
) : () -> Unit {

    override fun invoke() {
        // launch returns at once, so the click finishes before resetRecommend does, and cancelling
        // the scope cancels the work.
        scope.launch {
            resetRecommend(onSelected, dialogState)
        }
    }
}
