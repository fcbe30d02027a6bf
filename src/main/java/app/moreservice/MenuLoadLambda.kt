/*
 * A callable with no arguments. Each call launches MenuLoadCoroutine in the stored scope with
 * items, index and pageState, and returns without waiting for the coroutine to finish.
 */
package app.moreservice

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class MenuLoadLambda: Lambda<Unit>, () -> Unit {
    val scope:CoroutineScope
    val items: Ref.ObjectRef<b0.t0_2>
    val index: Int
    val pageState:MutableState<Int>

    /**
     * super(0) sets the Lambda arity to zero, which matches the () -> Unit type.
     */
    constructor(scope: CoroutineScope, items: Ref.ObjectRef<b0.t0_2>, index: Int, pageState:MutableState<Int>) : super(0) {
        this.scope = scope
        this.items = items
        this.index = index
        this.pageState=pageState
    }

    override operator fun invoke() {
        scope.launch (block = MenuLoadCoroutine(items, index,pageState))
    }
}
