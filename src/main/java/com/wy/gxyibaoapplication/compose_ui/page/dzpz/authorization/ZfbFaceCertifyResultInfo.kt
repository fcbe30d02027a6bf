/*
 * Holds one result record that Gson decodes from JSON, with each property bound to the key named
 * in its SerializedName annotation. All properties are mutable, so a parsed instance can still be
 * changed afterwards.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dzpz.authorization

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor for Gson to
 * use. Keys missing from the JSON then keep "" or false, while a key present as JSON null leaves
 * its String property null, which the nullable types allow. success is the only Boolean; passed
 * and result stay raw strings.
 */
data class ZfbFaceCertifyResultInfo(
    @SerializedName("apiType")
    var apiType: String?="",
    @SerializedName("body")
    var body: String?="",
    @SerializedName("businessType")
    var businessType: String?="",
    @SerializedName("clientType")
    var clientType: String?="",
    @SerializedName("code")
    var code: String?="",
    @SerializedName("compareType")
    var compareType: String?="",
    /**
     * 人脸检测失败返回码
     */
    @SerializedName("errorCode")
    var errorCode: String?="",
    @SerializedName("idNumber")
    var idNumber: String?="",
    @SerializedName("identityInfo")
    var identityInfo: String?="",
    @SerializedName("image")
    var image: String?="",
    @SerializedName("materialInfo")
    var materialInfo: String?="",
    @SerializedName("msg")
    var msg: String?="",
    @SerializedName("name")
    var name: String?="",
    @SerializedName("params")
    var params: String?="",
    @SerializedName("passed")
    var passed: String?="",
    @SerializedName("photoIds")
    var photoIds: String?="",
    @SerializedName("reason")
    var reason: String?="",
    @SerializedName("ref")
    var ref: String?="",
    @SerializedName("requestDate")
    var requestDate: String?="",
    @SerializedName("requestId")
    var requestId: String?="",
    @SerializedName("result")
    var result: String?="",
    @SerializedName("resultDate")
    var resultDate: String?="",
    @SerializedName("subCode")
    var subCode: String?="",
    @SerializedName("subMsg")
    var subMsg: String?="",
    @SerializedName("success")
    var success: Boolean=false

)
