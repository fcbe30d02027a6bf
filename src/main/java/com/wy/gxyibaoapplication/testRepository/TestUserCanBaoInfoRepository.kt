/*
 * Parses a fixed JSON array of five records into CanBaoInfo objects and returns them in a
 * BaseHttpResponse marked "200" through TestMainRepository.getObservable. The records share one
 * set of aac001, aac003, aac007 and aac008 values. They differ in aae140, aae044, aac030, aac031,
 * aab001 and the period fields, so a caller always receives five entries that agree on those
 * shared keys and vary in the rest.
 */
package com.wy.gxyibaoapplication.testRepository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.net.ObserverListener
import com.wy.gxyibaoapplication.bean.CanBaoInfo
import com.wy.gxyibaoapplication.repository.UserCanBaoInfoRepository
import io.reactivex.observers.DisposableObserver

/**
 * Only getCBInfo is overridden here; every other member comes unchanged from
 * UserCanBaoInfoRepository.
 */
class TestUserCanBaoInfoRepository: UserCanBaoInfoRepository() {
    /**
     * The nullable aac002 and aac003 arguments are never read. The same five records come back for
     * any value, null included, and the listener is the only argument used.
     */
    override fun getCBInfo(
        aac002: String?,
        aac003: String?,
        listener: ObserverListener<ArrayList<CanBaoInfo>>
    ): DisposableObserver<BaseHttpResponse<ArrayList<CanBaoInfo>>> {
        // Each record has 23 keys, except the third, which has 22. aae042 takes a different form
        // in each record. The first and fifth give the four-letter string "null", which Gson reads
        // as text, not as a JSON null. The second gives a single space, the fourth an empty
        // string, and the third omits the key, so Gson sets nothing for that field. aab001 is
        // quoted, so the leading zeros of the second record's value stay in the JSON text. The
        // newlines and indentation are whitespace between tokens, which the parser ignores.
        val data = "[\n" +
                "        {\n" +
                "            \"aae044\": \"广西壮族自治区体育局\",\n" +
                "            \"aac030\": \"2012-07-01\",\n" +
                "            \"aae011\": \"SA\",\n" +
                "            \"yac119\": \"2012-07-01\",\n" +
                "            \"aac031\": \"正常缴费\",\n" +
                "            \"aae042\": \"null\",\n" +
                "            \"aae140\": \"公务员补充资金\",\n" +
                "            \"yab139\": \"广西壮族自治区区本级\",\n" +
                "            \"aae041\": \"201207\",\n" +
                "            \"aac001\": \"4500189599\",\n" +
                "            \"aab001\": \"10035429\",\n" +
                "            \"aae036\": \"2018-12-26 01:35:25\",\n" +
                "            \"yab003\": \"广西壮族自治区区本级\",\n" +
                "            \"yaz289\": \"公务员补充资金(非自缴)\",\n" +
                "            \"yae022\": \"不代扣\",\n" +
                "            \"yac084\": \"在职\",\n" +
                "            \"yae097\": \"202007\",\n" +
                "            \"aaz136\": \"社平60%-300%\",\n" +
                "            \"aac049\": \"200601\",\n" +
                "            \"aae206\": \"200601\",\n" +
                "            \"aac003\": \"张三\",\n" +
                "            \"aac007\": \"1982-11-01\",\n" +
                "            \"aac008\": \"正常参保\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"aae044\": \"广西壮族自治区体育局江南训练基地\",\n" +
                "            \"aac030\": \"2006-01-01\",\n" +
                "            \"aae011\": \"SA\",\n" +
                "            \"yac119\": \"2006-01-01\",\n" +
                "            \"aac031\": \"暂停缴费\",\n" +
                "            \"aae042\": \" \",\n" +
                "            \"aae140\": \"大额医疗\",\n" +
                "            \"yab139\": \"广西壮族自治区区本级\",\n" +
                "            \"aae041\": \"200601\",\n" +
                "            \"aac001\": \"4500189599\",\n" +
                "            \"aab001\": \"00102282\",\n" +
                "            \"aae036\": \"2018-12-26 01:35:25\",\n" +
                "            \"yab003\": \"广西壮族自治区区本级\",\n" +
                "            \"yaz289\": \"大额医疗保险(企业)\",\n" +
                "            \"yae022\": \"不代扣\",\n" +
                "            \"yac084\": \"在职\",\n" +
                "            \"yae097\": \"200712\",\n" +
                "            \"aaz136\": \"单位大额(在职)\",\n" +
                "            \"aac049\": \"200601\",\n" +
                "            \"aae206\": \"200601\",\n" +
                "            \"aac003\": \"张三\",\n" +
                "            \"aac007\": \"1982-11-01\",\n" +
                "            \"aac008\": \"正常参保\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"aae044\": \"广西壮族自治区体育局\",\n" +
                "            \"aac030\": \"2015-01-01\",\n" +
                "            \"aae011\": \"SA\",\n" +
                "            \"yac119\": \"2015-01-01\",\n" +
                "            \"aac031\": \"正常缴费\",\n" +
                "            \"aae140\": \"生育保险\",\n" +
                "            \"yab139\": \"广西壮族自治区区本级\",\n" +
                "            \"aae041\": \"201501\",\n" +
                "            \"aac001\": \"4500189599\",\n" +
                "            \"aab001\": \"10035429\",\n" +
                "            \"aae036\": \"2018-12-26 01:35:25\",\n" +
                "            \"yab003\": \"广西壮族自治区区本级\",\n" +
                "            \"yaz289\": \"生育征缴规则\",\n" +
                "            \"yae022\": \"不代扣\",\n" +
                "            \"yac084\": \"在职\",\n" +
                "            \"yae097\": \"201912\",\n" +
                "            \"aaz136\": \"省社平60%-300%\",\n" +
                "            \"aac049\": \"201501\",\n" +
                "            \"aae206\": \"201501\",\n" +
                "            \"aac003\": \"张三\",\n" +
                "            \"aac007\": \"1982-11-01\",\n" +
                "            \"aac008\": \"正常参保\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"aae044\": \"广西壮族自治区体育局\",\n" +
                "            \"aac030\": \"2012-07-01\",\n" +
                "            \"aae011\": \"SA\",\n" +
                "            \"yac119\": \"2012-07-01\",\n" +
                "            \"aac031\": \"正常缴费\",\n" +
                "            \"aae042\": \"\",\n" +
                "            \"aae140\": \"城职医疗\",\n" +
                "            \"yab139\": \"广西壮族自治区区本级\",\n" +
                "            \"aae041\": \"201207\",\n" +
                "            \"aac001\": \"4500189599\",\n" +
                "            \"aab001\": \"10035429\",\n" +
                "            \"aae036\": \"2018-12-26 01:35:25\",\n" +
                "            \"yab003\": \"广西壮族自治区区本级\",\n" +
                "            \"yaz289\": \"基本医疗（企业）\",\n" +
                "            \"yae022\": \"不代扣\",\n" +
                "            \"yac084\": \"在职\",\n" +
                "            \"yae097\": \"202007\",\n" +
                "            \"aaz136\": \"基本医疗保险基数规则\",\n" +
                "            \"aac049\": \"200601\",\n" +
                "            \"aae206\": \"200601\",\n" +
                "            \"aac003\": \"张三\",\n" +
                "            \"aac007\": \"1982-11-01\",\n" +
                "            \"aac008\": \"正常参保\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"aae044\": \"广西壮族自治区体育局\",\n" +
                "            \"aac030\": \"2012-07-01\",\n" +
                "            \"aae011\": \"SA\",\n" +
                "            \"yac119\": \"2012-07-01\",\n" +
                "            \"aac031\": \"正常缴费\",\n" +
                "            \"aae042\": \"null\",\n" +
                "            \"aae140\": \"公务员医疗补助\",\n" +
                "            \"yab139\": \"广西壮族自治区区本级\",\n" +
                "            \"aae041\": \"201207\",\n" +
                "            \"aac001\": \"4500189599\",\n" +
                "            \"aab001\": \"10035429\",\n" +
                "            \"aae036\": \"2018-12-26 01:35:25\",\n" +
                "            \"yab003\": \"广西壮族自治区区本级\",\n" +
                "            \"yaz289\": \"公务员医疗补助(非自缴)\",\n" +
                "            \"yae022\": \"不代扣\",\n" +
                "            \"yac084\": \"在职\",\n" +
                "            \"yae097\": \"202007\",\n" +
                "            \"aaz136\": \"公务员基数规则\",\n" +
                "            \"aac049\": \"200601\",\n" +
                "            \"aae206\": \"200601\",\n" +
                "            \"aac003\": \"张三\",\n" +
                "            \"aac007\": \"1982-11-01\",\n" +
                "            \"aac008\": \"正常参保\"\n" +
                "        }\n" +
                "    ]"
        // The anonymous TypeToken subclass keeps CanBaoInfo as the element type despite erasure.
        // Without it, Gson would produce map objects. Gson keeps the array order, so the resulting
        // list runs from the first record to the fifth. Malformed text would make fromJson throw,
        // and because the string is fixed, that would happen on every call.
        val test = Gson().fromJson<java.util.ArrayList<CanBaoInfo>>(data,object : TypeToken<java.util.ArrayList<CanBaoInfo>>(){}.type)
        // The response is built with "200" as its first argument and the parsed five-element list
        // as its data.
        val data2 = BaseHttpResponse("200","",test)
        // The listener given by the caller is handed on unchanged, and the observer returned by
        // getObservable is the override's result.
        return TestMainRepository.getObservable(data2,listener)
    }

}
