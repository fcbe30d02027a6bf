package com.wy.gxyibaoapplication.home

import android.os.Looper
import com.wy.gxyibaoapplication.StandIn
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginRepository
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel
import com.wy.gxyibaoapplication.utli.ConstantManager
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/** The stand-in reset to its seed data, nobody logged in; helpers for the home-tab tests. */
object HomeTestSupport {
    fun reset() {
        StandIn.server
        StandIn.hook("stub/reset")
        ConstantManager.loginUser = null
    }

    /** Logs in through the app's own repository and normalizes the user, as the login page does. */
    fun login(mobile: String = "18888888888", password: String = "Test@1234") {
        ConstantManager.loginUser = runBlocking { LoginRepository().accountLogin(mobile, password).data }
            ?.also { LoginViewModel.UserInfoNormalizer.normalizeLoginUser(it) }
    }

    /** Waits out the 700 ms guard of CommonUtils.isFastClick (wall-clock time), so the next tap counts. */
    fun pastFastClick() = Thread.sleep(750)

    /** Runs the main looper until [done] holds (view models post some results to the main thread). */
    fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }
}
