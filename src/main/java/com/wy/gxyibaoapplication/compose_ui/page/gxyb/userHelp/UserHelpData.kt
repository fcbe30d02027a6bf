/*
 * Holds one help entry parsed by Gson, where the JSON key "ask" fills question. Every field is
 * nullable and defaults to empty, and changeFileList turns the comma-separated files value into
 * download entries.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.userHelp

import com.google.gson.annotations.SerializedName

data class UserHelpData(
    @SerializedName("helpId")
    val helpId: String? = "",
    @SerializedName("status")
    val status: String? = "",
    @SerializedName("ask")
    val question: String? = "",
    @SerializedName("answer")
    val answer: String? = "",
    @SerializedName("step")
    val step: String? = "",
    @SerializedName("files")
    val files: String? = ""
) {
    /**
     * Because it is declared in the class body, it is left out of equals, hashCode, copy and
     * toString, and it stays empty until changeFileList runs.
     */
    var fileList: List<UserHelpDownloadFile> = emptyList()

    // Builds download entries from the comma-separated file names
    fun changeFileList() {
        // Each name fills both downloadUrl and fileName, with the shared base in between, so
        // "a.pdf,b.doc" gives two entries; null files leaves fileList unchanged.
        files?.split(",")?.let { fileNames ->
            fileList = fileNames.map { fileName ->
                UserHelpDownloadFile(
                    fileName,
                    "http://203.0.113.10:8765/profile/",
                    fileName
                )
            }
        }
    }
}
