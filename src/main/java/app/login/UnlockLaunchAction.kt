/*
 * Pairs a suspend task that calls k() on the sheet state with a plain action that launches that
 * task in the given scope. This lets a non-suspending click run it.
 */
package app.login

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UnlockSheetTask(val sheetState: k0.h3_2) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.k()
    }
}


class UnlockLaunchAction(
    val sheetState: k0.h3_2,
    val scope: CoroutineScope
) : () -> Unit {

    override fun invoke() {
        // launch returns at once, so the caller does not wait for k() to finish.
        scope.launch(block = UnlockSheetTask(sheetState))
    }
}
