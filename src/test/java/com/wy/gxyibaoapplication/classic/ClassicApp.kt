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
    /** The MainActivity of the last launch. */
    var launchedController: ActivityController<MainActivity>? = null

    /** Resets the stand-in and the app's own state, then launches the app a second time. */
    fun launch(configure: () -> Unit = {}): ActivityController<MainActivity> {
        StandIn.server
        StandIn.hook("stub/reset")
        configure()
        // FileProvider keeps its roots in a static cache; each test has new app directories.
        androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .let { (it.get(null) as HashMap<*, *>).clear() }
        // The Room database is a process-wide singleton; each test has a new app and its own accounts.
        com.wy.gxyibaoapplication.db.MyDataBase.INSTANCE = null
        ConstantManager.loginUser = null
        ConstantManager.testModel = false
        MMKV.defaultMMKV().encode("wellcomguide", false)
        // the privacy policy was agreed on the first run
        MMKV.defaultMMKV().encode("user_agree_yszc", true)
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
        launchedController = main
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

    /** Taps the bottom tab with this title. */
    fun tab(activity: MainActivity, title: String) {
        val tabBar = activity.findViewById<ViewGroup>(R.id.tabbar)
        (0 until tabBar.childCount).map { tabBar.getChildAt(it) }.first { texts(it) == listOf(title) }.performClick()
        idle()
    }

    /** A page of the bottom tabs (MainFragmentAdapter keeps them in the activity's fragment manager). */
    inline fun <reified T : Fragment> page(activity: MainActivity): T =
        activity.supportFragmentManager.fragments.first { it is T } as T

    /**
     * Logs in the way a user does: the mine tab's login entry, then account and password on the
     * login page; waits until the login page has closed.
     */
    fun logIn(activity: MainActivity, account: String, password: String) {
        openLogin(activity)
        logInOnPage(activity, account, password)
    }

    /** Account and password on the login page that is open now; waits until it has closed. */
    fun logInOnPage(activity: MainActivity, account: String, password: String) {
        val login = current(activity).requireView()
        login.findViewById<TextView>(R.id.edit_name).text = account
        login.findViewById<TextView>(R.id.edit_psw).text = password
        Thread.sleep(800) // the login button ignores taps within 700 ms of the last one
        login.findViewById<View>(R.id.bt_login).performClick()
        waitFor { current(activity) is com.wy.gxyibaoapplication.fragment.MainFragment }
    }

    /** Opens the login page from the mine tab's login entry. */
    fun openLogin(activity: MainActivity): View {
        tab(activity, "我的")
        page<com.wy.gxyibaoapplication.fragment.AccountFragment>(activity).requireView().findViewById<View>(R.id.tv_name).performClick()
        idle()
        return current(activity).requireView()
    }

    /** Opens a service the way the home page's search does: search [query], tap the result [name]. */
    fun openBySearch(activity: MainActivity, query: String, name: String): Fragment {
        tab(activity, "首页")
        val home = page<com.wy.gxyibaoapplication.fragment.HomeFragment>(activity)
        home.requireView().findViewById<View>(R.id.img_search).performClick()
        idle()
        val popup = com.wy.gxyibaoapplication.fragment.HomeFragment::class.java.getDeclaredField("searchPopupWindow")
            .apply { isAccessible = true }.get(home) as com.wy.gxyibaoapplication.customView.TopSearchPopupWindow
        popup.binding.editSearch.setText(query)
        popup.binding.tvSearch.performClick()
        idle()
        val list = popup.binding.recyclerData
        layOut(list)
        Thread.sleep(800) // taps within 700 ms of the last one are ignored
        (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(name) }.performClick()
        idle()
        return current(activity)
    }

    /** The last SMS code the stand-in issued to this mobile for this purpose. */
    fun smsCode(mobile: String, type: Int): String =
        com.google.gson.JsonParser.parseString(StandIn.hook("stub/sms?mobile=$mobile&type=$type")).asJsonObject
            .getAsJsonObject("data").get("code").asString

    /** Types into the six boxes of a VerifyCodeEditText. */
    fun typeCode(box: View, code: String) {
        ((box as ViewGroup).getChildAt(1) as TextView).text = code
    }

    /** Every view below [view] with this id (nested lists included). */
    fun all(view: View, id: Int): List<View> =
        (if (view.id == id) listOf(view) else emptyList()) +
            if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it), id) } else emptyList()

    /** Lays a view out at phone size, so lists create their rows. */
    fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        view.layout(0, 0, 1080, view.measuredHeight)
    }

    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
