/*
 * Scrolls the held ScrollState to its bottom; Compose clamps Int.MAX_VALUE to the maximum scroll
 * offset.
 */
package app.login

import androidx.compose.foundation.ScrollState
import kotlin.jvm.internal.Ref

internal suspend fun loginPageWaitAction(resultHolder: Ref.ObjectRef<ScrollState>) {
    resultHolder.element.scrollTo(Int.MAX_VALUE)
}
