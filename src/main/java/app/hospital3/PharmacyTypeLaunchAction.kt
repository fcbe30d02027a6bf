/*
 * Launches PharmacySearchSheetTask in scope so a non-suspending caller can start it, and invoke
 * returns without waiting. The keyword is fixed when this object is built.
 */
package app.hospital3

import k0.h3_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PharmacyTypeLaunchAction(
    private val scope: CoroutineScope,
    private val onResult: (String, String) -> Unit,
    private val keyword: String,
    private val searchState: h3_2
) {
    operator fun invoke() {
        scope.launch {
            PharmacySearchSheetTask(onResult, keyword, searchState).invoke()
        }
    }
}
