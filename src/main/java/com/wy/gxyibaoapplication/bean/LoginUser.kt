package com.wy.gxyibaoapplication.bean

import com.google.gson.annotations.SerializedName

import com.google.gson.Gson

/**
 * cbdId and cbdDesc have no defaults, so every construction must pass them explicitly, even if
 * only as null.
 */
data class LoginUser(
    var aac001: String? = "",
    var aac002: String? = "",
    var userName: String? = "",
    var sex: String? = "",
    var aab001: String? = "",
    var aab004: String? = "",
    var yab139: String? = "",
    var loginWay: Int = -1,//登录方式，1:账号密码，2:短信，3:支付宝授权
    var inputLoginName: String = "",
    var aaz159: String? = "",
    var aae140: String? = "",
    //是否已认证
    @SerializedName(value = "isInsured")
    var isCertification: String? = "0",
    var cbdId: ArrayList<String>?,
    var cbdDesc: ArrayList<String>?,
    @SerializedName(value = "token")
    val token: String = "",
    @SerializedName(value = "baseIndex")
    var baseIndex: String? = "0",
    @SerializedName(value = "loginTime")
    var loginTime: String? = "",
    @SerializedName(value = "expireTime")
    var expireTime: String? = "",
    @SerializedName(value = "avatar")
    var avatar: String? = "",
    @SerializedName(value = "idCard")
    var accountIdCard: String? = "",
    @SerializedName(value = "realName")
    var accountName: String? = "",
    @SerializedName(value = "mobile")
    var account: String? = "",
    @SerializedName(value = "userId")
    var accountID: String? = "",
    @SerializedName(value = "psnBasInfo")
    var psnBasInfo: PsnBaseInfo? = null,
    @SerializedName(value = "neusoftResult")
    var drResult: DRLoginResult? = null
) {
    /**
     * 实名认证: isCertification under the name the login view models set ("1" once the account
     * carries an ID card).
     */
    var certification: String?
        @JvmName("certification") get() = isCertification
        @JvmName("certification") set(value) { isCertification = value }

    /**
     * 用户的多个参保信息(参保地); LoginViewModel.initLoginUser copies baseList[0] into the fields above.
     */
    var baseList: ArrayList<LoginUserBaseInfo>? = null

    /**
     * These are the valid loginWay values; its default of -1 matches none of them.
     */
    companion object {
        const val login_way_accountAndPsw = 1 //账号密码登录
        const val login_way_sms = 2    //短信登录
        const val login_way_zfb = 3    //支付宝登录
    }

    /**
     * Gson keys this JSON by the SerializedName names (isInsured, mobile, ...), elsewhere by the Kotlin
     * property names, and includes the nested psnBasInfo and drResult objects.
     */
    override fun toString(): String {
        return Gson().toJson(this)
    }
}
