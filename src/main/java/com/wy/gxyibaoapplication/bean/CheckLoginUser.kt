/*
 * Holds nullable login fields that default to empty strings, and prints itself as JSON.
 */
package com.wy.gxyibaoapplication.bean

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class CheckLoginUser(
    var psw: String? = "",
    var code: String? = "",
    @SerializedName("idCard")
    var idCard: String? = "",
    @SerializedName("realName")
    var realName: String? = "",
    @SerializedName("mobile")
    var mobile: String? = "",
){
    companion object{
        const val login_way_accountAndPsw = 1
        const val login_way_sms = 2
        const val login_way_zfb = 3
    }

    /**
     * Returns Gson JSON; with Gson's default settings, fields set to null are left out of the
     * output.
     */
    override fun toString(): String {
        return Gson().toJson(this)
    }
}
