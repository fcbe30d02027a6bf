/*
 * Holds a face recognition result that Gson fills from the keys code, message, type and data, with
 * the details kept in the nested ZfbFaceCertifyResultInfo.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dzpz.authorization

import com.google.gson.annotations.SerializedName

/**
 * 支付宝人脸识别结果
 */
data class ZfbFaceCertifyResult(
    @SerializedName("code")
    var code: String? = "",

    @SerializedName("message")
    var message: String? = "",

    @SerializedName("type")
    var type: String? = "",

    @SerializedName("data")
    var data: ZfbFaceCertifyResultInfo? =null
){
    /**
     * Prints only the nested data fields, not code, message or type; if data is null, each field
     * prints as the text null.
     */
    override fun toString(): String =
        "apiType=" + data?.apiType +
                ",code=" + data?.code +
                ",compareType=" + data?.compareType +
                ",errorCode=" + data?.errorCode +
                ",idNumber=" + data?.idNumber +
                ",name=" + data?.name +
                ",passed=" + data?.passed +
                ",success=" + data?.success +
                ",photoIds=" + data?.photoIds +
                ",msg=" + data?.msg
}
