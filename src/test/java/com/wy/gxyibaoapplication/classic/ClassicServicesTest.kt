package com.wy.gxyibaoapplication.classic

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.wy.gxyibaoapplication.db.MyDataBase
import com.wy.gxyibaoapplication.fragment.HomeYBMoreFragment
import com.wy.gxyibaoapplication.fragment.PelbeVikFragment
import com.wy.gxyibaoapplication.normalFragment.StaticPelbeVikNN
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The services and zones tabs of the View-based part.
 */
@RunWith(RobolectricTestRunner::class)
class ClassicServicesTest {

    private fun items(list: RecyclerView): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until list.childCount).flatMap { ClassicApp.texts(list.getChildAt(it)) }
    }

    @Test
    fun moreServicesAndMyServices() {
        val activity = ClassicApp.launch().get()
        ClassicApp.tab(activity, "服务")
        val more = ClassicApp.page<HomeYBMoreFragment>(activity)
        val view = more.requireView()
        val grbs = view.findViewById<RecyclerView>(com.wy.gxyibaoapplication.R.id.recycleview_grbs)
        val edit = view.findViewById<RecyclerView>(com.wy.gxyibaoapplication.R.id.recycleview_edit)
        // the area's services by group, and my services holding only the edit switch
        assertEquals(listOf("异地就医备案申请", "个人账户共济申请", "门诊慢特病备案"), items(grbs))
        assertEquals(listOf("定点医疗机构查询", "异地转诊备案"), items(view.findViewById(com.wy.gxyibaoapplication.R.id.recycleview_zhyw)))
        assertEquals(listOf("编辑"), items(edit))

        // edit: add the first service to my services, then done
        Thread.sleep(800)
        edit.getChildAt(0).performClick()
        ClassicApp.idle()
        items(grbs)
        grbs.getChildAt(0).performClick()
        ClassicApp.idle()
        // my services' tiles show the icon only: the added service stands before the edit switch
        assertEquals(2, edit.adapter!!.itemCount)
        assertEquals(listOf("编辑"), items(edit))
        Thread.sleep(800)
        edit.getChildAt(1).performClick()
        ClassicApp.idle()

        // kept per area when the tab stops
        ClassicApp.tab(activity, "首页")
        val controller = ClassicApp.launchedController!!
        controller.pause().stop()
        ClassicApp.idle()
        val saved = MyDataBase.getInstance(activity).moreServeDao().queryMenuByName("more_edit", "450100")
        assertTrue(saved.single().enumList!![0].contains("异地就医备案申请"))

        // and read back on the next start
        val again = ClassicApp.launch().get()
        ClassicApp.tab(again, "服务")
        val moreAgain = ClassicApp.page<HomeYBMoreFragment>(again)
        ClassicApp.idle()
        val myServices = androidx.lifecycle.ViewModelProvider(moreAgain)[com.wy.gxyibaoapplication.viewModel.HomeYBMoreViewModel::class.java].editListData.value!!
        assertEquals(listOf("异地就医备案申请", "编辑"), myServices.map { it.menuName })
    }

    @Test
    fun zonesTab() {
        val activity = ClassicApp.launch().get()
        ClassicApp.tab(activity, "专区")
        val zones = ClassicApp.page<PelbeVikFragment>(activity).requireView()
        val open = zones.findViewById<RecyclerView>(com.wy.gxyibaoapplication.R.id.recycleview_zq_unlock)
        val closed = zones.findViewById<RecyclerView>(com.wy.gxyibaoapplication.R.id.recycleview_zq_lock)
        ClassicApp.waitFor { open.adapter!!.itemCount > 0 }
        assertTrue(items(open).contains("贺州市"))
        assertTrue(items(closed).contains("桂林市"))

        Thread.sleep(800)
        closed.getChildAt(0).performClick()
        assertEquals("暂未开通", ShadowToast.getTextOfLatestToast())
        Thread.sleep(800)
        open.getChildAt(0).performClick()
        ClassicApp.idle()
        assertTrue(ClassicApp.current(activity) is StaticPelbeVikNN)
    }
}
