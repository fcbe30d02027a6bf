package com.wy.gxyibaoapplication.zone

import android.content.Intent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ApplicationProvider
import com.wy.gxyibaoapplication.StandIn
import com.wy.gxyibaoapplication.activity.HZMainActivity
import com.wy.gxyibaoapplication.bean.ChoosePelbeVik
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginRepository
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel
import com.wy.gxyibaoapplication.utli.ConstantManager
import kotlinx.coroutines.runBlocking

/**
 * The 贺州 zone of the stand-in, opened the way the zones tab does (zqClickMenu): the zone's path
 * URL as baseUrl and its path segments as baseUrlPrefix.
 */
object ZoneTestSupport {
    fun reset() {
        StandIn.server
        StandIn.hook("stub/reset")
        ConstantManager.loginUser = null
        Thread.sleep(750)   // CommonUtils.isFastClick's 700 ms guard (wall clock) outlives the previous test's last tap
    }

    /** Logs in through the app's own repository and normalizes the user, as the login page does. */
    fun login(mobile: String, password: String = "Test@1234") {
        ConstantManager.loginUser = runBlocking { LoginRepository().accountLogin(mobile, password).data }
            ?.also { LoginViewModel.UserInfoNormalizer.normalizeLoginUser(it) }
    }

    fun hezhou() = ChoosePelbeVik(
        "贺州市", "451100", "103", null, null, "/hzyb", StandIn.server.url().trimEnd('/') + "/hzyb"
    )

    fun hallIntent(): Intent =
        Intent(ApplicationProvider.getApplicationContext(), HZMainActivity::class.java)
            .putExtra("ChoosePelbeVik", hezhou())
}

/** Waits until some node shows [text]; on a timeout the screen's tree is printed. */
fun ComposeTestRule.waitForText(text: String, substring: Boolean = false) = try {
    waitUntil(10_000) { onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty() }
} catch (e: Throwable) {
    println(onRoot().printToString(Int.MAX_VALUE)); throw e
}

/** Waits until no node shows [text]. */
fun ComposeTestRule.waitGoneText(text: String) =
    waitUntil(10_000) { onAllNodes(hasText(text)).fetchSemanticsNodes().isEmpty() }
