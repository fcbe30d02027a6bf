/*
 * Pairs a picked file's Uri with its docCode and suffix.
 */
package com.wy.gxyibaoapplication.bean

import android.net.Uri

data class CommitFileInsideBean(
    var uri: Uri,
    var docCode: String = "",
    var suffixName: String = ""
)
