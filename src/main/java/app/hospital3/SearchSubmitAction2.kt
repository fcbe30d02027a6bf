/*
 * Launches RegionSelectCoroutine with onResult and searchState in scope, so a non-suspending
 * caller can start it. The invoke call does not wait for it to finish.
 */
package app.hospital3

import k0.h3_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SearchSubmitAction2(
    private val scope: CoroutineScope,
    private val onResult: (String, String) -> Unit,
    private val searchState: h3_2
) {
    operator fun invoke() {
        scope.launch {
            RegionSelectCoroutine(onResult, searchState).invoke()
        }
    }
}
