/*
 * Stores input of at most 11 characters; a 12-character edit is ignored and the old value stays.
 */
package app.login

import androidx.compose.runtime.MutableState

class PhoneLengthFilter(
    private val state: MutableState<String>
) : (String) -> Unit {

    override fun invoke(input: String) {
        if (input.length <= 11) {
            state.value = input
        }
    }
}
