package accountsetting

import androidx.navigation.NavHostController
import com.wy.gxyibaoapplication.utli.ConstantManager

class ResetMobileAccountUpdateCoroutine (
    private val newAccount: String,
    private val navController: NavHostController
) {

    suspend fun invokeSuspend() {
        ConstantManager.loginUser?.apply {
            account = newAccount
        }
        // The account is set before the page is popped; it is popped even with no login user.
        navController.popBackStack()
    }
}
