package com.wy.gxyibaoapplication.net

import app.util2.AppConstants
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.beltadex.lib_common.net.BaseRepository
import com.beltadex.lib_common.net.CustomGsonResponseBodyConverter
import com.beltadex.lib_common.net.ObserverResult
import com.beltadex.lib_common.viewModel.BaseViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.wy.gxyibaoapplication.StandIn
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginRepository
import com.wy.gxyibaoapplication.utli.ConstantManager
import com.wy.gxyibaoapplication.utli.REAUtil
import com.wy.gxyibaoapplication.utli.SignUtil
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.robolectric.RobolectricTestRunner

/** The app's network layer against the stand-in backend: login, session header, signature. */
@RunWith(RobolectricTestRunner::class)
class NetworkLayerTest {
    @Before
    fun standIn() {
        StandIn.server
    }

    private fun homeNoticeCount() = runBlocking {
        BaseRepository().request({ RetrofitManager.requestApiService.getHomeNoticeCount() })
    }

    @Test
    fun accountLoginReachesTheStandInAndItsTokenGoesOutOnTheNextCall() = runBlocking {
        val result = LoginRepository().accountLogin("18888888888", "Test@1234")
        assertEquals("200", result.code)
        val user = result.data
        // read under the JSON names (mobile, neusoftResult) the beans declare
        assertEquals("18888888888", user.account)
        assertNotNull(user.drResult?.data?.accessToken)
        AppConstants.loginUser = user
        assertSame(user, ConstantManager.loginUser)
        // the stand-in answers 401 unless "Authorization: Bearer <token>" comes with it
        assertEquals("200", homeNoticeCount().code)
    }

    @Test
    fun aWrongPasswordIsRefused() = runBlocking {
        val result = LoginRepository().accountLogin("13900000000", "Wrong@999", showBusunessToast = false)
        assertEquals("-1", result.code)
        assertTrue(result.msg!!.contains("密码"))
    }

    private val events = mutableListOf<EventBusEnum>()

    @Subscribe
    fun onEvent(event: EventBusPostData) {
        events += event.type
    }

    @Test
    fun anExpiredSessionAnswers401AndTellsTheAppToLogOut() = runBlocking {
        val user = LoginRepository().accountLogin("13800000000", "Test@1234").data
        AppConstants.loginUser = user
        StandIn.hook("stub/sessions/expire?token=${user.token}")
        EventBus.getDefault().register(this@NetworkLayerTest)
        try {
            assertEquals("401", homeNoticeCount().code)
        } finally {
            EventBus.getDefault().unregister(this@NetworkLayerTest)
        }
        // the activities log the user out on LOGIN_TIME_OUT (GXYBMainActivity, MainActivity)
        assertTrue(EventBusEnum.LOGIN_TIME_OUT in events)
    }

    @Test
    fun aBodyChangedAfterItWasSignedIsRefused() = runBlocking {
        val map = hashMapOf("account" to "18888888888", "password" to REAUtil.encrypt("Test@1234"), "source" to "2")
        map["sign"] = SignUtil.createSign(map)
        map["account"] = "13800000000"
        val body = RetrofitManager.getJsonRequestBody(Gson().toJson(map))
        val result = BaseRepository().request({ RetrofitManager.requestApiService.accountLogin(body) }, showToast = false)
        assertEquals("-1", result.code)
        assertEquals("签名校验失败", result.msg)
    }

    @Test
    fun aReplyWhoseDataDoesNotParseKeepsItsCodeAndAQuotedMessage() {
        // data is not the object the call expects, so the converter falls back to code and message
        val gson = Gson()
        val adapter = gson.getAdapter(object : TypeToken<BaseHttpResponse<HashMap<String, String>>>() {})
        val body = """{"code":"-1","message":"请先\"实名认证\"","data":"none"}""".toResponseBody()
        val result = CustomGsonResponseBodyConverter(adapter, gson).convert(body)
        assertEquals("-1", result.code)
        assertEquals("请先\"实名认证\"", result.msg)
    }

    @Test
    fun aBodyThatDoesNotParseIsShownAsAParseError() {
        // what Gson throws when a reply is not the JSON the call expects
        val error = runCatching { Gson().fromJson("{\"code\":", HashMap::class.java) }.exceptionOrNull()!!
        val model = object : BaseViewModel() {}
        object : ObserverResult<Any>(model) {
            override fun onSuccess(code: String, data: Any?) {}
        }.onError(error)
        assertEquals(1001, model.toast.value?.code)
        assertEquals("数据解析错误", model.toast.value?.message)
    }
}
