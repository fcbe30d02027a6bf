/*
 * Suspending block that passes the list state held in scrollState, together with the holder's
 * value plus offset, to b0.t0_2.h. A holder at 2 with offset 3 gives a target of 5.
 */
package app.moreservice

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import l0.l1_2

class MenuScrollCoroutine(
    val scrollState: Ref.ObjectRef<b0.t0_2>,
    val offset: Int,
    val indexState: l1_2<Int>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val listState = scrollState.element
        val selectedIndex =
            SubMenuItemContent.readIndex(indexState) + offset
        b0.t0_2.h(
            listState,
            selectedIndex
        )
    }
}
