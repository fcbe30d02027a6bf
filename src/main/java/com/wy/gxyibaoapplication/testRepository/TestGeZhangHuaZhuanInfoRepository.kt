/*
 * Subclasses GeZhangHuaZhuanInfoRepository with a paged query that returns canned data. A
 * one-record JSON array is parsed with Gson on every call. Pages 0 to 2 get it wrapped with "200";
 * later pages get "20" with null data, so a caller stepping through pages 1, 2, 3 sees two filled
 * pages and then an empty one. Each response goes to TestMainRepository.getObservable, whose
 * result is returned. A page that is not an integer makes toInt throw NumberFormatException, after
 * the parse has already run.
 */
package com.wy.gxyibaoapplication.testRepository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.net.ObserverListener
import com.beltadex.lib_common.util.LogUtil
import com.wy.gxyibaoapplication.bean.GeZhangHuaZhuanQueryInfo
import com.wy.gxyibaoapplication.repository.GeZhangHuaZhuanInfoRepository
import io.reactivex.observers.DisposableObserver

class TestGeZhangHuaZhuanInfoRepository : GeZhangHuaZhuanInfoRepository(){

    override fun getGeZhuangHuaZhuanInfo(
        yab139: String?,
        aab001: String?,
        aac001: String?,
        aac002: String?,
        year: String,
        page: String,
        listener: ObserverListener<ArrayList<GeZhangHuaZhuanQueryInfo>>
    ): DisposableObserver<BaseHttpResponse<ArrayList<GeZhangHuaZhuanQueryInfo>>> {
        // String concatenation prints a null yab139 as the text "null".
        LogUtil.Logi("yab139="+yab139)
        // The array holds exactly one object, so each filled page yields a single record.
        val dataStr =
       "[{\"aae140\":\"310\",\"aac001\":\"0000000001\",\"akc084\":\"0\",\"aac002\":\"110000190001010001\",\"aae100\":\"1\",\"aka388\":\"31\",\"aaz288\":\"20200227100002557242\",\"aaz002\":\"202002000094469\",\"yaf001\":\"null\",\"myrownum\":\"1\",\"yaf004\":\"null\",\"yae597\":\"102 中国工商银行\",\"aac003\":\"李四四\",\"aac004\":\"2\",\"aaf002\":\"102\",\"aaf200\":\"102\",\"fhbm\":\"医保财务\",\"aab001\":\"00103855\",\"aae036\":\"2020-02-25 16:37:44\",\"fhrxm\":\"李四四\",\"ykc139\":\"null\",\"yae051\":\"null\",\"ykc141\":\"李四四\",\"fhsj\":\"2020-02-27 09:31:44\",\"ykc140\":\"异地就医经办管理办公室\",\"aab004\":\"中国铁路南宁局集团有限公司人事部\",\"gzsbly\":\"10\",\"akc021\":\"201\",\"ydbasq\":\"20171638481659\",\"aae240\":\"289.92\",\"yab139\":\"459900\",\"aae004\":\"null\",\"slsj\":\"2020-02-24 14:40:50\",\"aae001\":\"2019\",\"yae045\":\"null\",\"yke725\":\"0\",\"aaz267\":\"20200224221033059320\",\"ykc305\":\"0\",\"ykc304\":\"1\",\"ykc303\":\"0\",\"yae042\":\"null\",\"ykc302\":\"null\",\"yae041\":\"null\",\"fhjg\":\"459900\",\"slbm\":\"银海测试\",\"aae005\":\"10000000000\",\"aae009\":\"李四四\",\"aae011\":\"10371847\",\"aae010\":\"6200000000000000000\",\"sljg\":\"459900\",\"aae136\":\"null\",\"aae058\":\"289.92\",\"aae013\":\"null\",\"yab003\":\"459900\",\"aae012\":\"10370955\",\"ykc036\":\"1\",\"slrxm\":\"银海维护1\",\"aaz159\":\"201716011160459456\",\"fhbmbm\":\"84627334\",\"slbmbm\":\"12628170\",\"ykc120\":\"999\"}]"

        // The TypeToken keeps the element type, so Gson builds GeZhangHuaZhuanQueryInfo objects.
        // The parse runs even for pages that then throw the result away.
        val info = Gson().fromJson<ArrayList<GeZhangHuaZhuanQueryInfo>>(dataStr,object : TypeToken<ArrayList<GeZhangHuaZhuanQueryInfo>>(){}.type)

        // Example: page "2" gives 2 > 2, which is false, so the record is returned. Page "3" gives
        // 3 > 2, so the empty "20" response is returned.
        if (page.toInt()>2){
            // The response is built with a nullable type argument and cast to the non-null one so
            // it matches the return type. The data slot still holds null afterwards, because the
            // cast only changes the static type.
            val response =
                BaseHttpResponse<ArrayList<GeZhangHuaZhuanQueryInfo>?>("20", "", null) as BaseHttpResponse<ArrayList<GeZhangHuaZhuanQueryInfo>>
            return TestMainRepository.getObservable(response, listener)
        }

        // The result is a list of exactly one item.
        val response = BaseHttpResponse("200","",info)
        return TestMainRepository.getObservable(response,listener)
    }
}
