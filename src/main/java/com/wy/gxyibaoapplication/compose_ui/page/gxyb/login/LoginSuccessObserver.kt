/*
 * Binds the login view model's success flow to a LoginSuccessCollector, passing it the view models
 * and navigation controller it needs.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

import androidx.navigation.NavHostController
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel

/** Collects the successful-login signal of [LoginViewModel]. */
internal class LoginSuccessObserver(
    private val loginVM: LoginViewModel,
    private val mainVM: GxybMainViewModel,
    private val navCtrl: NavHostController
) {
    suspend operator fun invoke() {
        // Suspends the caller while collecting, and each true emission runs save, publish and
        // navigate-up in order.
        loginVM.successLogin.collect(LoginSuccessCollector(loginVM, mainVM, navCtrl))
    }
}
