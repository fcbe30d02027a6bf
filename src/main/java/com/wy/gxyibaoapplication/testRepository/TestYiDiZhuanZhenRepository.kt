/*
 * Stands in for the remote-referral repository by returning canned responses instead of making
 * network calls. The organization lookup parses a fixed JSON array into organization beans. The
 * referral submission builds and logs a request map, then reports success. Both methods wrap their
 * result in a BaseHttpResponse with code "200" and pass it, together with the caller's listener,
 * to TestMainRepository.getObservable, which builds the returned DisposableObserver. No state is
 * kept between calls, so the methods can be called in any order and any number of times.
 */
package com.wy.gxyibaoapplication.testRepository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.net.ObserverListener
import com.beltadex.lib_common.util.LogUtil
import com.wy.gxyibaoapplication.bean.CommitFileBean
import com.wy.gxyibaoapplication.bean.HttpStutas
import com.wy.gxyibaoapplication.bean.YiLiaoOrganization
import com.wy.gxyibaoapplication.repository.YiDiZhuanZhenRepository
import com.wy.gxyibaoapplication.utli.CommonUtils
import io.reactivex.observers.DisposableObserver

/**
 * Subclass that overrides two YiDiZhuanZhenRepository methods, so code written against the parent
 * type receives local data wherever this instance is supplied.
 */
class TestYiDiZhuanZhenRepository : YiDiZhuanZhenRepository() {
    /*
       医疗机构接口 回参
    */
    override fun getYiLiaoOrganizationInfo(
        yab139: String?,
        ykb036: String?,
        listener: ObserverListener<ArrayList<YiLiaoOrganization>>
    ): DisposableObserver<BaseHttpResponse<ArrayList<YiLiaoOrganization>>> {
        // Fixed payload of 20 organization records, each carrying ykb036 "450399". Absent values
        // are written as the quoted text "null", so Gson stores the four-character string "null"
        // in those fields rather than a Kotlin null, and checks for null on them will not match.
        var log =
            "[{\"akb021\":\"桂林市妇女儿童医院\",\"akb020\":\"10000015\",\"akb097\":\"01\",\"akb096\":\"01\",\"akb095\":\"01\",\"ykb036\":\"450399\",\"akb039\":\"null\",\"akf031\":\"null\",\"aka101\":\"02\",\"yke411\":\"null\",\"akb023\":\"10\",\"yke412\":\"null\",\"akb022\":\"1\",\"akf025\":\"null\"},{\"akb021\":\"区干休所\",\"akb020\":\"10000034\",\"akb097\":\"99\",\"akb096\":\"null\",\"akb095\":\"99\",\"ykb036\":\"450399\",\"akb039\":\"null\",\"akf031\":\"null\",\"aka101\":\"11\",\"yke411\":\"null\",\"akb023\":\"10\",\"yke412\":\"null\",\"akb022\":\"1\",\"akf025\":\"null\"},{\"akb021\":\"桂林市雁山区人民医院\",\"akb020\":\"10000036\",\"akb097\":\"03\",\"akb096\":\"03\",\"akb095\":\"03\",\"ykb036\":\"450399\",\"akb039\":\"null\",\"akf031\":\"null\",\"aka101\":\"08\",\"yke411\":\"null\",\"akb023\":\"10\",\"yke412\":\"null\",\"akb022\":\"1\",\"akf025\":\"null\"},{\"akb021\":\"桂林九州医院（原天鹅塘医院）\",\"akb020\":\"10000039\",\"akb097\":\"03\",\"akb096\":\"03\",\"akb095\":\"03\",\"ykb036\":\"450399\",\"akb039\":\"null\",\"akf031\":\"null\",\"aka101\":\"11\",\"yke411\":\"null\",\"akb023\":\"41\",\"yke412\":\"null\",\"akb022\":\"1\",\"akf025\":\"null\"},{\"akb021\":\"中国人民解放军联勤保障部队第九二四医院\",\"akb020\":\"10000086\",\"akb097\":\"01\",\"akb096\":\"01\",\"akb095\":\"01\",\"ykb036\":\"450399\",\"akb039\":\"null\",\"akf031\":\"null\",\"aka101\":\"02\",\"yke411\":\"null\",\"akb023\":\"10\",\"yke412\":\"null\",\"akb022\":\"1\",\"akf025\":\"null\"},{\"akb021\":\"二院分院\",\"akb020\":\"10000096\",\"akb097\":\"99\",\"akb096\":\"null\",\"akb095\":\"99\",\"ykb036\":\"450399\",\"akb039\":\"null\",\"akf031\":\"null\",\"aka101\":\"11\",\"yke411\":\"null\",\"akb023\":\"20\",\"yke412\":\"null\",\"akb022\":\"1\",\"akf025\":\"null\"},{\"akb021\":\"广西四建医院\",\"akb020\":\"10000099\",\"akb097\":\"99\",\"akb096\":\"null\",\"akb095\":\"99\",\"ykb036\":\"450399\",\"akb039\":\"null\",\"akf031\":\"null\",\"aka101\":\"11\",\"yke411\":\"null\",\"akb023\":\"10\",\"yke412\":\"null\",\"akb022\":\"1\",\"akf025\":\"null\"},{\"akb021\":\"桂林宝石花医院\",\"akb020\":\"10000100\",\"akb097\":\"03\",\"akb096\":\"03\",\"akb095\":\"03\",\"ykb036\":\"450399\",\"akb039\":\"null\",\"akf031\":\"null\",\"aka101\":\"08\",\"yke411\":\"null\",\"akb023\":\"10\",\"yke412\":\"null\",\"akb022\":\"1\",\"akf025\":\"null\"},{\"akb021\":\"桂林市德祥大药房连锁有限公司九分店\",\"akb020\":\"10000102\",\"akb097\":\"null\",\"akb096\":\"99\",\"akb095\":\"99\",\"ykb036\":\"450399\",\"akb039\":\"null\",\"akf031\":\"null\",\"aka101\":\"11\",\"yke411\":\"null\",\"akb023\":\"99\",\"yke412\":\"null\",\"akb022\":\"2\",\"akf025\":\"null\"},{\"akb021\":\"市一干休所\",\"akb020\":\"10000103\",\"akb097\":\"99\",\"akb096\":\"null\",\"akb095\":\"99\",\"ykb036\":\"450399\",\"akb039\":\"null\",\"akf031\":\"null\",\"aka101\":\"11\",\"yke411\":\"null\",\"akb023\":\"16\",\"yke412\":\"null\",\"akb022\":\"1\",\"akf025\":\"null\"},{\"akb021\":\"桂林市人民医院\",\"akb020\":\"10000120\",\"akb097\":\"01\",\"akb096\":\"01\",\"akb095\":\"01\",\"ykb036\":\"450399\",\"akb039\":\"null\",\"akf031\":\"null\",\"aka101\":\"02\",\"yke411\":\"null\",\"akb023\":\"10\",\"yke412\":\"null\",\"akb022\":\"1\",\"akf025\":\"null\"},{\"akb021\":\"桂林普惠大药房有限责任公司\",\"akb020\":\"10000127\",\"akb097\":\"03\",\"akb096\":\"99\",\"akb095\":\"03\",\"ykb036\":\"450399\",\"akb039\":\"null\",\"akf031\":\"null\",\"aka101\":\"11\",\"yke411\":\"null\",\"akb023\":\"99\",\"yke412\":\"null\",\"akb022\":\"2\",\"akf025\":\"null\"},{\"akb021\":\"桂林市中医医院\",\"akb020\":\"10000148\",\"akb097\":\"01\",\"akb096\":\"01\",\"akb095\":\"01\",\"ykb036\":\"450399\",\"akb039\":\"null\",\"akf031\":\"null\",\"aka101\":\"02\",\"yke411\":\"null\",\"akb023\":\"10\",\"yke412\":\"null\",\"akb022\":\"1\",\"akf025\":\"null\"},{\"akb021\":\"桂林市社会福利医院\",\"akb020\":\"10000162\",\"akb097\":\"01\",\"akb096\":\"01\",\"akb095\":\"01\",\"ykb036\":\"450399\",\"akb039\":\"null\",\"akf031\":\"null\",\"aka101\":\"02\",\"yke411\":\"null\",\"akb023\":\"10\",\"yke412\":\"null\",\"akb022\":\"1\",\"akf025\":\"null\"},{\"akb021\":\"中国铁路南宁局集团有限公司桂林康复医疗中心\",\"akb020\":\"10000166\",\"akb097\":\"03\",\"akb096\":\"03\",\"akb095\":\"03\",\"ykb036\":\"450399\",\"akb039\":\"null\",\"akf031\":\"null\",\"aka101\":\"10\",\"yke411\":\"null\",\"akb023\":\"16\",\"yke412\":\"null\",\"akb022\":\"1\",\"akf025\":\"null\"},{\"akb021\":\"桂林银海医院\",\"akb020\":\"10000167\",\"akb097\":\"02\",\"akb096\":\"02\",\"akb095\":\"02\",\"ykb036\":\"450399\",\"akb039\":\"null\",\"akf031\":\"null\",\"aka101\":\"05\",\"yke411\":\"null\",\"akb023\":\"10\",\"yke412\":\"null\",\"akb022\":\"1\",\"akf025\":\"null\"},{\"akb021\":\"桂林市草坪回族乡卫生院\",\"akb020\":\"10000168\",\"akb097\":\"03\",\"akb096\":\"03\",\"akb095\":\"03\",\"ykb036\":\"450399\",\"akb039\":\"null\",\"akf031\":\"null\",\"aka101\":\"08\",\"yke411\":\"null\",\"akb023\":\"10\",\"yke412\":\"null\",\"akb022\":\"1\",\"akf025\":\"null\"},{\"akb021\":\"桂林医学院附属医院\",\"akb020\":\"10000189\",\"akb097\":\"01\",\"akb096\":\"01\",\"akb095\":\"01\",\"ykb036\":\"450399\",\"akb039\":\"null\",\"akf031\":\"null\",\"aka101\":\"02\",\"yke411\":\"null\",\"akb023\":\"10\",\"yke412\":\"null\",\"akb022\":\"1\",\"akf025\":\"null\"},{\"akb021\":\"七星区示例内科诊所\",\"akb020\":\"10000708\",\"akb097\":\"99\",\"akb096\":\"null\",\"akb095\":\"99\",\"ykb036\":\"450399\",\"akb039\":\"null\",\"akf031\":\"null\",\"aka101\":\"11\",\"yke411\":\"null\",\"akb023\":\"42\",\"yke412\":\"null\",\"akb022\":\"1\",\"akf025\":\"null\"},{\"akb021\":\"桂林老医医院\",\"akb020\":\"10000709\",\"akb097\":\"05\",\"akb096\":\"05\",\"akb095\":\"99\",\"ykb036\":\"450399\",\"akb039\":\"null\",\"akf031\":\"null\",\"aka101\":\"11\",\"yke411\":\"null\",\"akb023\":\"41\",\"yke412\":\"null\",\"akb022\":\"1\",\"akf025\":\"null\"}]"
        // The anonymous TypeToken subclass keeps the element type at runtime. Passing
        // ArrayList::class alone would lose it to erasure, and Gson would then fill the list with
        // generic maps instead of YiLiaoOrganization objects.
        var dataList: ArrayList<YiLiaoOrganization> = Gson().fromJson(
            log,
            object : TypeToken<ArrayList<YiLiaoOrganization>>() {}.type
        )

        // Success code "200" with an empty message. The list is returned unfiltered, so the yab139
        // and ykb036 arguments do not narrow the result.
        var http = BaseHttpResponse("200", "", dataList)
        // The observer comes from TestMainRepository.getObservable, which receives the prepared
        // response and the listener, so this path and the referral submission deliver results
        // through the same mechanism.
        return TestMainRepository.getObservable(http, listener)
    }

    /*
      提交异地转诊审核
   */
    override fun applyYDZZ(
        aac001: String?,//人员个人编码
        aac002: String?,//公民身份号
        aac003: String?,//姓名
        aac004: String?,//性别
        aab001: String?,//保险机构编码
        aab004: String?,//保险机构名称
        aae140: String?,//险种类型（基本医疗保险 310，）
        aaz159: String?,//人员参保编号(便于解析第三方获取人员参保编号传入)
        yab139: String?,//统筹区编码
        aaa034: String?,//协议编码
        aae139: String?,//工伤编号
        aae030: String?,//待遇开始日期
        aae031: String?,//待遇终止日期
        akb020: String?,//申请时医院编码
        akb021: String?,//申请时医院名称（此处传递编码通用查找）
        akb096: String?,//申请人医院等级(用于当前选中所属医疗机构的等级（‘03’是三级）)
        ykb036: String?,//县级市区代码
        ake017: String?,//药品费用
        akc172: String?,//合计医疗费用
        ykb015: String?,//主要诊断编码
        ake015: String?,//主要诊断名称
        uriList: ArrayList<CommitFileBean>,
        listener: ObserverListener<HttpStutas>//接收listener
    ): DisposableObserver<BaseHttpResponse<HttpStutas>> {
        // Map values are nullable Strings, so a null argument is stored as a null entry rather
        // than being rejected here. How Gson writes those entries depends on its default null
        // handling.
        var request = HashMap<String, String?>()
        request["aac001"] = aac001//人员个人编码
        request["aac002"] = aac002//公民身份号码
        request["aac003"] = aac003//姓名
        request["aac004"] = aac004//性别
        request["aab001"] = aab001//保险机构编码
        request["aab004"] = aab004//保险机构名称
        request["aae140"] = aae140//险种类型
        request["aaz159"] = aaz159//人员参保编号
        request["aae030"] = aae030//待遇开始时间
        request["aae031"] = aae031//待遇结束时间
        request["aaa034"] = aaa034//协议编码
        request["aae139"] = aae139//工伤编号
        request["yab139"] = yab139//统筹区编码
        request["akb020"] = akb020//申请时医院编码
        request["akb021"] = akb021//医院名称
        request["akb096"] = akb096//申请人医院等级(登录时医院的等级)(这个值写从选择医院list集合里面再找他的等级 一级是01)
        request["ykb036"] = ykb036//统筹区划码
        request["ake017"] = ake017//药品费用
        request["akc172"] = akc172//合计医疗费用
        request["ykb015"] = ykb015//主要诊断编码
        // ykc041 is filled from aac003, the same argument as the aac003 key, so both keys always
        // hold the same value.
        request["ykc041"] = aac003//姓名
        // The two level keys on these lines are fixed literals and do not come from the arguments.
        // The akb096 value supplied by the caller does not change them.
        request["ykc241"] = "02"//社区医院的等级
        request["ykc244"] = "03"//申请医院的等级 03
        request["ake015"] = ake015//主要诊断名称
        // The file list is turned into its string form so that it fits the String-valued map. When
        // the whole map is serialized later, fileList therefore appears as one escaped JSON string
        // nested inside the request, not as a nested array.
        request["fileList"] = CommonUtils.parseCommitFileBeanToJson(uriList).toString()

        // Serialization happens only after every key has been set. This makes the logged text a
        // complete snapshot of the request.
        var requestJson = Gson().toJson(request)
        // The serialized request is only written to the log, which allows the assembled parameters
        // to be inspected without a server.
        LogUtil.Logi("request---" + requestJson)

        // The response is fixed: code "200", message "提交成功" and a constant HttpStutas. It does not
        // depend on any argument, so every submission, including one with an empty uriList,
        // reports success.
        var http = BaseHttpResponse("200", "提交成功", HttpStutas("1","","","xxx"))
        // Delivered through the same getObservable helper as the organization lookup, so callers
        // handle both results the same way.
        return TestMainRepository.getObservable(http, listener)
    }
}
