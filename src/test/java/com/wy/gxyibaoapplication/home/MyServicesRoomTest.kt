package com.wy.gxyibaoapplication.home

import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService.MoreServiceRepository
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService.MoreServiceViewModel
import com.wy.gxyibaoapplication.db.MyDataBase
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** 我的常用 (services tab): the favourites of each city, kept in Room (more_serve_position). */
@RunWith(RobolectricTestRunner::class)
class MyServicesRoomTest {
    @Before
    fun setUp() {
        MyDataBase.INSTANCE = null
    }

    private fun load(model: MoreServiceViewModel, city: String) {
        model.getCaiDanListDataBySQLite(city)
        HomeTestSupport.await { model.editListData.value.isNotEmpty() }
    }

    @Test
    fun favouritesAreKeptPerCityAcrossVisits() {
        val model = MoreServiceViewModel(MoreServiceRepository())
        // First visit of a city writes the default row ("编辑"); the next load reads it back.
        model.getCaiDanListDataBySQLite("450100")
        HomeTestSupport.await { model.menuDao.queryMenuByName(model.serveName, "450100").isNotEmpty() }
        load(model, "450100")
        assertEquals(listOf("编辑"), model.editListData.value.map { it.menuName })

        model.addEditData(MenuBean("参保信息查询"))
        HomeTestSupport.await { model.editListData.value.size == 2 }
        model.addEditData(MenuBean("参保信息查询"))   // already there: refused
        model.updateCaiDanList("450100")
        HomeTestSupport.await {
            model.menuDao.queryMenuByName(model.serveName, "450100")[0].enumList!!.size == 2
        }

        val again = MoreServiceViewModel(MoreServiceRepository())
        load(again, "450100")
        assertEquals(listOf("编辑", "参保信息查询"), again.editListData.value.map { it.menuName })

        // Another city keeps its own list.
        val other = MoreServiceViewModel(MoreServiceRepository())
        other.getCaiDanListDataBySQLite("450200")
        HomeTestSupport.await { other.menuDao.queryMenuByName(other.serveName, "450200").isNotEmpty() }
        load(other, "450200")
        assertEquals(listOf("编辑"), other.editListData.value.map { it.menuName })
    }

    @Test
    fun removedFavouriteIsGoneAfterSaving() {
        val model = MoreServiceViewModel(MoreServiceRepository())
        model.getCaiDanListDataBySQLite("450300")
        HomeTestSupport.await { model.menuDao.queryMenuByName(model.serveName, "450300").isNotEmpty() }
        load(model, "450300")
        model.removeEditData(model.editListData.value[0])
        HomeTestSupport.await { model.editListData.value.isEmpty() }
        model.updateCaiDanList("450300")
        HomeTestSupport.await {
            model.menuDao.queryMenuByName(model.serveName, "450300")[0].enumList!!.isEmpty()
        }
    }
}
