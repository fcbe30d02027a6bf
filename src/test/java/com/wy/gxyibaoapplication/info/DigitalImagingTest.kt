package com.wy.gxyibaoapplication.info

import androidx.activity.ComponentActivity
import androidx.compose.material.Text
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.google.gson.Gson
import com.wy.gxyibaoapplication.StandIn
import com.wy.gxyibaoapplication.bean.VelneNixData
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.szyx.SzyxHospitalPage
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.szyx.SzyxRepository
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.szyx.SzyxViewModel
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * 数字影像 (route gxyb_szyx_hospital): the hospitals, one tapped by a logged-in
 * user opens the patient's imaging H5 (gxyb_szyx_web_h5).
 */
@RunWith(RobolectricTestRunner::class)
class DigitalImagingTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private var opened: VelneNixData? = null

    @Before
    fun setUp() {
        InfoTestSupport.reset()
        InfoTestSupport.login("18888888888")
        compose.setContent {
            val nav = rememberNavController()
            NavHost(nav, startDestination = "gxyb_szyx_hospital") {
                composable("gxyb_szyx_hospital") { SzyxHospitalPage(nav, SzyxViewModel(SzyxRepository())) }
                composable("gxyb_szyx_web_h5/{VelneNixData}") {
                    opened = Gson().fromJson(it.arguments?.getString("VelneNixData"), VelneNixData::class.java)
                    Text("imaging")
                }
            }
        }
    }

    @Test
    fun digitalImaging_hospitalOpensPatientH5() {
        compose.awaitText("广西医科大学第一附属医院")
        InfoTestSupport.pastFastClick()
        compose.onNodeWithText("南宁市第一人民医院").performClick()
        compose.awaitText("imaging")
        val url = opened!!.url
        assertTrue(url, url.startsWith(StandIn.server.url().trimEnd('/') + "/h5/imaging?ticket="))
        assertTrue(url, url.contains("&os=android&callback_url=gxyb%3A%2F%2FgoBack"))
    }
}
