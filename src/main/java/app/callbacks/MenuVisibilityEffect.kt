package app.callbacks

import coroutines.util.g0_2

import n0.l1_2

class MenuVisibilityEffect(
    val tabIndex: Int,
    val visibleState: l1_2<Boolean>
) : suspend (g0_2) -> Unit {
    override suspend fun invoke(scope: g0_2) {
        // the first two tabs show their menu expanded
        val isGonggong = tabIndex == 0 || tabIndex == 1
        visibleState.value = isGonggong
    }
}
