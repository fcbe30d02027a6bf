/*
 * Coroutine body that collects the login view model's loginSuccess flow. On each true value it
 * serializes UserCache.loginUser to JSON and writes it, with an auto-login flag, to the model's
 * MMKV store. It then emits the user to the main view model and finally calls m() on
 * navController. False values do nothing.
 */
package app.login

import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import app.util2.UserCache
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class LoginStateCollector(
    val model: LoginViewModel,
    val mainViewModel: GxybMainViewModel,
    val navController: e4.v_2
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Runs until the flow completes or the scope is cancelled. An exception thrown in emit
        // ends the collection.
        model.loginSuccess.collect(SaveUserCollector(model, mainViewModel, navController))
    }

    class SaveUserCollector(
        val model: LoginViewModel,
        val mainViewModel: GxybMainViewModel,
        val navController: e4.v_2
    ) : FlowCollector<Boolean> {

        /**
         * On a successful login, stores the user for auto login and publishes it.
         * */
        override suspend fun emit(value: Boolean) {
            if (value) {
                val gson = Gson()
                // UserCache.loginUser must be set before loginSuccess emits true; if it is null,
                // the !! throws.
                val json = gson.toJson(UserCache.loginUser!!)
                val mmkv: MMKV = model.mmkv
                // The JSON goes under lastUserInfo and the flag under userInfo_auto_login. Both
                // are written before the user is published.
                mmkv.encode("lastUserInfo", json)
                mmkv.encode("userInfo_auto_login", true)
                mainViewModel.loginUser.emit(UserCache.loginUser)
                // Navigation runs only after the emit above has returned.
                navController.m()
            }
        }
    }
}
