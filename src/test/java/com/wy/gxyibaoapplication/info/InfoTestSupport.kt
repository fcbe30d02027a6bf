package com.wy.gxyibaoapplication.info

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import com.wy.gxyibaoapplication.StandIn
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginRepository
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel
import com.wy.gxyibaoapplication.utli.ConstantManager
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * The stand-in server (which also serves the policy-news feeds, ConstantManager.newsURL) reset to
 * its seed data, and nobody logged in.
 */
object InfoTestSupport {
    fun reset() {
        StandIn.server
        StandIn.hook("stub/reset")
        ConstantManager.loginUser = null
        // FileProvider keeps its roots in a static cache; each test has new app directories.
        androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .let { (it.get(null) as HashMap<*, *>).clear() }
    }

    /** Logs in through the app's own repository and normalizes the user, as the login page does. */
    fun login(mobile: String, password: String = "Test@1234") {
        ConstantManager.loginUser = runBlocking { LoginRepository().accountLogin(mobile, password).data }
            ?.also { LoginViewModel.UserInfoNormalizer.normalizeLoginUser(it) }
    }

    /** Waits out the 700 ms guard of CommonUtils.isFastClick, so the next tap counts. */
    fun pastFastClick() = Thread.sleep(750)
}

/** Waits until the download has written [file], then returns the ACTION_VIEW intent that opens it. */
fun ComposeTestRule.awaitDownloadOpened(a: Activity, file: File): Intent {
    waitUntil(15_000) { file.exists() }
    var opened: Intent? = null
    waitUntil(15_000) {
        ShadowLooper.idleMainLooper()   // the download's success callback is posted to the main looper
        val next = shadowOf(a).nextStartedActivity ?: shadowOf(a.application).nextStartedActivity
        if (next?.action == Intent.ACTION_VIEW) opened = next
        opened != null
    }
    return opened!!
}

/** Waits until some node shows [text]; on a timeout the screen's tree is printed. */
fun ComposeTestRule.awaitText(text: String, substring: Boolean = false) = try {
    waitUntil(15_000) { onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty() }
} catch (e: Throwable) {
    println(onRoot().printToString(Int.MAX_VALUE)); throw e
}
