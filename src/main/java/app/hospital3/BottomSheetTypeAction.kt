/*
 * Starts BottomSheetTypeTask in a new coroutine on scope, so a non-suspending caller can trigger
 * it. The invoke call does not wait for the task to finish.
 */
package app.hospital3

import k0.h3_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sd.CityItem

internal class BottomSheetTypeAction(
    private val scope: CoroutineScope,
    private val onResult: (String, String) -> Unit,
    private val sheetState: CityItem,
    private val searchState: h3_2
) {
    operator fun invoke() {
        scope.launch {
            BottomSheetTypeTask(onResult, sheetState, searchState).invoke()
        }
    }
}
