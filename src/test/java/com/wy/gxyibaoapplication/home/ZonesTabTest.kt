package com.wy.gxyibaoapplication.home

import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.pelbeVik.PelbeVikRepository
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.pelbeVik.PelbeVikViewModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** 专区 tab: the zones of the stand-in split into open and not-yet-open rows. */
@RunWith(RobolectricTestRunner::class)
class ZonesTabTest {
    @Before
    fun setUp() = HomeTestSupport.reset()

    @Test
    fun zonesAreSplitIntoOpenAndNotYetOpenRowsOfFour() {
        val model = PelbeVikViewModel(PelbeVikRepository())
        model.getZQListData()
        HomeTestSupport.await { model.zqUnlockDataList.value.isNotEmpty() }
        val open = model.zqUnlockDataList.value.flatten().mapNotNull { it.menu?.specialName }
        val locked = model.zqLockDataList.value.flatten().mapNotNull { it.menu?.specialName }
        assertEquals(listOf("贺州", "柳州"), open.map { it.take(2) })
        assertEquals(listOf("桂林"), locked.map { it.take(2) })
        // rows of four, the last one padded with placeholders
        assertEquals(4, model.zqUnlockDataList.value[0].size)
    }
}
