/*
 * Adapts a no-argument action to a callback that takes i0.q0_2. The argument is ignored and the
 * action runs.
 */
package app.moreservice

import i0.q0_2
import kotlin.jvm.internal.Lambda

/**
 * 文本组件键盘动作透传。
 */
class KeyboardActionLambda(
    @JvmField val action: () -> Unit
) : Lambda<Unit>(1), Function1<q0_2, Unit> {
    override fun invoke(p1: q0_2) = action()
}
