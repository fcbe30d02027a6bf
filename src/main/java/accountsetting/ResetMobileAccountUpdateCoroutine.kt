package accountsetting

import e4.w_2
import app.util2.AppConstants

class ResetMobileAccountUpdateCoroutine (
    private val newAccount: String,
    private val callback: w_2
) {

    suspend fun invokeSuspend() {
        AppConstants.loginUser?.apply {
            account = newAccount
        }
        // The account is set before callback.m() runs; the callback runs even with no login user.
        callback.m()
    }
}
