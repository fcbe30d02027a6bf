/*
 * On each change it stores the new query text and then launches a PharmacyLoadCoroutine on the
 * given state. Every change starts another coroutine.
 */
package hospital.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SearchQueryChangeHandler(
    private val scope: CoroutineScope,
    private val query: MutableState<String>,
    private val state: i0.e3_2
) : (String) -> Unit {
    override fun invoke(newQuery: String) {
        query.value = newQuery
        scope.launch(block = PharmacyLoadCoroutine(state))
    }
}
