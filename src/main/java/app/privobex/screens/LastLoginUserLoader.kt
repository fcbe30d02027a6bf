/*
 * Restores the last logged-in user from the view model's cache, publishes it through the view
 * model's lastLoginUser and copies it into the session singleton.
 */
package app.privobex.screens

import app.logging.Logger
import app.util2.UserSession
import com.google.gson.Gson
import com.wy.gxyibaoapplication.bean.LoginUser
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel

internal class LastLoginUserLoader(
    private val viewModel: GxybMainViewModel,
) {

    suspend fun load() {
        val str = viewModel.lastLoginCache.read()
        // Malformed JSON makes Gson throw, so nothing is emitted or stored. The session line below
        // gets the value read back after the emit, not the freshly parsed object.
        viewModel.lastLoginUser.emit(Gson().fromJson(str, LoginUser::class.java))
        UserSession.getInstance().loginUser = viewModel.lastLoginUser.value
        Logger.log("lastLogin====" + viewModel.lastLoginUser.value)
    }
}
