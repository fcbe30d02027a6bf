package com.wy.gxyibaoapplication.bean

import json.ApiField

/**
 *  上传文件返回的对象
 */
data class UpLoadFileResult(
    @ApiField("code") var code: String?,
    @ApiField("doc_code") var docCode: String?,
    @ApiField("yaz001") var yaz001: String?,
    @ApiField("name") var name: String?,
    @ApiField("message") var message: String?,
    @ApiField("yhname") var yhName: String?,
    @ApiField("fileid") var fileId: String?
)
