/*
 * Scrolls the ScrollState held in the ref to its end; scrollTo clamps Int.MAX_VALUE to the maximum
 * value.
 */
package app.login

import androidx.compose.foundation.ScrollState
import kotlin.jvm.internal.Ref

internal class LoginPageCoroutine(
    private val resultHolder: Ref.ObjectRef<ScrollState>,
) {
    suspend fun invoke() {
        resultHolder.element.scrollTo(Int.MAX_VALUE)
    }
}
