/*
 * Callback that sets the shared granted flag back to false.
 */
package app.feedback

import androidx.compose.runtime.MutableState

internal class ResetFlagAction(private val granted: MutableState<Boolean>): () -> Unit {
    override fun invoke() {
        granted.value = false
    }
}
