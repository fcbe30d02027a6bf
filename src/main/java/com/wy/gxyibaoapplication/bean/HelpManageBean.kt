/*
 * Maps one help guide record from JSON. Once changeFileList is called, its comma-separated files
 * text becomes a list of download entries.
 */
package com.wy.gxyibaoapplication.bean

import com.google.gson.annotations.SerializedName

/**
 * 操作手册列表实体
 */
data class HelpManageBean(
    @SerializedName("guideId")
    val guideId: String? = "",
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("content")
    val content: String? = "",
    @SerializedName("files")
    val files: String? = "",
    @SerializedName("createTime")
    val createTime: String? = "",
) {

    var downloadBaseUrl: String ?=null
    var fileList: List<HelpManageDownloadFile> = listOf()

    /**
     * Returns the text after the last slash, so "docs/a.pdf" gives "a.pdf".
     */
    private fun splitFileName(path: String): String {
        val list = path.split("/")
        return if (list.isNotEmpty()) {
            list[list.size - 1]
        } else path
    }

    fun changeFileList() {
        files?.split(",")?.let {
            val list = mutableListOf<HelpManageDownloadFile>()
            // Blank pieces, as in "a.pdf,,b.pdf", are skipped. When files is null, fileList keeps
            // its old value.
            it.filter { p -> p.isNotEmpty() }.forEach { filePath ->
                val fileName = splitFileName(filePath)
                list.add(HelpManageDownloadFile(filePath, fileName))
            }
            fileList = list
        }
    }
}
