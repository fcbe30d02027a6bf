/*
 * Works like the alphanumeric filter but also caps length at 18, so a 19-character value is
 * ignored.
 */
package app.login

import androidx.compose.runtime.MutableState

class UsernameInputFilter(private val state: MutableState<String>) : (String) -> Unit {
    override fun invoke(it: String) {
        if (it.isEmpty() || it.matches(Regex("[a-zA-Z0-9 ]+"))) {
            if (it.length <= 18) {
                state.value = it
            }
        }
    }
}
