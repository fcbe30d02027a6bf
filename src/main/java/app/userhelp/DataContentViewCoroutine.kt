package app.userhelp

import kotlinx.coroutines.CoroutineScope

// Coroutine body launched from DataContentView; it does nothing
class DataContentViewCoroutine : suspend (CoroutineScope) -> Unit {
    /**
     * The body is empty, so launching it completes at once.
     */
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
