/*
 * Suspend lambda object that, when run in a coroutine, calls i() on the held sheet state.
 */
package app.hospital3

import k0.h3_2
import kotlinx.coroutines.CoroutineScope

/**
 * 在协程中切换底部弹窗状态。
 */
private class MoreSheetCoroutine(
    private val sheetState: h3_2
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.i()
    }
}
