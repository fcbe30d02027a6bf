/*
 * Stores the typed input in keywordState, then launches LoadMoreHospitalsAction, which calls
 * searchState.k(). The state is written before the launch, so it is already updated when the
 * coroutine starts.
 */
package app.hospital3

import androidx.compose.runtime.MutableState
import k0.h3_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HospitalSearchInputHandler(
    private val scope: CoroutineScope,
    private val keywordState: MutableState<String>,
    private val searchState: h3_2
) {
    operator fun invoke(input: String) {
        keywordState.value = input
        scope.launch {
            LoadMoreHospitalsAction(searchState).invoke()
        }
    }
}
