package com.wy.gxyibaoapplication.classic

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.activity.MainActivity
import com.wy.gxyibaoapplication.fragment.UserCanBaoInfoFragment
import com.wy.gxyibaoapplication.fragment.UserQueryMenuFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The insurance query menu and the queries it opens, as the logged-in test user.
 */
@RunWith(RobolectricTestRunner::class)
class ClassicQueryTest {

    /** The rows a list shows now (laid out at phone size). */
    private fun rows(list: RecyclerView): List<View> {
        ClassicApp.layOut(list)
        ClassicApp.idle(100) // the rows' bindings run on the next frame
        ClassicApp.layOut(list)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** Taps a row where it takes taps (the row itself or the view inside that has the listener). */
    private fun tap(row: View) {
        fun clickable(v: View): View? = if (v.hasOnClickListeners()) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }
        Thread.sleep(800) // taps within 700 ms of the last one are ignored
        clickable(row)!!.performClick()
        ClassicApp.idle()
    }

    /** Taps the row of [list] showing [text]. */
    private fun tapRow(list: RecyclerView, text: String) {
        Thread.sleep(800) // taps within 700 ms of the last one are ignored
        rows(list).first { ClassicApp.texts(it).contains(text) }.performClick()
        ClassicApp.idle()
    }

    /** Logs the test user in and opens the query menu (the home page's search finds it). */
    private fun openQueryMenu(): MainActivity {
        val activity = ClassicApp.launch().get()
        ClassicApp.logIn(activity, "18888888888", "Test@1234")
        assertTrue(ClassicApp.openBySearch(activity, "医保查询", "医保查询") is UserQueryMenuFragment)
        return activity
    }

    /** Opens one query of the menu. */
    private fun openQuery(name: String): MainActivity {
        val activity = openQueryMenu()
        tapRow(ClassicApp.current(activity).requireView().findViewById(R.id.recycleview_menu), name)
        return activity
    }

    @Test
    fun queryMenu() {
        val activity = openQueryMenu()
        val menu = ClassicApp.current(activity).requireView().findViewById<RecyclerView>(R.id.recycleview_menu)
        assertEquals(listOf("个人基本信息查询", "医保缴费信息查询", "医保消费查询", "医保账号查询", "医疗账户收支明细查询",
            "个账划转查询", "医保个人账户共济查询", "异地就医备案查询", "慢性病备案查询"), rows(menu).flatMap { ClassicApp.texts(it) })
    }

    @Test
    fun insuredInformation() {
        val activity = openQuery("个人基本信息查询")
        val page = ClassicApp.current(activity)
        assertTrue(page is UserCanBaoInfoFragment)
        val list = page.requireView().findViewById<RecyclerView>(R.id.recycleview_cbinfo)
        ClassicApp.waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        // the user's two insurance types, each opening to its unit and dates
        assertEquals(listOf("城职医疗", "城乡医保"), rows(list).map { it.findViewById<android.widget.TextView>(R.id.tv_aae140).text.toString() })
        rows(list)[0].findViewById<View>(R.id.img_arrow).performClick()
        ClassicApp.idle()
        assertTrue(ClassicApp.texts(rows(list)[0]).containsAll(listOf("正常参保", "南宁市")))
    }

    /** The list's rows once it shows some. */
    private fun loaded(page: androidx.fragment.app.Fragment, listId: Int): RecyclerView {
        val list = page.requireView().findViewById<RecyclerView>(listId)
        ClassicApp.waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        return list
    }

    @Test
    fun contributionRecords() {
        val activity = openQuery("医保缴费信息查询")
        val page = ClassicApp.current(activity)
        val view = page.requireView()
        val list = loaded(page, R.id.recycleview_jiaofei_info)
        // the last year, month by month, a page at a time
        assertEquals(10, list.adapter!!.itemCount)
        view.findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.refresh_layout).autoLoadMore()
        ClassicApp.waitFor { list.adapter!!.itemCount > 10 }
        assertEquals(13, list.adapter!!.itemCount)
    }

    @Test
    fun consumptionRecordsAndDetail() {
        val activity = openQuery("医保消费查询")
        val list = loaded(ClassicApp.current(activity), R.id.recycleview_pay_info)
        // the settlements of the last year, newest first
        assertEquals(listOf("广西医科大学第一附属医院", "南宁市第一人民医院", "广西中医药大学附属瑞康医院", "南宁市第二人民医院"),
            rows(list).map { ClassicApp.texts(it)[0] })
        tap(rows(list)[1])
        val detail = ClassicApp.current(activity)
        assertTrue(detail is com.wy.gxyibaoapplication.normalFragment.DetailUserYiBaoPayInfoFragment)
        assertTrue(ClassicApp.texts(detail.requireView()).containsAll(listOf("南宁市第一人民医院", "5230.00")))
    }

    @Test
    fun medicalAccount() {
        val activity = openQuery("医保账号查询")
        val view = ClassicApp.current(activity).requireView()
        // balance, principal and interest of the personal account
        ClassicApp.waitFor { ClassicApp.texts(view).contains("1234.56") }
        assertTrue(ClassicApp.texts(view).containsAll(listOf("张三三", "4500189599", "1200.00", "34.56")))
    }

    @Test
    fun accountBillAndDetail() {
        val activity = openQuery("医疗账户收支明细查询")
        val list = loaded(ClassicApp.current(activity), R.id.recycleview_bill)
        // this year's twelve monthly entries, ten to a page
        assertEquals(10, list.adapter!!.itemCount)
        tap(rows(list)[0])
        val detail = ClassicApp.current(activity)
        assertTrue(detail is com.wy.gxyibaoapplication.normalFragment.DetailYiLiaoZhuangHuBillQueryFragment)
        assertTrue(ClassicApp.texts(detail.requireView()).containsAll(listOf("单位缴费划入", "156.00")))
    }

    @Test
    fun transferRecordsAndDetail() {
        val activity = openQuery("个账划转查询")
        val list = loaded(ClassicApp.current(activity), R.id.recycleview_data)
        // this year's four quarterly transfers
        assertEquals(4, list.adapter!!.itemCount)
        tap(rows(list)[0])
        val detail = ClassicApp.current(activity)
        assertTrue(detail is com.wy.gxyibaoapplication.normalFragment.DetailGeZhangHuaZhuanQueryFragment)
        assertTrue(ClassicApp.texts(detail.requireView()).containsAll(listOf("已划转", "468.00", "南宁市市本级")))
    }

    @Test
    fun designatedInstitutionsAndTheirDiseases() {
        val activity = ClassicApp.launch().get()
        ClassicApp.logIn(activity, "18888888888", "Test@1234")
        val page = ClassicApp.openBySearch(activity, "定点", "定点医疗机构查询")
        assertTrue(page is com.wy.gxyibaoapplication.fragment.DingDianYiLiaoFragment)
        val list = loaded(page, R.id.recycleview_ddyl)
        // the institutions of the user's region
        assertEquals(listOf("广西医科大学第一附属医院", "广西中医药大学附属瑞康医院", "南宁市第一人民医院", "南宁市第二人民医院", "南宁市青秀区社区卫生服务中心"),
            rows(list).map { ClassicApp.texts(it)[0] })
        // the chronic diseases the community centre treats
        tap(rows(list)[4])
        ClassicApp.waitFor { org.robolectric.shadows.ShadowDialog.getShownDialogs().any { it is com.wy.gxyibaoapplication.dialog.ManXingBingDialog } }
        val dialog = org.robolectric.shadows.ShadowDialog.getShownDialogs().last { it is com.wy.gxyibaoapplication.dialog.ManXingBingDialog }
        val diseases = dialog.findViewById<RecyclerView>(R.id.recycler_data)
        assertEquals(listOf("高血压", "糖尿病"), rows(diseases).map { it.findViewById<android.widget.TextView>(R.id.tv_name).text.toString() })
        // the level filter 三级 keeps the 三级 institutions, each row with the 三级 icon
        dialog.dismiss()
        tap(page.requireView().findViewById(R.id.tv_filter_level))
        val levels = org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }
            .flatMap { ClassicApp.all(it.window!!.decorView, R.id.recycleview_data) }.last() as RecyclerView
        tapRow(levels, "三级")
        assertEquals(listOf("南宁市第一人民医院", "广西中医药大学附属瑞康医院"), rows(list).map { ClassicApp.texts(it)[0] })
        // the icon the row asked Glide for (its request on the view names the resource)
        assertTrue(rows(list).all { it.findViewById<View>(R.id.img_level).getTag(R.id.glide_custom_view_target_tag).toString()
            .contains("[model=${R.mipmap.img_ddjg_level_sj},") })
    }
}
