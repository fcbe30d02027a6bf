package login

import androidx.compose.runtime.MutableState

class PasswordStateSetter(private val state: MutableState<String>) : (String) -> Unit {
    override fun invoke(p1: String) {
        state.value = p1
    }
}
