package com.wy.gxyibaoapplication.info

import android.Manifest
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import com.tencent.mmkv.MMKV
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.helpManager.HelpManagerPage
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.helpManager.HelpManagerRepository
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.helpManager.HelpManagerViewModel
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** 办事指南 (route gxyb_user_help_manager): the guides, one guide file downloaded and opened. */
@RunWith(RobolectricTestRunner::class)
class ServiceGuideTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private val model = HelpManagerViewModel(HelpManagerRepository())

    @Before
    fun setUp() {
        InfoTestSupport.reset()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        MMKV.initialize(app)
        MMKV.defaultMMKV().encode(LoginViewModel.MMKV_USER_AGREE_YSZC, true)
        // on API 33+ the app asks for READ_MEDIA_IMAGES in place of READ_EXTERNAL_STORAGE
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES)
        compose.setContent {
            val nav = rememberNavController()
            NavHost(nav, startDestination = "gxyb_user_help_manager") {
                composable("gxyb_user_help_manager") { HelpManagerPage(nav, compose.activity, model) }
            }
        }
    }

    @Test
    fun serviceGuides_downloadAndOpenFile() {
        compose.awaitText("异地就医备案办事指南")
        compose.onNodeWithText("异地就医备案办事指南").performClick()
        compose.awaitText("ydba_guide.pdf")
        InfoTestSupport.pastFastClick()
        compose.onNodeWithText("ydba_guide.pdf").performClick()

        val file = File(compose.activity.externalCacheDir, "helpFile/ydba_guide.pdf")
        var opened: Intent? = null
        compose.waitUntil(15_000) {
            val next = shadowOf(compose.activity).nextStartedActivity ?: shadowOf(compose.activity.application).nextStartedActivity
            if (next?.action == Intent.ACTION_VIEW) opened = next
            opened != null
        }
        assertEquals(file.absolutePath, opened!!.data!!.path)
        assertTrue(file.readText().contains("ydba_guide.pdf"))
    }
}
