/*
 * Pairs a nullable download link with its file name, both empty by default.
 */
package com.wy.gxyibaoapplication.bean

data class HelpManageDownloadFile(
    var downloadUrl: String? = "",
    var fileName: String? = ""
)
