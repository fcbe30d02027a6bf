package login

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Initializer for rememberSaveable. Each call creates a separate empty string state.
 */
internal object BlankVerifyCode : () -> MutableState<String> {
    override fun invoke(): MutableState<String> {
        return mutableStateOf("")
    }
}
