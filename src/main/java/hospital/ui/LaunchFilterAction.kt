/*
 * Click handler that launches selectPageJob in the given scope with the captured callback, filter
 * value, sheet type and state, returning before the job runs.
 */
package hospital.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchFilterAction(
    private val scope: CoroutineScope,
    private val onFilterSelected: (String, String) -> Unit,
    private val filterValue: String,
    private val sheetType: Int,
    private val hospitalState: i0.e3_2
) : () -> Unit {
    override fun invoke() {
            scope.launch {
                selectPageJob(onFilterSelected, filterValue, sheetType, hospitalState)
            }
        }
}
