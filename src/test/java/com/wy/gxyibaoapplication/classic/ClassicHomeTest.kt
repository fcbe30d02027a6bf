package com.wy.gxyibaoapplication.classic

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.activity.MainActivity
import com.wy.gxyibaoapplication.fragment.HomeFragment
import com.wy.gxyibaoapplication.fragment.WebViewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The home tab of the View-based part.
 */
@RunWith(RobolectricTestRunner::class)
class ClassicHomeTest {

    private fun home(activity: MainActivity) =
        activity.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment

    private fun items(list: RecyclerView): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until list.childCount).flatMap { ClassicApp.texts(list.getChildAt(it)) }
    }

    @Test
    fun homeDashboard() {
        val activity = ClassicApp.launch().get()
        val binding = home(activity).binding
        ClassicApp.waitFor { binding.recycleviewYbserveWyb.adapter!!.itemCount == 3 && binding.noticeBanner.adapter!!.itemCount > 0 }

        // not logged in: the card asks to log in
        assertEquals(View.VISIBLE, binding.tvNotLogin.visibility)
        // the services of the first area (南宁市) from the server's menus, by group
        assertEquals(listOf("异地就医备案申请", "个人账户共济申请", "门诊慢特病备案"), items(binding.recycleviewYbserveWyb))
        assertEquals(listOf("个人参保信息", "缴费记录查询", "医保消费查询", "进度查询"), items(binding.recycleviewYbserveWyc))
        // the news ticker holds the first four headlines of 政务要闻
        ClassicApp.waitFor { ClassicApp.texts(binding.marqueeViewTop).isNotEmpty() }
        assertEquals(3, binding.noticeBanner.adapter!!.itemCount)

        // a banner opens its page in the web view
        val banner = (binding.noticeBanner.getChildAt(0) as androidx.viewpager2.widget.ViewPager2)
        val page = (banner.getChildAt(0) as RecyclerView).getChildAt(0)
        page.performClick()
        ClassicApp.idle()
        val web = ClassicApp.current(activity)
        assertTrue(web is WebViewFragment)
        assertTrue(web.requireArguments().getString("newsUrl")!!.endsWith("/h5/notice?id=B1"))
    }

    @Test
    fun areaChoiceChangesTheArea() {
        val activity = ClassicApp.launch().get()
        val homeFragment = home(activity)
        ClassicApp.waitFor { homeFragment.binding.recycleviewYbserveWyb.adapter!!.itemCount == 3 }
        val location = homeFragment.binding.layoutTitle.findViewById<TextView>(R.id.tv_top_location)
        location.performClick()
        ClassicApp.idle()
        val tags = homeFragment.cityPopupWindow.binding.flowTagLayout
        val liuzhou = (0 until tags.childCount).map { tags.getChildAt(it) }.first { ClassicApp.texts(it) == listOf("柳州市") }
        liuzhou.performClick()
        ClassicApp.idle()
        assertEquals("柳州市", location.text.toString())
        val mainVM = androidx.lifecycle.ViewModelProvider(activity)[com.wy.gxyibaoapplication.viewModel.MainViewModel::class.java]
        assertEquals("450200", mainVM.cityChoose.value!!.areaId)
    }

    @Test
    fun switchTheInsuredPlace() {
        val activity = ClassicApp.launch().get()
        // the app's own test account carries two insured places
        ClassicApp.logIn(activity, "123321", "12344321")
        ClassicApp.tab(activity, "首页")
        val homeFragment = home(activity)
        val binding = homeFragment.binding
        assertEquals(View.VISIBLE, binding.layoutUserInfo.visibility)
        assertEquals("450199", com.wy.gxyibaoapplication.utli.ConstantManager.loginUser!!.yab139)

        binding.tvCardYbCbd.performClick()
        ClassicApp.idle()
        val rows = homeFragment.cbdPopupWindom.binding.recyclerData
        assertEquals(2, rows.adapter!!.itemCount)
        Thread.sleep(800)
        items(rows)
        rows.getChildAt(1).performClick()
        ClassicApp.idle()
        val user = com.wy.gxyibaoapplication.utli.ConstantManager.loginUser!!
        assertEquals("459900", user.yab139)
        assertEquals("1", user.baseIndex)
    }

    @Test
    fun searchServices() {
        val activity = ClassicApp.launch().get()
        ClassicApp.logIn(activity, "18888888888", "Test@1234")
        ClassicApp.tab(activity, "首页")
        val homeFragment = home(activity)
        homeFragment.binding.layoutTitle.findViewById<View>(R.id.img_search).performClick()
        ClassicApp.idle()
        val popup = HomeFragment::class.java.getDeclaredField("searchPopupWindow").apply { isAccessible = true }
            .get(homeFragment) as com.wy.gxyibaoapplication.customView.TopSearchPopupWindow
        popup.binding.editSearch.setText("缴费")
        popup.binding.tvSearch.performClick()
        ClassicApp.idle()
        assertEquals(listOf("医保缴费信息查询"), items(popup.binding.recyclerData))
        Thread.sleep(800)
        popup.binding.recyclerData.getChildAt(0).performClick()
        ClassicApp.idle()
        assertTrue(ClassicApp.current(activity) is com.wy.gxyibaoapplication.fragment.UserJiaoFeiInfoFragment)
    }

    @Test
    fun openTheAlipayEVoucher() {
        val activity = ClassicApp.launch().get()
        ClassicApp.logIn(activity, "18888888888", "Test@1234")
        ClassicApp.tab(activity, "首页")
        home(activity).binding.motionDzpzOutside.performClick()
        val intent = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_VIEW, intent.action)
        assertEquals("alipays", intent.data!!.scheme)
        assertTrue(intent.data.toString().startsWith("alipays://platformapi/startapp?appId="))
    }

    @Test
    fun moreMedicalServices() {
        val activity = ClassicApp.launch().get()
        val general = home(activity).binding.recycleviewGeneral
        val names = items(general)
        assertEquals("更多", names.last())
        Thread.sleep(800)
        general.getChildAt(names.size - 1).performClick()
        ClassicApp.idle()
        val more = ClassicApp.current(activity)
        assertTrue(more is com.wy.gxyibaoapplication.fragment.HomeMoreFragment)
        val list = more.requireView().findViewById<RecyclerView>(R.id.recycleview_more)
        assertEquals(names.dropLast(1), items(list))
    }

    @Test
    fun readNewsByCategoryAndArticle() {
        val activity = ClassicApp.launch().get()
        val binding = home(activity).binding
        // the policy-news grid opens a category
        val grid = binding.recycleviewYbZcnews
        assertEquals(listOf("政策法规", "政策解读"), items(grid))
        Thread.sleep(800)
        grid.getChildAt(0).performClick()
        ClassicApp.idle()
        val news = ClassicApp.current(activity)
        assertTrue(news is com.wy.gxyibaoapplication.fragment.NewsFragment)
        val list = news.requireView().findViewById<RecyclerView>(R.id.recycleview_news)
        ClassicApp.waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        val first = items(list).first()
        Thread.sleep(800)
        list.getChildAt(0).performClick()
        ClassicApp.idle()
        val web = ClassicApp.current(activity)
        assertTrue(web is WebViewFragment)
        assertTrue(web.requireArguments().getString("newsUrl")!!.contains("/news/zcfg/"))
        assertTrue(first.isNotEmpty())

        // all categories, one tab each
        ClassicApp.nav(activity).navigateUp()
        ClassicApp.nav(activity).navigateUp()
        ClassicApp.idle()
        Thread.sleep(800)
        home(activity).binding.tvNewMore.performClick()
        ClassicApp.idle()
        val all = ClassicApp.current(activity)
        assertTrue(all is com.wy.gxyibaoapplication.fragment.AllNewsFragment)
        val allList = all.requireView().findViewById<RecyclerView>(R.id.recycleview_news)
        ClassicApp.waitFor { (allList.adapter?.itemCount ?: 0) > 0 }
        val tabs = all.requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tablayout_type)
        assertEquals(6, tabs.tabCount)
    }
}
