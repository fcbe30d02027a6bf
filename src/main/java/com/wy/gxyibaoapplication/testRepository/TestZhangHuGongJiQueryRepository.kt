/*
 * Replaces the account query repository with fixed responses. getZhangHuGongJiInfo ignores its
 * aae135 and yab139 arguments and always returns a two-element list parsed from an embedded JSON
 * array, wrapped with code "200". commitZhangHuGongJi gathers its arguments into a map and
 * serialises it to JSON only to log it, then returns a fixed HttpStutas whose message is "提交失败"
 * (submission failed). Both methods pass their built response and the listener to
 * TestMainRepository.getObservable.
 */
package com.wy.gxyibaoapplication.testRepository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.net.ObserverListener
import com.beltadex.lib_common.util.LogUtil
import com.wy.gxyibaoapplication.bean.HttpStutas
import com.wy.gxyibaoapplication.bean.ZhangHuGongJiQueryInfo
import com.wy.gxyibaoapplication.repository.ZhangHuGongJiQueryRepository
import io.reactivex.observers.DisposableObserver

class TestZhangHuGongJiQueryRepository : ZhangHuGongJiQueryRepository() {
    override fun getZhangHuGongJiInfo(
        aae135: String?,
        yab139: String?,
        listener: ObserverListener<java.util.ArrayList<ZhangHuGongJiQueryInfo>>
    ): DisposableObserver<BaseHttpResponse<java.util.ArrayList<ZhangHuGongJiQueryInfo>>> {
        val gson = Gson()
        // Both records share aae135 and aac001_1 but differ in aaz267, aaz050 and aac500_1.
        // Several fields hold the quoted text "null" rather than JSON null, so they arrive as that
        // text and not as absent values.
        val data = gson.fromJson<java.util.ArrayList<ZhangHuGongJiQueryInfo>>(
            "[{\"aae140\":\"310\",\"aae140_desc\":\"城职医疗\",\"aac002\":\"110101200001010011\",\"aae100\":\"1\",\"aaz267\":\"20171639301016\",\"aac003\":\"张三\",\"aac300\":\"李四\",\"aae011\":\"sys\",\"aae031\":\"null\",\"aae030\":\"2017-12-11\",\"yab004\":\"null\",\"aae037\":\"null\",\"aaz050\":\"3\",\"aae036\":\"2017-12-11 19:49:39\",\"aae135\":\"110101197001010033\",\"aae013\":\"null\",\"yab003\":\"000001\",\"aae012\":\"null\",\"aac070\":\"4\",\"yke410\":\"null\",\"yke413\":\"null\",\"ykc141\":\"siinterface\",\"aac070_desc\":\"子女\",\"aac001_1\":\"0008255407\",\"aac500_1\":\"12405629\"},{\"aae140\":\"310\",\"aae140_desc\":\"城职医疗\",\"aac002\":\"110101198001010022\",\"aae100\":\"1\",\"aaz267\":\"1777181\",\"aac003\":\"张三\",\"aac300\":\"王五\",\"aae011\":\"王五\",\"aae031\":\"null\",\"aae030\":\"2020-07-29\",\"yab004\":\"null\",\"aae037\":\"null\",\"aaz050\":\"4\",\"aae036\":\"2020-07-29 15:07:16\",\"aae135\":\"110101197001010033\",\"aae013\":\"null\",\"yab003\":\"9999\",\"aae012\":\"null\",\"aac070\":\"4\",\"yke410\":\"王五\",\"yke413\":\"13000000000\",\"ykc141\":\"王五\",\"aac070_desc\":\"子女\",\"aac001_1\":\"0008255407\",\"aac500_1\":\"A38210150\"}]",
            object :
                TypeToken<java.util.ArrayList<ZhangHuGongJiQueryInfo>>() {}.type
        )
        // The code is "200" even though the list was built locally, so callers follow their
        // success path.
        val body: BaseHttpResponse<java.util.ArrayList<ZhangHuGongJiQueryInfo>> =
            BaseHttpResponse("200", "", data)
        return TestMainRepository.getObservable(body, listener)
    }

    override fun commitZhangHuGongJi(
        yab139: String?,
        aac300: String?,
        aae135: String?,
        aac003: String?,
        aac002: String?,
        aac070: String?,
        aae140: String?,
        yke413: String?,
        aae013: String?,
        aac500_1: String?,
        listener: ObserverListener<HttpStutas>
    ): DisposableObserver<BaseHttpResponse<HttpStutas>> {
        // The map allows null values. With Gson's default settings, null-valued entries are left
        // out of the logged JSON, and HashMap gives no fixed key order.
        val map = HashMap<String, String?>()
        map["yab139"] = yab139
        map["aac300"] = aac300
        map["aae135"] = aae135
        map["aac003"] = aac003
        map["aac002"] = aac002
        map["aac070"] = aac070
        map["aae140"] = aae140
        map["yke413"] = yke413
        map["aae013"] = aae013
        // aaz050 is always "2", whatever the caller passes.
        map["aaz050"] = "2"

        val gson = Gson()
        val s = gson.toJson(map)

        // The serialised map is only written to the log; nothing is sent anywhere.
        LogUtil.Logi(s)
        // The status code "200" is paired with a failure message, so the success path still
        // receives this HttpStutas.
        val body = BaseHttpResponse(
            "200",
            "提交失败",
            HttpStutas("1", null, null, "xxx")
        )

        return TestMainRepository.getObservable(body, listener)
    }
}
