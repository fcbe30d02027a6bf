/*
 * Carries a certification result as six nullable strings that Gson fills from the JSON keys named
 * in SerializedName.
 */
package com.wy.gxyibaoapplication.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also generates a no-argument constructor.
 */
data class ZfbCertifyResult(@SerializedName("code") val code: String?=null,
                            @SerializedName("msg") val msg: String?=null,
                            @SerializedName("subCode") val subCode: String?=null,
                            @SerializedName("subMsg") val subMsg: String?=null,
                            @SerializedName("passed") val passed: String?=null,
                            @SerializedName("failReason") val failReason: String?=null
)
