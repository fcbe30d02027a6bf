package com.wy.gxyibaoapplication.bean

import com.google.gson.annotations.SerializedName

data class ZfbIdcardCertify(
        @SerializedName("certifyId") var certifyId: String? = "",
        @SerializedName("certifyUrl") var url: String? = "") {
    /**
     * These inputs sit outside the constructor, so they are left out of equals, hashCode and copy,
     * and have no SerializedName key.
     */
    public var inputPsw: String? = null
    public var inputRealName: String? = null
    public var inputIDCard: String? = null
    public var inputSmsCord: String? = null
    public var inputMobile: String? = null
    // which face flow started this check ("1" reset password, "2" login, "3" register) and the
    // client ip the login and register calls send
    public var type: String? = null
    public var ip: String? = null

    override fun toString(): String {
        return "certifyId:${this.certifyId}  url=${this.url}"
    }
}
