/*
 * Fakes the account lookup. It ignores yab139, aac002 and aac003 and returns one fixed account
 * object, parsed from a JSON literal, with code "200" through TestMainRepository.getObservable.
 */
package com.wy.gxyibaoapplication.testRepository

import com.google.gson.Gson
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.net.ObserverListener
import com.wy.gxyibaoapplication.bean.UserYiBaoZhangHuInfo
import com.wy.gxyibaoapplication.repository.UserYiBaoAccountRepository
import io.reactivex.observers.DisposableObserver

class TestUserYiBaoAccountRepository : UserYiBaoAccountRepository() {

    override fun getAccountInfo(
        yab139: String?,
        aac002: String?,
        aac003: String?,
        listener: ObserverListener<UserYiBaoZhangHuInfo>
    ): DisposableObserver<BaseHttpResponse<UserYiBaoZhangHuInfo>> {
        val jsonStr = "{\"bke070\":\"1\",\"ake520\":\"0\",\"ake522\":\"24340.46\",\"ake511\":\"18550.58\",\"ake523\":\"0\",\"aac001\":\"4500189599\",\"ake513\":\"34053.46\",\"ake524\":\"4360.68\",\"bka090\":\"0\",\"aab001\":\"10035429\",\"aac002\":\"xxxxxxxxxxxxxxxxxx\",\"ake526\":\"19031.94\",\"akc503\":\"0\",\"aab004\":\"广西壮族自治区体育局\",\"bka082\":\"0\",\"aac003\":\"张三\",\"aac008_xx\":\"正常参保\",\"ake509\":\"29272.9\",\"aac008\":\"1\"}"
        // A single object needs only the Class literal, since UserYiBaoZhangHuInfo has no type
        // parameter. Gson skips JSON keys that have no matching field, and fields with no key keep
        // their defaults.
        val bean : UserYiBaoZhangHuInfo = Gson().fromJson(jsonStr, UserYiBaoZhangHuInfo::class.java)
        val baseResponse = BaseHttpResponse("200", "", bean)
        return TestMainRepository.getObservable(baseResponse,listener)
    }
}
