/*
 * Supplies canned data for the outpatient chronic-disease filing screens by overriding
 * MenManBeiAnQueryRepository, so list queries, submissions and hospital lookups work offline.
 * Query methods parse fixed JSON arrays with Gson and a TypeToken, which keeps the generic element
 * type, and wrap the list in a BaseHttpResponse with status "200". Submission methods return a
 * fixed HttpStutas whatever is submitted. Every result goes with the listener to
 * TestMainRepository.getObservable, and the observer it returns is passed back. Apart from page,
 * arguments are at most logged.
 */
package com.wy.gxyibaoapplication.testRepository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.net.ObserverListener
import com.beltadex.lib_common.util.LogUtil
import com.wy.gxyibaoapplication.bean.BingZhongOrganization
import com.wy.gxyibaoapplication.bean.CommitFileBean
import com.wy.gxyibaoapplication.bean.HttpStutas
import com.wy.gxyibaoapplication.bean.MenManBeiAnQueryInfo
import com.wy.gxyibaoapplication.bean.YiDiBeiAnQueryInfo
import com.wy.gxyibaoapplication.repository.MenManBeiAnQueryRepository
import com.wy.gxyibaoapplication.utli.CommonUtils
import io.reactivex.observers.DisposableObserver

class TestMenManBeiAnQueryRepository : MenManBeiAnQueryRepository() {
    /**
     * 获取门特病种信息
     */
    override fun getMenManBeiAnInfo(yab139: String?, aac001: String?, page: String, aae030: String?, aae031: String?, aae016:String?, listener: ObserverListener<ArrayList<MenManBeiAnQueryInfo>>): DisposableObserver<BaseHttpResponse<ArrayList<MenManBeiAnQueryInfo>>> {
        val gson = Gson()
        // The aae016 filter is only logged, not applied, so any filter, yab139, aac001 or date
        // range returns the same records.
        LogUtil.Logi("aae016=$aae016")
        // The four parsed records all belong to one person and differ in aae016 ("0", "1", "2",
        // "0") and in their hospital fields, so each of those status values appears in the list.
        val result = gson.fromJson<ArrayList<MenManBeiAnQueryInfo>>("[{\"aaz333\":\"065841\",\"yab139\":\"广西壮族自治区区本级\",\"aac001\":\"1234551\",\"aac002\":\"4509811111xxxxxxx\",\"aac003\":\"张三\",\"aac004\":\"男\",\"aab001\":\"134214\",\"aab004\":\"单位A\",\"yka026\":\"125553\",\"aka121\":\"支管炎\",\"akb021\":\"防城港市中医医院\",\"ykb036\":\"01010112\",\"aae030\":\"2020-05-04\",\"aae031\":\"2020-08-11\",\"aae016\":\"0\",\"ykc244\":\"申报来源1\"},{\"aaz333\":\"065841\",\"yab139\":\"广西壮族自治区区本级\",\"aac001\":\"1234551\",\"aac002\":\"4509811111xxxxxxx\",\"aac003\":\"张三\",\"aac004\":\"男\",\"aab001\":\"134214\",\"aab004\":\"单位A\",\"yka026\":\"125553\",\"aka121\":\"支管炎\",\"akb020\":\"10000015\",\"akb021\":\"桂林市妇女儿童医院12332112333\",\"ykb036\":\"01010112\",\"aae030\":\"2020-05-04\",\"aae031\":\"2020-08-11\",\"aae016\":\"1\",\"ykc244\":\"申报来源\"},{\"aaz333\":\"065841\",\"yab139\":\"广西壮族自治区区本级\",\"aac001\":\"1234551\",\"aac002\":\"4509811111xxxxxxx\",\"aac003\":\"张三\",\"aac004\":\"男\",\"aab001\":\"134214\",\"aab004\":\"单位A\",\"yka026\":\"125553\",\"aka121\":\"支管炎\",\"akb021\":\"防城港市中医医院\",\"ykb036\":\"01010112\",\"aae030\":\"2020-05-04\",\"aae031\":\"2020-08-11\",\"aae016\":\"2\",\"ykc244\":\"申报来源\"},{\"aaz333\":\"065841\",\"yab139\":\"广西壮族自治区区本级\",\"aac001\":\"1234551\",\"aac002\":\"4509811111xxxxxxx\",\"aac003\":\"张三\",\"aac004\":\"男\",\"aab001\":\"134214\",\"aab004\":\"单位A\",\"yka026\":\"125553\",\"aka121\":\"支管炎\",\"akb021\":\"防城港市中医医院\",\"ykb036\":\"01010112\",\"aae030\":\"2020-05-04\",\"aae031\":\"2020-08-11\",\"aae016\":\"0\",\"ykc244\":\"申报来源\"}]",
                object : TypeToken<ArrayList<MenManBeiAnQueryInfo>>() {}.type)
        // Pages up to 3 each return the same four records, and later pages return status "20" with
        // null data; for example, page "4" gives 4 > 3 and takes the empty reply. page must parse
        // as an Int, or toInt throws NumberFormatException before any observable is built.
        if (page.toInt() > 3) {
            // The null-data response is typed as nullable and cast to the non-null type; generics
            // are erased, so the cast succeeds at runtime and null data reaches the listener.
            return TestMainRepository.getObservable(BaseHttpResponse<ArrayList<MenManBeiAnQueryInfo>?>("20", "", null) as BaseHttpResponse<ArrayList<MenManBeiAnQueryInfo>>, listener)
        }
        return TestMainRepository.getObservable(BaseHttpResponse("200", "", result), listener)
    }

    /**
     * 提交门慢备案
     */
    override fun commitMenManBeiAn(yab139: String?, aac001: String?, aac003: String?, aac002: String?, aac004: String?, aac006: String?, aab001: String?, aab004: String?, aaz159: String?, aka120: String?, aka120_desc: String?, yke109: String?, akc030: String?, aae030: String?, aae031: String?, sibpm_remark: String?, akb020: String?, akb021: String?, phone: String?, uriList:ArrayList<CommitFileBean>,listener: ObserverListener<HttpStutas>): DisposableObserver<BaseHttpResponse<HttpStutas>> {
        // Collects the form fields under request keys, renaming aka120_desc, sibpm_remark and
        // phone to aka120Desc, sibpmRemark and sibpmContactPhone.
        val paramsMap = HashMap<String,Any?>()
        paramsMap["yab139"] = yab139
        paramsMap["aac001"] = aac001
        paramsMap["aac003"] = aac003
        paramsMap["aac002"] = aac002
        paramsMap["aac004"] = aac004
        paramsMap["aac006"] = aac006
        paramsMap["aab001"] = aab001
        paramsMap["aab004"] = aab004
        paramsMap["aaz159"] = aaz159
        paramsMap["aka120"] = aka120
        paramsMap["aka120Desc"] = aka120_desc
        paramsMap["yke109"] = yke109
        paramsMap["akc030"] = akc030
        paramsMap["aae030"] = aae030
        paramsMap["aae031"] = aae031
        paramsMap["sibpmRemark"] = sibpm_remark
        paramsMap["akb020"] = akb020
        paramsMap["akb021"] = akb021
        paramsMap["sibpmContactPhone"] = phone
        // ykc244 is fixed at "03" rather than taken from an argument.
        paramsMap["ykc244"] = "03"
        paramsMap["fileList"] = CommonUtils.parseCommitFileBeanToJson(uriList)
        // The map is serialized only for the log line below; the reply does not depend on it.
        val s = Gson().toJson(paramsMap)
        LogUtil.Logi("requst--$s")
        // For any input the reply has outer status "200" with the message 提交失败, and an inner
        // HttpStutas with "1" and a long error text.
        return TestMainRepository.getObservable(BaseHttpResponse(
                "200", "提交失败", HttpStutas("1",
                msg = "[临时测试-协同平台][S99]协同返回错误信息：该参保人员为本地就医人员，请到南宁市定点医疗机构申报门诊特殊慢性病待遇资格申请！个人编码aac001")
        ), listener)
    }

    /**
     * 提交门慢扩诊
     */
    override fun commitMenManKuoZhen(aac001: String?, aae030: String?, aaz333: String?, yab139: String?, aka121: String?, yka026: String?, ykc244: String?, akb020: String?, akb021: String?, akc030: String?, listener: ObserverListener<HttpStutas>): DisposableObserver<BaseHttpResponse<HttpStutas>> {
        // Same shape as the filing reply but with a short msg; none of the ten arguments is read.
        return TestMainRepository.getObservable(BaseHttpResponse(
                "200", "提交失败", HttpStutas("1",
                msg = "xxx")
        ), listener)
    }

    /**
     * 根据病种id获取可申报的定点医院
     */
    override fun getHospitalInfo(yab139: String?, mxbNum: String, yke406: String, ykb036: String?, listener: ObserverListener<ArrayList<BingZhongOrganization>>): DisposableObserver<BaseHttpResponse<ArrayList<BingZhongOrganization>>> {
        // The three lookup keys are logged but not used to filter, so every disease id gets the
        // same seven hospitals.
        LogUtil.Logi("mxbNum=$mxbNum yke406=$yke406 ykb036=$ykb036")
        // The first entry's id "10000015" matches the akb020 of the second record in
        // getMenManBeiAnInfo, and entries "10000015" and "7" share a name, so the list holds one
        // name under two ids.
        val list = Gson().fromJson<ArrayList<BingZhongOrganization>>("[{\"id\":\"10000015\",\"name\":\"桂林市妇女儿童医院\"},{\"id\":\"2\",\"name\":\"广西四建医院\"},{\"id\":\"3\",\"name\":\"七星区梁明内科诊所\"},{\"id\":\"4\",\"name\":\"桂林市中医医院\"},{\"id\":\"5\",\"name\":\"广西壮族自治区南溪山医院\"},{\"id\":\"6\",\"name\":\"桂林市第三人民医院\"},{\"id\":\"7\",\"name\":\"桂林市妇女儿童医院\"}]", object : TypeToken<ArrayList<BingZhongOrganization>>() {}.type)
        return TestMainRepository.getObservable(BaseHttpResponse("200", "", list), listener)
    }

    /**
     * 获取异地备案
     */
    override fun getYiDiBeiAnInfo(yab139: String?,yab003:String?, aac001: String?, page: String, aae016: String, listener: ObserverListener<ArrayList<YiDiBeiAnQueryInfo>>): DisposableObserver<BaseHttpResponse<ArrayList<YiDiBeiAnQueryInfo>>>  {
        // Three records for one person, one for each aae016 value ("0", "1", "2"), with differing
        // aab301, yke406, yke436 and yke409 codes. page and aae016 are ignored, so unlike
        // getMenManBeiAnInfo no page ever gets an empty or non-200 reply.
        val list = Gson().fromJson<ArrayList<YiDiBeiAnQueryInfo>>("" +
                "[{\"aab301\":\"4501\",\"aac001\":\"0292301\",\"aac002\":\"4509811992121212224\",\"aac003\":\"张三\",\"yab139\":\"xxxx\",\"akc021\":\"03\"" +
                ",\"aab001\":\"11111\",\"aab004\":\"DENY\",\"aae005\":\"18222222222\",\"aae006\":\"XXXXXA\",\"akc030\":\"水水水选项\",\"aae030\":\"2020-04-17\"" +
                ",\"aae031\":\"2020-06-07\",\"aae036\":\"2020-04-10\",\"yke406\":\"00\",\"yke436\":\"107\",\"yke409\":\"104\",\"yke693\":\"01\",\"ykc244\":\"AAAX\"" +
                ",\"aae016\":\"0\",\"aae013\":\"bbbcp\"}," +
                "{\"aab301\":\"4502\",\"aac001\":\"0292301\",\"aac002\":\"4509811992121212224\",\"aac003\":\"张三\",\"yab139\":\"xxxx\",\"akc021\":\"03\"" +
                ",\"aab001\":\"11111\",\"aab004\":\"DENY\",\"aae005\":\"18222222222\",\"aae006\":\"XXXXXA\",\"akc030\":\"水水水选项\",\"aae030\":\"2020-04-17\"" +
                ",\"aae031\":\"2020-06-07\",\"aae036\":\"2020-04-10\",\"yke406\":\"01\",\"yke436\":\"01\",\"yke409\":\"107\",\"yke693\":\"01\",\"ykc244\":\"AAAX\"" +
                ",\"aae016\":\"1\",\"aae013\":\"bbbcp\"}," +
                "{\"aab301\":\"4505\",\"aac001\":\"0292301\",\"aac002\":\"4509811992121212224\",\"aac003\":\"张三\",\"yab139\":\"xxxx\",\"akc021\":\"03\"" +
                ",\"aab001\":\"11111\",\"aab004\":\"DENY\",\"aae005\":\"18222222222\",\"aae006\":\"XXXXXA\",\"akc030\":\"水水水选项\",\"aae030\":\"2020-04-17\"" +
                ",\"aae031\":\"2020-06-07\",\"aae036\":\"2020-04-10\",\"yke406\":\"00\",\"yke436\":\"01\",\"yke409\":\"109\",\"yke693\":\"01\",\"ykc244\":\"AAAX\"" +
                ",\"aae016\":\"2\",\"aae013\":\"bbbcp\"}]",
                object : TypeToken<ArrayList<YiDiBeiAnQueryInfo>>() {}.type)
        return TestMainRepository.getObservable(BaseHttpResponse("200", "", list), listener)
    }

}
