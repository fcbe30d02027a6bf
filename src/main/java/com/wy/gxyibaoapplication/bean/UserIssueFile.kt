package com.wy.gxyibaoapplication.bean

import android.net.Uri

/**
 *  用户发布信息 上传的文件 封装
 */
data class UserIssueFile(var uri: Uri? = null,var suffixName: String = "")
