/*
 * Suspend step that reports an entry's label and value to the callback and then hides the bottom
 * sheet.
 */
package hospital.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

/** 回调选中的类型后收起底部弹窗。 */
@OptIn(ExperimentalMaterialApi::class)
suspend fun submitRecommend(
    onSelected: (String, String) -> Unit,
    item: RecommendHosType,
    dialogState: ModalBottomSheetState,
) {
    onSelected(item.dictLabel, item.dictValue)
    // hide is a suspend call that animates the sheet closed, so this function must run inside a
    // coroutine.
    dialogState.hide()
}
