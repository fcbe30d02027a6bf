/*
 * Builds a new MutableState from the current login user's userName.
 */
package app.dralatro.home

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.util2.UserSession

object UserNameProvider : () -> MutableState<String> {
    override fun invoke(): MutableState<String> {
        val user = UserSession.loginUser
        // The value is read once, at call time. If there is no user or userName is null, the state
        // holds the text "null".
        return mutableStateOf(user?.userName.toString())
    }
}
