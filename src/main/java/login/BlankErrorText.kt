package login

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Initializer for rememberSaveable. Each call returns a new, unshared empty string state.
 */
internal object BlankErrorText : () -> MutableState<String> {
    override fun invoke(): MutableState<String> {
        return mutableStateOf("")
    }
}
