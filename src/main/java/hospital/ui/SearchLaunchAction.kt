/*
 * Each call starts a new coroutine in the given scope and does not cancel earlier ones, so quick
 * repeated clicks can run several jobs at once.
 */
package hospital.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 在 [scope] 中启动协程执行 [SearchPageJob]。
 */
class SearchLaunchAction(
    val scope: CoroutineScope,
    val onSelect: (String, String) -> Unit,
    val state: i0.e3_2,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            SearchPageJob(onSelect, state).run()
        }
    }
}
