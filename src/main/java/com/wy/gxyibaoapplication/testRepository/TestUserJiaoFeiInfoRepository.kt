/*
 * Fakes the paged contribution lookup. Every call parses the same fixed two-record JSON array.
 * Pages 1 and 2 get those records with code "200", while any page above 2 gets code "20" with null
 * data, so a paged list fills twice and then receives no data. Only page is read; the identity and
 * date arguments are ignored. The response goes to TestMainRepository.getObservable without the
 * 2000 argument that the upload stub passes.
 */
package com.wy.gxyibaoapplication.testRepository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.net.ObserverListener
import com.beltadex.lib_common.util.LogUtil
import com.wy.gxyibaoapplication.bean.UserJiaoFeiInfo
import com.wy.gxyibaoapplication.repository.UserJiaoFeiInfoRepository
import io.reactivex.observers.DisposableObserver

class TestUserJiaoFeiInfoRepository : UserJiaoFeiInfoRepository() {

    override fun getJiaoFeiInfo(
        aac002: String?,
        aac003: String?,
        startTime: String,
        endTime: String,
        page: String,
        listener: ObserverListener<ArrayList<UserJiaoFeiInfo>>
    ): DisposableObserver<BaseHttpResponse<ArrayList<UserJiaoFeiInfo>>> {
        LogUtil.Logi("page=${page}", "repository")
        val jsonStr = "[{\"aae044\":\"广西壮族自治区体育局江南训练基地\",\"aae011\":\"145154985\",\"aae042\":\"202107\",\"aae140\":\"长期护理险\",\"aae041\":\"202107\",\"yab139\":\"南宁市市本级\",\"aac002\":\"xxxxxxxxxxx\",\"aab001\":\"20097539\",\"aae003\":\"202107\",\"aae201\":\"1\",\"aae036\":\"2021-07-11 18:12:27\",\"aae002\":\"202107\",\"aae079\":\"\",\"aae078\":\"未足额到账\",\"dwyj\":\"6\",\"gryj\":\"6\",\"aae180\":\"6666\",\"yae250\":\"账户未划入\",\"myrownum\":\"1\",\"aac003\":\"张三\",\"aaa115\":\"正常应缴\"},{\"aae044\":\"广西壮族自治区体育局江南训练基地\",\"aae011\":\"145154985\",\"aae042\":\"202107\",\"aae140\":\"长期护理险\",\"aae041\":\"202107\",\"yab139\":\"南宁市市本级\",\"aac002\":\"xxxxxxxxxxxx\",\"aab001\":\"20097539\",\"aae003\":\"202107\",\"aae201\":\"1\",\"aae036\":\"2021-07-11 18:12:27\",\"aae002\":\"202107\",\"aae079\":\"\",\"aae078\":\"未足额到账\",\"dwyj\":\"6\",\"gryj\":\"6\",\"aae180\":\"6666\",\"yae250\":\"账户未划入\",\"myrownum\":\"1\",\"aac003\":\"张三\",\"aaa115\":\"正常应缴\"}]"
        val bean : ArrayList<UserJiaoFeiInfo> = Gson().fromJson(jsonStr, object : TypeToken<ArrayList<UserJiaoFeiInfo>>() {}.type)
        // page must be a decimal integer string, or toInt() throws NumberFormatException. For
        // example, "3" gives 3 > 2 and takes the null branch, while "2" falls through to the two
        // records. The array is parsed even when this branch discards it.
        if(page.toInt()>2){
            // The cast from the nullable-data response type is unchecked. Generics are erased, so
            // the cast always succeeds at runtime and the listener's data is null.
            val baseResponse = BaseHttpResponse<ArrayList<UserJiaoFeiInfo>?>("20", "", null) as BaseHttpResponse<ArrayList<UserJiaoFeiInfo>>
            return TestMainRepository.getObservable(baseResponse,listener)
        }
        val baseResponse = BaseHttpResponse("200", "", bean)
        return TestMainRepository.getObservable(baseResponse,listener)
    }
}
