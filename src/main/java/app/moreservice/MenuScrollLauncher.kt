/*
 * Zero-argument callback that starts a MenuScrollCoroutine in the given scope on each call and
 * does not wait for it to finish. The target index is computed only when the coroutine runs, so it
 * uses the holder's value at that moment.
 */
package app.moreservice

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import l0.l1_2

class MenuScrollLauncher(
    val scope: CoroutineScope,
    val scrollState: Ref.ObjectRef<b0.t0_2>,
    val offset: Int,
    val indexState: l1_2<Int>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        scope.launch(
            block = MenuScrollCoroutine(
                scrollState,
                offset,
                indexState
            )
        )
    }
}
