package com.wy.gxyibaoapplication.zone

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.wy.gxyibaoapplication.StandIn
import com.wy.gxyibaoapplication.activity.GXYBMainActivity
import com.wy.gxyibaoapplication.utli.ConstantManager
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** 预约挂号 lists the hospitals of online registration; a card's 预约挂号 opens its booking H5. */
@RunWith(RobolectricTestRunner::class)
class OnlineRegistrationTest {
    init {
        StandIn.server
        ZoneTestSupport.reset()
        ZoneTestSupport.login("13800000000")
    }

    @get:Rule
    val compose = createAndroidComposeRule<GXYBMainActivity>()

    @After
    fun logOut() {
        ConstantManager.loginUser = null
    }

    @Test
    fun bookRegistration() {
        compose.waitUntil(15_000) { compose.activity.noticeDialog.value }
        compose.onNodeWithText("我已知晓").performClick()
        compose.runOnUiThread { compose.activity.navCtrl.navigate("gxyb_gh_yy") }
        compose.waitForText("南宁市第一人民医院")
        compose.onNodeWithText("南宁市第一人民医院").performClick()      // turns the card to its actions
        compose.waitForText("预约挂号")
        Thread.sleep(750)                                                   // isFastClick drops a tap within 700 ms
        // the title bar reads 预约挂号 too; the card's link is the last one
        val links = compose.onAllNodesWithText("预约挂号")
        links[links.fetchSemanticsNodes().size - 1].performClick()
        compose.waitUntil(10_000) { compose.activity.navCtrl.currentDestination?.route?.startsWith("gxyb_dr_web_h5") == true }
    }
}
