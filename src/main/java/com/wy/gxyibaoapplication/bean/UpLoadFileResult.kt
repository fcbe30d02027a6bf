package com.wy.gxyibaoapplication.bean

import com.google.gson.annotations.SerializedName

/**
 *  上传文件返回的对象
 */
data class UpLoadFileResult(
    @SerializedName("code") var code: String?,
    @SerializedName("doc_code") var docCode: String?,
    @SerializedName("yaz001") var yaz001: String?,
    @SerializedName("name") var name: String?,
    @SerializedName("message") var message: String?,
    @SerializedName("yhname") var yhName: String?,
    @SerializedName("fileid") var fileId: String?
)
