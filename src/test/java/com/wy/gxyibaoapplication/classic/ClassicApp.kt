package com.wy.gxyibaoapplication.classic

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.tencent.mmkv.MMKV
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.StandIn
import com.wy.gxyibaoapplication.activity.MainActivity
import com.wy.gxyibaoapplication.utli.ConstantManager
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * The View-based part as the app reaches it: a later launch (the guide already seen) goes from
 * SplashActivity to MainActivity, against the stand-in server.
 */
object ClassicApp {

    /** Resets the stand-in and the app's own state, then launches the app a second time. */
    fun launch(): ActivityController<MainActivity> {
        StandIn.server
        StandIn.hook("stub/reset")
        ConstantManager.loginUser = null
        ConstantManager.testModel = false
        MMKV.defaultMMKV().encode("wellcomguide", false)
        // The launcher activity, while it is in the build; it decides on its own thread.
        val splashClass = try {
            Class.forName("com.wy.gxyibaoapplication.activity.SplashActivity").asSubclass(android.app.Activity::class.java)
        } catch (e: ClassNotFoundException) {
            null
        }
        var next: Intent? = Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), MainActivity::class.java)
        if (splashClass != null) {
            val splash = Robolectric.buildActivity(splashClass).setup()
            next = null
            for (i in 0 until 100) {
                next = shadowOf(splash.get()).nextStartedActivity
                if (next != null) break
                Thread.sleep(20)
            }
        }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        idle()
        return main
    }

    /** Runs the main looper until the background replies (the stand-in) have been delivered. */
    fun idle(ms: Long = 600) {
        val end = System.currentTimeMillis() + ms
        do {
            // Advances the app's clock too, so animations (pager scrolls) and delayed posts run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Waits (looper running) until [done] holds, at most [ms]. */
    fun waitFor(ms: Long = 8000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        if (!done()) throw AssertionError("condition not reached in $ms ms")
    }

    fun nav(activity: MainActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /** The fragment the nav host shows now. */
    fun current(activity: MainActivity): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
