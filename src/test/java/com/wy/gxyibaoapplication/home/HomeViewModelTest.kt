package com.wy.gxyibaoapplication.home

import com.wy.gxyibaoapplication.StandIn
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home.HomeRepository
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home.HomeViewModel
import com.wy.gxyibaoapplication.utli.ConstantManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Rules of the home tab's own view model against the stand-in: whose balance, the unread count. */
@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {
    private lateinit var model: HomeViewModel

    @Before
    fun setUp() {
        HomeTestSupport.reset()
        model = HomeViewModel(HomeRepository())
    }

    @After
    fun tearDown() {
        ConstantManager.loginUser = null
    }

    @Test
    fun balanceOfAnotherPersonIsRefused() {
        HomeTestSupport.login("18888888888")
        model.getHomeUserYE("450103198505052345")
        HomeTestSupport.await { StandIn.hook("stub/requests").contains("get-per-med-treat-info") }
        HomeTestSupport.await { model.homeUserYe.value != null }
        // The refusal is kept as the response: no balance, its message for the eye's toast.
        assertNull(model.homeUserYe.value!!.data)
        assertEquals("只能查询本人账户", model.homeUserYe.value!!.msg)
    }

    @Test
    fun unreadCountFollowsNewMessages() {
        HomeTestSupport.login("18888888888")
        model.getHomeNoticeCount()
        HomeTestSupport.await { model.messageCount.value != null }
        val before = model.messageCount.value!!
        StandIn.hook("stub/messages?mobile=18888888888&content=new")
        model.getHomeNoticeCount()
        HomeTestSupport.await { model.messageCount.value != before }
        assertEquals(before + 1, model.messageCount.value)
    }
}
