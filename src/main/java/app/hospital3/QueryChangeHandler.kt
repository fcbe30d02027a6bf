/*
 * Takes a selected string and writes it into the MutableState at once, so readers of that state
 * recompose. It then launches a coroutine in the given scope to hide the bottom sheet, because
 * hide is a suspending call.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package app.hospital3

import androidx.compose.runtime.MutableState
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 选择区域后更新查询条件，并在协程中切换底部弹窗状态。
 */
private class QueryChangeHandler(
    private val scope: CoroutineScope,
    private val query: MutableState<String>,
    private val sheetState: ModalBottomSheetState
) : (String) -> Unit {
    override fun invoke(newQuery: String) {
        query.value = newQuery
        scope.launch {
            sheetState.hide()
        }
    }
}
