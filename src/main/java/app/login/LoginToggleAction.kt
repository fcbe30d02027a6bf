/*
 * Each call launches a scroll to the end of the held ScrollState in the given scope and flips a
 * boolean visibility state.
 */
package app.login

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

internal class LoginToggleAction(
    private val scope: CoroutineScope,
    private val resultHolder: Ref.ObjectRef<ScrollState>,
    private val visibleState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            LoginPageCoroutine(resultHolder).invoke()
        }
        
        // The flip does not wait for the launched scroll; the current value is read through
        // LoginContent.getBooleanStateValue.
        visibleState.value = !LoginContent.getBooleanStateValue(visibleState)
    }
}
