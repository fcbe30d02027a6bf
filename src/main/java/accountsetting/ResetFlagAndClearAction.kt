package accountsetting

import androidx.compose.runtime.MutableState
import app.util2.AppUtils2

/**
 * Resets [flagState] to false, then calls [AppUtils2.clear].
 */
class ResetFlagAndClearAction(
    private val flagState: MutableState<Boolean>
) : () -> Unit {
    /**
     * The flag is reset first; AppUtils2.clear runs even when it was already false.
     */
    override fun invoke() {
        flagState.value = false
        AppUtils2.clear()
    }
}
