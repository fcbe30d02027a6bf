/*
 * Click handler that starts FilterSheetCoroutine in the given scope, so the caller returns at once
 * while the suspending work runs later.
 */
package hospital.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FilterSheetLauncher(
    private val scope: CoroutineScope,
    private val onFilterSelected: (String, String) -> Unit,
    private val hospitalState: i0.e3_2
) : () -> Unit {
    override fun invoke() {
            scope.launch {
                FilterSheetCoroutine(onFilterSelected, hospitalState)()
            }
        }
}
