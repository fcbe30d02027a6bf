/*
 * On a true value, saves the user through the login view model, publishes
 * ConstantManager.loginUser to the main view model and then leaves the login screen; false values
 * are ignored.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

import androidx.navigation.NavHostController
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.utli.ConstantManager
import kotlinx.coroutines.flow.FlowCollector

/** Reacts to the successful-login signal: persist the user and pop back. */
internal class LoginSuccessCollector(
    private val loginVM: LoginViewModel,
    private val mainVM: GxybMainViewModel,
    private val navCtrl: NavHostController
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) {
            // Saving comes first, so ConstantManager.loginUser is read only after saveUser
            // returns.
            loginVM.saveUser()
            mainVM.loginUser.emit(ConstantManager.loginUser)
            navCtrl.navigateUp()
        }
    }
}
