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
 * f5.J0: the View-based shell, MainActivity with MainFragment's four bottom tabs.
 */
@RunWith(RobolectricTestRunner::class)
class ClassicShellTest {

    @Test
    fun j0_mainActivityWithFourBottomTabs() {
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
    fun j10_newVersionDownloadAndInstall() {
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
    fun j10_sameVersionNoUpdate() {
        ClassicApp.launch()
        assertTrue(ShadowDialog.getShownDialogs().none { it is com.wy.gxyibaoapplication.dialog.UpdateVersionDialog })
    }

    @Test
    fun j4_scanAQrCode() {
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
}
