/*
 * Supplies canned answers for three YiDiBeiAnQueryRepository calls without making any network
 * request. Each override builds a BaseHttpResponse in memory, either from a JSON literal parsed by
 * Gson or from fixed values. It passes that response and the caller's listener to
 * TestMainRepository.getObservable, and returns the observer that call produces. Most arguments do
 * not shape the result: only the page number of the filing query chooses between data and an empty
 * page, and the submission call returns the same outcome whatever it is given. No state is kept
 * between calls, so they may be made in any order.
 */
package com.wy.gxyibaoapplication.testRepository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.net.ObserverListener
import com.beltadex.lib_common.util.LogUtil
import com.wy.gxyibaoapplication.bean.CommitFileBean
import com.wy.gxyibaoapplication.bean.HttpStutas
import com.wy.gxyibaoapplication.bean.YiDiBeiAnQueryInfo
import com.wy.gxyibaoapplication.bean.YiLiaoOrganization
import com.wy.gxyibaoapplication.repository.YiDiBeiAnQueryRepository
import com.wy.gxyibaoapplication.utli.CommonUtils
import io.reactivex.observers.DisposableObserver

/**
 * Each override builds its response without calling super, so none of the parent's own logic runs
 * for these three methods.
 */
class TestYiDiBeiAnQueryRepository:YiDiBeiAnQueryRepository() {
    /**
     * Returns the same three filing records for pages up to 3 and an empty page beyond that. The
     * yab139, yab003, aac001, startTime and endTime filters are not applied. A page string that is
     * not a whole number makes toInt throw NumberFormatException before any observer is built.
     */
    override fun getYiDiBeiAnInfo(
        yab139: String?,
        yab003: String?,
        aac001: String?,
        startTime: String,
        endTime: String,
        page: String,
        aae016: String,
        listener: ObserverListener<ArrayList<YiDiBeiAnQueryInfo>>
    ): DisposableObserver<BaseHttpResponse<ArrayList<YiDiBeiAnQueryInfo>>> {
        // aae016 is only logged here and does not filter the list, so records whose aae016 differs
        // from the requested one still come back.
        LogUtil.Logi("aae016："+aae016)
        // The three records share the same person fields and differ in aaz002, aab301, yke406,
        // yke436, yke409 and aae016, whose values run "0", "1", "2", so each page holds one record
        // for each of those values. The third object has no aaz002 key, so Gson sets nothing for
        // that field from the JSON. trimIndent removes nothing here because the opening bracket
        // has no indent. The TypeToken keeps the ArrayList element type that erasure would
        // otherwise lose.
        val list:ArrayList<YiDiBeiAnQueryInfo> =  Gson().fromJson("""[
    {
        "aaz002": "bacx-124834",
        "aab301": "4501",
        "aac001": "0292301",
        "aac002": "4509811992121212224",
        "aac003": "张三",
        "yab139": "xxxx",
        "akc021": "03",
        "aab001": "11111",
        "aab004": "DENY",
        "aae005": "18222222222",
        "aae006": "XXXXXA",
        "akc030": "水水水选项",
        "aae030": "2020-04-17",
        "aae031": "2020-06-07",
        "aae036": "2020-04-10",
        "yke406": "01",
        "yke436": "107",
        "yke409": "104",
        "yke693": "01",
        "ykc244": "AAAX",
        "aae016": "0",
        "aae013": "bbbcp"
    },
    {
        "aaz002": "bacx-2594512",
        "aab301": "4502",
        "aac001": "0292301",
        "aac002": "4509811992121212224",
        "aac003": "张三",
        "yab139": "xxxx",
        "akc021": "03",
        "aab001": "11111",
        "aab004": "DENY",
        "aae005": "18222222222",
        "aae006": "XXXXXA",
        "akc030": "水水水选项",
        "aae030": "2020-04-17",
        "aae031": "2020-06-07",
        "aae036": "2020-04-10",
        "yke406": "01",
        "yke436": "01",
        "yke409": "107",
        "yke693": "01",
        "ykc244": "AAAX",
        "aae016": "1",
        "aae013": "bbbcp"
    },
    {
        "aab301": "4505",
        "aac001": "0292301",
        "aac002": "4509811992121212224",
        "aac003": "张三",
        "yab139": "xxxx",
        "akc021": "03",
        "aab001": "11111",
        "aab004": "DENY",
        "aae005": "18222222222",
        "aae006": "XXXXXA",
        "akc030": "水水水选项",
        "aae030": "2020-04-17",
        "aae031": "2020-06-07",
        "aae036": "2020-04-10",
        "yke406": "02",
        "yke436": "01",
        "yke409": "109",
        "yke693": "01",
        "ykc244": "AAAX",
        "aae016": "2",
        "aae013": "bbbcp"
    }
]""".trimIndent(),object : TypeToken<ArrayList<YiDiBeiAnQueryInfo>>() {}.type)
        // Pages past the third return code "20" with no data
        if (page.toInt()>3) {
            // The response is built with a nullable list type and then cast. Generics are erased
            // at runtime, so the cast cannot fail, and callers receive null data despite the
            // non-null declared type. Example: page "4" gives 4 > 3, so this branch yields code
            // "20", an empty message and null data.
            val response = BaseHttpResponse<ArrayList<YiDiBeiAnQueryInfo>?>("20","",null) as BaseHttpResponse<ArrayList<YiDiBeiAnQueryInfo>>
            return TestMainRepository.getObservable(
                response,
                listener
            )
        }else {
            // Pages "1" to "3" land here with code "200" and the same three records, and so do "0"
            // and negative numbers. Paging therefore reaches an empty page only at page 4.
            val response = BaseHttpResponse<ArrayList<YiDiBeiAnQueryInfo>>("200", "", list)
            return TestMainRepository.getObservable(response, listener)
        }
    }

    /**
     * Returns the same twenty organisations whatever yab139 and ykb036 are. Every entry carries
     * ykb036 "450399", so a request for any other code still gets these entries.
     */
    override fun getYiLiaoOrganizationInfo(
        yab139: String?,
        ykb036: String?,
        listener: ObserverListener<ArrayList<YiLiaoOrganization>>
    ): DisposableObserver<BaseHttpResponse<ArrayList<YiLiaoOrganization>>> {
        // Fields written as "null" in quotes are JSON strings, so Gson sets them to the
        // four-character text "null" rather than to a null reference, and a null check on them
        // sees a value. akb022 is "2" for two entries and "1" for the other eighteen.
        val list:ArrayList<YiLiaoOrganization> = Gson().fromJson("""[
    {
        "akb021": "桂林市妇女儿童医院",
        "akb020": "10000015",
        "akb097": "01",
        "akb096": "01",
        "akb095": "01",
        "ykb036": "450399",
        "akb039": "null",
        "akf031": "null",
        "aka101": "02",
        "yke411": "null",
        "akb023": "10",
        "yke412": "null",
        "akb022": "1",
        "akf025": "null"
    },
    {
        "akb021": "区干休所",
        "akb020": "10000034",
        "akb097": "99",
        "akb096": "null",
        "akb095": "99",
        "ykb036": "450399",
        "akb039": "null",
        "akf031": "null",
        "aka101": "11",
        "yke411": "null",
        "akb023": "10",
        "yke412": "null",
        "akb022": "1",
        "akf025": "null"
    },
    {
        "akb021": "桂林市雁山区人民医院",
        "akb020": "10000036",
        "akb097": "03",
        "akb096": "03",
        "akb095": "03",
        "ykb036": "450399",
        "akb039": "null",
        "akf031": "null",
        "aka101": "08",
        "yke411": "null",
        "akb023": "10",
        "yke412": "null",
        "akb022": "1",
        "akf025": "null"
    },
    {
        "akb021": "桂林九州医院（原天鹅塘医院）",
        "akb020": "10000039",
        "akb097": "03",
        "akb096": "03",
        "akb095": "03",
        "ykb036": "450399",
        "akb039": "null",
        "akf031": "null",
        "aka101": "11",
        "yke411": "null",
        "akb023": "41",
        "yke412": "null",
        "akb022": "1",
        "akf025": "null"
    },
    {
        "akb021": "中国人民解放军联勤保障部队第九二四医院",
        "akb020": "10000086",
        "akb097": "01",
        "akb096": "01",
        "akb095": "01",
        "ykb036": "450399",
        "akb039": "null",
        "akf031": "null",
        "aka101": "02",
        "yke411": "null",
        "akb023": "10",
        "yke412": "null",
        "akb022": "1",
        "akf025": "null"
    },
    {
        "akb021": "二院分院",
        "akb020": "10000096",
        "akb097": "99",
        "akb096": "null",
        "akb095": "99",
        "ykb036": "450399",
        "akb039": "null",
        "akf031": "null",
        "aka101": "11",
        "yke411": "null",
        "akb023": "20",
        "yke412": "null",
        "akb022": "1",
        "akf025": "null"
    },
    {
        "akb021": "广西四建医院",
        "akb020": "10000099",
        "akb097": "99",
        "akb096": "null",
        "akb095": "99",
        "ykb036": "450399",
        "akb039": "null",
        "akf031": "null",
        "aka101": "11",
        "yke411": "null",
        "akb023": "10",
        "yke412": "null",
        "akb022": "1",
        "akf025": "null"
    },
    {
        "akb021": "桂林宝石花医院",
        "akb020": "10000100",
        "akb097": "03",
        "akb096": "03",
        "akb095": "03",
        "ykb036": "450399",
        "akb039": "null",
        "akf031": "null",
        "aka101": "08",
        "yke411": "null",
        "akb023": "10",
        "yke412": "null",
        "akb022": "1",
        "akf025": "null"
    },
    {
        "akb021": "桂林市德祥大药房连锁有限公司九分店",
        "akb020": "10000102",
        "akb097": "null",
        "akb096": "99",
        "akb095": "99",
        "ykb036": "450399",
        "akb039": "null",
        "akf031": "null",
        "aka101": "11",
        "yke411": "null",
        "akb023": "99",
        "yke412": "null",
        "akb022": "2",
        "akf025": "null"
    },
    {
        "akb021": "市一干休所",
        "akb020": "10000103",
        "akb097": "99",
        "akb096": "null",
        "akb095": "99",
        "ykb036": "450399",
        "akb039": "null",
        "akf031": "null",
        "aka101": "11",
        "yke411": "null",
        "akb023": "16",
        "yke412": "null",
        "akb022": "1",
        "akf025": "null"
    },
    {
        "akb021": "桂林市人民医院",
        "akb020": "10000120",
        "akb097": "01",
        "akb096": "01",
        "akb095": "01",
        "ykb036": "450399",
        "akb039": "null",
        "akf031": "null",
        "aka101": "02",
        "yke411": "null",
        "akb023": "10",
        "yke412": "null",
        "akb022": "1",
        "akf025": "null"
    },
    {
        "akb021": "桂林普惠大药房有限责任公司",
        "akb020": "10000127",
        "akb097": "03",
        "akb096": "99",
        "akb095": "03",
        "ykb036": "450399",
        "akb039": "null",
        "akf031": "null",
        "aka101": "11",
        "yke411": "null",
        "akb023": "99",
        "yke412": "null",
        "akb022": "2",
        "akf025": "null"
    },
    {
        "akb021": "桂林市中医医院",
        "akb020": "10000148",
        "akb097": "01",
        "akb096": "01",
        "akb095": "01",
        "ykb036": "450399",
        "akb039": "null",
        "akf031": "null",
        "aka101": "02",
        "yke411": "null",
        "akb023": "10",
        "yke412": "null",
        "akb022": "1",
        "akf025": "null"
    },
    {
        "akb021": "桂林市社会福利医院",
        "akb020": "10000162",
        "akb097": "01",
        "akb096": "01",
        "akb095": "01",
        "ykb036": "450399",
        "akb039": "null",
        "akf031": "null",
        "aka101": "02",
        "yke411": "null",
        "akb023": "10",
        "yke412": "null",
        "akb022": "1",
        "akf025": "null"
    },
    {
        "akb021": "中国铁路南宁局集团有限公司桂林康复医疗中心",
        "akb020": "10000166",
        "akb097": "03",
        "akb096": "03",
        "akb095": "03",
        "ykb036": "450399",
        "akb039": "null",
        "akf031": "null",
        "aka101": "10",
        "yke411": "null",
        "akb023": "16",
        "yke412": "null",
        "akb022": "1",
        "akf025": "null"
    },
    {
        "akb021": "桂林银海医院",
        "akb020": "10000167",
        "akb097": "02",
        "akb096": "02",
        "akb095": "02",
        "ykb036": "450399",
        "akb039": "null",
        "akf031": "null",
        "aka101": "05",
        "yke411": "null",
        "akb023": "10",
        "yke412": "null",
        "akb022": "1",
        "akf025": "null"
    },
    {
        "akb021": "桂林市草坪回族乡卫生院",
        "akb020": "10000168",
        "akb097": "03",
        "akb096": "03",
        "akb095": "03",
        "ykb036": "450399",
        "akb039": "null",
        "akf031": "null",
        "aka101": "08",
        "yke411": "null",
        "akb023": "10",
        "yke412": "null",
        "akb022": "1",
        "akf025": "null"
    },
    {
        "akb021": "桂林医学院附属医院",
        "akb020": "10000189",
        "akb097": "01",
        "akb096": "01",
        "akb095": "01",
        "ykb036": "450399",
        "akb039": "null",
        "akf031": "null",
        "aka101": "02",
        "yke411": "null",
        "akb023": "10",
        "yke412": "null",
        "akb022": "1",
        "akf025": "null"
    },
    {
        "akb021": "七星区王五内科诊所",
        "akb020": "10000708",
        "akb097": "99",
        "akb096": "null",
        "akb095": "99",
        "ykb036": "450399",
        "akb039": "null",
        "akf031": "null",
        "aka101": "11",
        "yke411": "null",
        "akb023": "42",
        "yke412": "null",
        "akb022": "1",
        "akf025": "null"
    },
    {
        "akb021": "桂林老医医院",
        "akb020": "10000709",
        "akb097": "05",
        "akb096": "05",
        "akb095": "99",
        "ykb036": "450399",
        "akb039": "null",
        "akf031": "null",
        "aka101": "11",
        "yke411": "null",
        "akb023": "41",
        "yke412": "null",
        "akb022": "1",
        "akf025": "null"
    }
]""".trimIndent(),object : TypeToken<ArrayList<YiLiaoOrganization>>() {}.type)

        // The response has code "200", an empty message and the full list; this call has no paging
        // and no empty case.
        val response = BaseHttpResponse<ArrayList<YiLiaoOrganization>>("200", "", list)
        return TestMainRepository.getObservable(
            response,
            listener
        )
    }

    /**
     * Assembles a request payload from the arguments and logs it as JSON, then answers with one
     * fixed response. No argument, including uriList, changes what the listener receives.
     */
    override fun applyYiDiBeiAn(
        aac003: String?,
        aac002: String?,
        aac001: String?,
        aae140: String?,
        aaz159: String?,
        yab139: String?,
        aab301_province: String?,
        aab301: String?,
        aab302: String?,
        yke406: String?,
        aae030: String?,
        yke693: String?,
        yke409: String?,
        akb020: String?,
        akb021: String?,
        akb096: String?,
        yke411: String?,
        yke412: String?,
        aae006: String?,
        uriList: ArrayList<CommitFileBean>,
        listener: ObserverListener<HttpStutas>
    ): DisposableObserver<BaseHttpResponse<HttpStutas>> {
        // Values are typed Any? so that nulls from the String? parameters can be stored. With
        // Gson's default settings, such null entries are left out of the serialised JSON rather
        // than written as null.
        val requestMap = HashMap<String, Any?>()
        requestMap.put("aac003", aac003)
        requestMap.put("aac002", aac002)
        requestMap.put("aac001", aac001)
        requestMap.put("aae140", aae140)
        requestMap.put("aaz159", aaz159)
        requestMap.put("yab139", yab139)
        // The aab301_province parameter is stored under the camel-case key "aab301Province"; every
        // other stored parameter uses its own name as its key.
        requestMap.put("aab301Province", aab301_province)
        requestMap.put("aab301", aab301)
        requestMap.put("aab302", aab302)
        requestMap.put("yke406", yke406)
        requestMap.put("aae030", aae030)
        requestMap.put("yke693", yke693)
        requestMap.put("yke409", yke409)
        // These four entries are fixed values not taken from any argument, so every payload
        // carries the same ykc244, sibpmIsSelf, sibpmContactName and sfxz.
        requestMap.put("ykc244", "03")
        requestMap.put("sibpmIsSelf", "01")
        requestMap.put("sibpmContactName", "")
        requestMap.put("sfxz", "1")
        requestMap.put("akb020", akb020)
        requestMap.put("akb021", akb021)
        requestMap.put("akb096", akb096)
        requestMap.put("yke411", yke411)
        requestMap.put("yke412", yke412)
        val gson = Gson()
        // The five organisation fields go into the payload twice: once as the top-level keys above
        // and once inside dg2.
        val dg2Map = HashMap<String, Any?>()
        dg2Map.put("akb020", akb020)
        dg2Map.put("akb021", akb021)
        dg2Map.put("akb096", akb096)
        dg2Map.put("yke411", yke411)
        dg2Map.put("yke412", yke412)
        // dg2 is stored as a string, not as a nested object. The map is serialised, wrapped in
        // brackets, and escaped again when requestMap is serialised. Example: akb020 "10000015",
        // akb021 "A" and the rest null give the string [{"akb020":"10000015","akb021":"A"}], with
        // key order following the HashMap, and the final JSON shows it with its quotes escaped.
        requestMap.put("dg2","[${gson.toJson(dg2Map)}]")
        // The value from CommonUtils is stored as returned. Whether it ends up as a nested array
        // or as an escaped string in the final JSON depends on the type parseCommitFileBeanToJson
        // returns.
        val array = CommonUtils.parseCommitFileBeanToJson(uriList)
        requestMap.put("fileList", array)
        LogUtil.Logi("fileList-----${array}")
        // The whole map, including dg2 and fileList, is serialised in one pass. The resulting
        // string goes to the log, which is where the payload shape can be checked.
        val requestStr = gson.toJson(requestMap)
        LogUtil.Logi("requstStr-----${requestStr}")
        // The envelope code is "200", while the message and the HttpStutas object describe a
        // rejected submission, with status "1" and the error text in the last argument. A caller
        // that checks only the envelope code would treat this as success and must read HttpStutas
        // to see the rejection.
        val response = BaseHttpResponse<HttpStutas>("200", "提交失败3", HttpStutas("1",null,null,"[临时测试-协同平台][S99]协同返回错误信息：该参保人员为本地就医人员，请到南宁市定点医疗机构申报门诊特殊慢性病待遇资格申请！个人编码aac001"))
        return TestMainRepository.getObservable(
            response,
            listener
        )
    }
}
