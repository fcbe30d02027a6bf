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
}
