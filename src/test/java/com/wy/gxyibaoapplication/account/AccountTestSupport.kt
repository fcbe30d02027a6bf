package com.wy.gxyibaoapplication.account

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import com.google.gson.JsonParser
import com.wy.gxyibaoapplication.StandIn
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginRepository
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel
import com.wy.gxyibaoapplication.db.MyDataBase
import com.wy.gxyibaoapplication.utli.ConstantManager
import kotlinx.coroutines.runBlocking

/**
 * The shared stand-in server (StandIn), reset to its seed data and with nobody logged in before
 * each account test.
 */
object AccountTestSupport {
    fun reset() {
        StandIn.hook("stub/reset")
        ConstantManager.loginUser = null
        // a fresh Room database (saved fingerprint accounts) for this test's application
        MyDataBase.INSTANCE = null
        // the tap guard (CommonUtils.isFastClick) keeps the time of the last tap across tests
        pastFastClick()
    }

    /** Logs in through the app's own repository and normalizes the user, as the login page does. */
    fun login(mobile: String, password: String = "Test@1234") {
        ConstantManager.loginUser = runBlocking { LoginRepository().accountLogin(mobile, password).data }
            ?.also { LoginViewModel.UserInfoNormalizer.normalizeLoginUser(it) }
    }

    /**
     * Waits out the 700 ms guard of CommonUtils.isFastClick (wall-clock time), so the next tap of
     * a test counts.
     */
    fun pastFastClick() = Thread.sleep(750)

    /** Waits until the stand-in has answered a request to this path (e.g. "/auth/userInfo"). */
    fun awaitRequest(path: String) {
        val end = System.currentTimeMillis() + 15_000
        while (!StandIn.hook("stub/requests").contains("\"path\":\"/app-gateway$path\"")) {
            check(System.currentTimeMillis() < end) { "no request to $path" }
            Thread.sleep(100)
        }
    }

    /** The last SMS code the stand-in issued for this mobile and type (waits up to 15 s for it). */
    fun smsCode(mobile: String, type: Int): String {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            val data = JsonParser.parseString(StandIn.hook("stub/sms?mobile=$mobile&type=$type")).asJsonObject.get("data")
            if (data != null && data.isJsonObject) return data.asJsonObject.get("code").asString
            check(System.currentTimeMillis() < end) { "no SMS code for $mobile type $type" }
            Thread.sleep(100)
        }
    }

    /**
     * Under the compose test rule, effects resume on the thread that set the flow (its unconfined
     * test dispatcher), where the app's own Recomposer resumes them on the main thread; the
     * lifecycle's main-thread check would then refuse a page's navigation. As androidx's
     * InstantTaskExecutorRule does, this counts every thread as the main one (null restores).
     */
    fun anyThreadIsMain(on: Boolean) = ArchTaskExecutor.getInstance().setDelegate(
        if (!on) null else object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
}
