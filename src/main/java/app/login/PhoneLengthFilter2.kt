/*
 * Stores input in phoneState only when it is at most six characters; longer input is dropped
 * whole, not truncated.
 */
package app.login

import androidx.compose.runtime.MutableState

internal class PhoneLengthFilter2(
    private val phoneState: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        if (value.length <= 6) phoneState.value = value
    }
}
