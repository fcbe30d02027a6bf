/*
 * A suspend block for launching that calls k on the held state.
 */
package hospital.ui

import kotlinx.coroutines.CoroutineScope

class PharmacyLoadCoroutine(
    val state: i0.e3_2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.k()
    }
}
