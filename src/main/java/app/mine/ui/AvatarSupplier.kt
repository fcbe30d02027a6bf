/*
 * Creates a new Compose state that holds the current session user's avatar, or null when nobody is
 * logged in.
 */
package app.mine.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.util2.UserSession

object AvatarSupplier : () -> MutableState<String?> {
    override fun invoke(): MutableState<String?> = mutableStateOf(UserSession.user?.avatar)
}
