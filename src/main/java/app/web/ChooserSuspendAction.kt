/*
 * Suspending action that calls k() on the held listState and ignores the scope it is given.
 */
package app.web

import kotlinx.coroutines.CoroutineScope

class ChooserSuspendAction(
    private val `listState`: k0.h3_2
    ) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        this.listState.k()
    }
}
