package com.wy.gxyibaoapplication.classic

import androidx.viewpager2.widget.ViewPager2
import com.jpeng.jptabbar.JPTabBar
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.fragment.AccountFragment
import com.wy.gxyibaoapplication.fragment.MainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.wy.gxyibaoapplication.StandIn
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.RobolectricTestRunner

/**
 * The View-based shell, MainActivity with MainFragment's four bottom tabs.
 */
@RunWith(RobolectricTestRunner::class)
class ClassicShellTest {

    @Test
    fun mainActivityWithFourBottomTabs() {
        val activity = ClassicApp.launch().get()
        assertTrue(ClassicApp.current(activity) is MainFragment)
        val tabBar = activity.findViewById<JPTabBar>(R.id.tabbar)
        val pager = activity.findViewById<ViewPager2>(R.id.viewpage_main)
        assertEquals(4, tabBar.tabsCount)
        assertEquals(listOf("首页", "专区", "服务", "我的"), ClassicApp.texts(tabBar))
        assertEquals(0, pager.currentItem)

        (0 until tabBar.childCount).map { tabBar.getChildAt(it) }
            .first { ClassicApp.texts(it) == listOf("我的") }.performClick()
        ClassicApp.idle()
        assertEquals(3, pager.currentItem)
        // MainFragmentAdapter hosts the pages in the activity's fragment manager.
        val pages = activity.supportFragmentManager.fragments
        val page = pages.firstOrNull { it is AccountFragment }
        assertTrue(pages.map { it.javaClass.simpleName + ":" + it.tag + ":" + it.isResumed }.toString(), page != null && page.isResumed)
    }

    @Test
    fun newVersionDownloadAndInstall() {
        val activity = ClassicApp.launch { StandIn.hook("stub/config?appVersion=1.10.0&versionContent=" + java.net.URLEncoder.encode("修复问题", "UTF-8")) }.get()
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val dialog = ShadowDialog.getShownDialogs().last { it is com.wy.gxyibaoapplication.dialog.UpdateVersionDialog }
        assertTrue(dialog.isShowing)
        assertTrue(ClassicApp.texts(dialog.window!!.decorView).contains("修复问题"))

        dialog.findViewById<android.view.View>(R.id.btn_update).performClick()
        var install: android.content.Intent? = null
        ClassicApp.waitFor {
            while (install == null) {
                val next = shadowOf(activity).nextStartedActivity ?: break
                if (next.action == android.content.Intent.ACTION_VIEW) install = next
            }
            install != null
        }
        assertEquals(android.content.Intent.ACTION_VIEW, install!!.action)
        assertEquals("application/vnd.android.package-archive", install!!.type)
        assertTrue(java.io.File(activity.externalCacheDir, "gxyb.apk").length() > 0)
    }

    @Test
    fun sameVersionNoUpdate() {
        ClassicApp.launch()
        assertTrue(ShadowDialog.getShownDialogs().none { it is com.wy.gxyibaoapplication.dialog.UpdateVersionDialog })
    }

    @Test
    fun scanAQrCode() {
        val activity = ClassicApp.launch().get()
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        val home = ClassicApp.page<com.wy.gxyibaoapplication.fragment.HomeFragment>(activity)
        home.binding.layoutTitle.findViewById<android.view.View>(R.id.img_scan).performClick()
        val scan = shadowOf(activity).nextStartedActivityForResult
        assertEquals(com.wy.gxyibaoapplication.utli.ConstantManager.REQUEST_CODE_SCAN, scan.requestCode)
        // the scanner (stand-in) reads a code
        System.setProperty("standin.scan.text", "https://example.invalid/qr")
        try {
            val scanner = Robolectric.buildActivity(Class.forName(scan.intent.component!!.className).asSubclass(android.app.Activity::class.java), scan.intent).setup().get()
            shadowOf(activity).receiveResult(scan.intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        } finally {
            System.clearProperty("standin.scan.text")
        }
        ClassicApp.idle()
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("originalValue:https://example.invalid/qr scanType:"))
    }

    @Test
    fun locateTheUsersCity() {
        val activity = ClassicApp.launch().get()
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // the device's network fix, in Liuzhou
        val manager = activity.getSystemService(android.location.LocationManager::class.java)
        shadowOf(manager).setProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER, true)
        shadowOf(manager).simulateLocation(android.location.Location(android.location.LocationManager.NETWORK_PROVIDER)
            .apply { latitude = 24.33; longitude = 109.42 })
        // the Baidu web API host is reached through the stand-in, acting as the HTTP proxy
        System.setProperty("http.proxyHost", "127.0.0.1")
        System.setProperty("http.proxyPort", StandIn.server.port().toString())
        com.wy.gxyibaoapplication.utli.ConstantManager.BAIDU_AK = "standin-ak"
        try {
            ClassicApp.tab(activity, "专区")
            val location = ClassicApp.page<com.wy.gxyibaoapplication.fragment.PelbeVikFragment>(activity).requireView()
                .findViewById<android.widget.TextView>(R.id.tv_top_location)
            Thread.sleep(800) // taps within 700 ms of the last one are ignored
            location.performClick()
            ClassicApp.waitFor { location.text.toString() == "柳州市" }
        } finally {
            System.clearProperty("http.proxyHost")
            System.clearProperty("http.proxyPort")
            com.wy.gxyibaoapplication.utli.ConstantManager.BAIDU_AK = ""
        }
    }

    @Test
    fun uploadCrashLogs() {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        val log = java.io.File(app.externalCacheDir, "gxyb_exception/crash-1.log")
        ClassicApp.launch {
            shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
            log.parentFile!!.mkdirs()
            log.writeText("java.lang.IllegalStateException: boom")
        }
        // sent on start, then removed
        ClassicApp.waitFor { !log.exists() }
        assertTrue(StandIn.hook("stub/state").contains("crash-1.log"))
    }

    @Test
    fun completeAccountInformation() {
        val activity = ClassicApp.launch().get()
        // an account registered without its real name
        StandIn.hook("stub/accounts?mobile=13700000001&password=Test%401234")
        ClassicApp.logIn(activity, "13700000001", "Test@1234")
        org.greenrobot.eventbus.EventBus.getDefault().post(com.beltadex.lib_common.bean.EventBusPostData(
            com.beltadex.lib_common.util.EventBusEnum.PERFECT_ACCOUNT_INFO, ""))
        ClassicApp.idle()
        var next: android.content.Intent? = null
        while (true) {
            next = shadowOf(activity).nextStartedActivity ?: break
            if (next.component?.className == com.wy.gxyibaoapplication.activity.SupplementtAccountInfoActivity::class.java.name) break
        }
        assertTrue(next!!.getStringExtra("userId")!!.isNotEmpty())
        val supplement = Robolectric.buildActivity(com.wy.gxyibaoapplication.activity.SupplementtAccountInfoActivity::class.java, next).setup().get()
        supplement.findViewById<android.widget.TextView>(R.id.edit_idcard).text = "450102199003071238"
        supplement.findViewById<android.widget.TextView>(R.id.edit_name).text = "赵六"
        Thread.sleep(800) // taps within 700 ms of the last one are ignored
        supplement.findViewById<android.view.View>(R.id.btn_commit).performClick()
        // face check (stand-in SDK), then the supplement itself
        ClassicApp.waitFor { supplement.findViewById<android.view.View>(R.id.constraint_supplement_success).visibility == android.view.View.VISIBLE }
        assertTrue(StandIn.hook("stub/state").contains("450102199003071238"))
    }
}
