/*
 * A zero-argument callback that does nothing and returns Unit when invoked.
 */
package app.moreservice

import kotlin.jvm.internal.Lambda

/** 空点击回调。 */
class EmptyComposableLambda : Lambda<Unit>(0), () -> Unit {
    override fun invoke() = Unit
}
