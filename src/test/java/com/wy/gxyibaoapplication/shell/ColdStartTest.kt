package com.wy.gxyibaoapplication.shell

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.tencent.mmkv.MMKV
import com.wy.gxyibaoapplication.StandIn
import com.wy.gxyibaoapplication.activity.GXYBMainActivity
import com.wy.gxyibaoapplication.activity.MainActivity
import com.wy.gxyibaoapplication.activity.SplashActivity
import com.wy.gxyibaoapplication.activity.WellcomeGuideActivity
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybBundleData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Cold start: the launcher's SplashActivity, the first-run guide, then the Compose main screen on
 * the home tab; a later start goes to MainActivity.
 */
@RunWith(RobolectricTestRunner::class)
class ColdStartTest {
    private val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setClassName(ApplicationProvider.getApplicationContext(), SplashActivity::class.java.name)

    private val started = mutableListOf<ActivityController<out Activity>>()

    @Before
    fun setUp() {
        StandIn.server
    }

    /** The activities subscribe to the process-wide EventBus: end them, as the system would. */
    @After
    fun tearDown() {
        started.forEach { it.pause().stop().destroy() }
    }

    private fun <T : Activity> launch(cls: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(cls, intent).setup().also { started.add(it) }.get()

    /** SplashActivity decides on its own thread; waits until it has started the next activity and finished. */
    private fun nextFromSplash(splash: SplashActivity): Intent {
        var next: Intent? = null
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            next = next ?: shadowOf(splash).nextStartedActivity
            if (next != null && splash.isFinishing) return next!!
            Thread.sleep(100)
        }
        throw AssertionError("SplashActivity did not go on: $next")
    }

    @Test
    fun firstRunShowsGuideThenHomeTab() {
        val splash = launch(SplashActivity::class.java, launcher)
        val toGuide = nextFromSplash(splash)
        assertEquals(WellcomeGuideActivity::class.java.name, toGuide.component?.className)
        assertTrue(splash.isFinishing)
        assertFalse(MMKV.defaultMMKV().decodeBool("wellcomguide", true))

        val guide = launch(WellcomeGuideActivity::class.java, toGuide)
        val pager = guide.binding.wellcomeVp
        assertEquals(4, pager.adapter!!.itemCount)
        // a tap on an earlier page does nothing
        tapPage(pager, 0)
        assertEquals(null, shadowOf(guide).nextStartedActivity)
        tapPage(pager, 3)
        val toMain = shadowOf(guide).nextStartedActivity
        assertEquals(GXYBMainActivity::class.java.name, toMain.component?.className)
        @Suppress("DEPRECATION")
        assertEquals("gxyb_home", toMain.extras!!.getParcelable<GxybBundleData>("bundleData")!!.routeName)
        assertTrue(guide.isFinishing)

        ActivityScenario.launch<GXYBMainActivity>(toMain).use { scenario ->
            shadowOf(Looper.getMainLooper()).idle()
            scenario.onActivity { main ->
                assertEquals("gxyb_home", main.navCtrl.currentDestination?.route)
                assertEquals("gxyb_home", main.mainViewModel.config?.routeName)
            }
        }
    }

    @Test
    fun laterRunGoesToMainActivity() {
        MMKV.defaultMMKV().encode("wellcomguide", false)
        val splash = launch(SplashActivity::class.java, launcher)
        val next = nextFromSplash(splash)
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertTrue(splash.isFinishing)
    }

    private fun tapPage(pager: ViewPager2, position: Int) {
        pager.setCurrentItem(position, false)
        shadowOf(Looper.getMainLooper()).idle()
        val page = (pager.getChildAt(0) as RecyclerView).layoutManager!!.findViewByPosition(position)
        assertNotNull(page)
        // CommonUtils.isFastClick drops a tap within 700 ms of the one before
        Thread.sleep(750)
        page!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
