/*
 * Carries one person's basic record as a flat set of nullable strings, each bound by
 * @SerializedName to a JSON key that matches its property name.
 */
package com.wy.gxyibaoapplication.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to an empty string, so building this with no arguments gives empty
 * values instead of nulls; because the types are nullable, a null can still be stored.
 */
data class PsnBasInfoDTO(
    @SerializedName("psnNo")
    val psnNo: String? = "",

    @SerializedName("psnMgtcode")
    val psnMgtcode: String? = "",

    @SerializedName("psnName")
    val psnName: String? = "",

    @SerializedName("alis")
    val alis: String? = "",

    @SerializedName("gend")
    val gend: String? = "",

    @SerializedName("brdy")
    val brdy: String? = "",

    @SerializedName("psnCertType")
    val psnCertType: String? = "",

    @SerializedName("certno")
    val certno: String? = "",

    @SerializedName("hsecfc")
    val hsecfc: String? = "",

    @SerializedName("tel")
    val tel: String? = "",

    @SerializedName("mob")
    val mob: String? = "",

    @SerializedName("naty")
    val naty: String? = "",

    @SerializedName("liveAdmdvs")
    val liveAdmdvs: String? = "",

    @SerializedName("liveAddr")
    val liveAddr: String? = "",

    @SerializedName("liveAddrPoscode")
    val liveAddrPoscode: String? = "",

    @SerializedName("admdut")
    val admdut: String? = "",

    @SerializedName("retrType")
    val retrType: String? = ""
)
