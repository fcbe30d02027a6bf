/*
 * Each call returns a new mutable state seeded with the login user's avatar at that moment.
 */
package app.accountsetting

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import common.UserHolder

object AvatarProvider : () -> MutableState<String?> {
    override fun invoke(): MutableState<String?> {
        return mutableStateOf(UserHolder.loginUser?.avatar)
    }
}
