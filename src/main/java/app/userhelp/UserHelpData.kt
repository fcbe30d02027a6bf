package app.userhelp

import app.http.ApiField

/**
 * Fields default to empty strings, but the payload may still set null, so every getter can return
 * null.
 */
data class UserHelpData(

    @ApiField("helpId") private val helpId: String? = "",
    @ApiField("status") private val status: String? = "",
    @ApiField("ask") private val question: String? = "",
    @ApiField("answer") private val answer: String? = "",
    @ApiField("step") private val step: String? = "",
    @ApiField("files") private val files: String? = ""
) {
    fun getAnswer(): String? {
        return answer
    }

    fun getFiles(): String? {
        return files
    }

    fun getAsk(): String? {
        return question
    }

    fun getStep(): String? {
        return step
    }

    // 构建下载URL列表
    fun buildFileUrls() {
        if (files != null) {
            // Splitting on commas turns "a,b" into two names, and an empty string into one empty
            // name.
            val fileArray = files.split(",")

            fileArray.map {
                UserHelpDownloadFile(it,"http://203.0.113.10:8765/profile/",it)
            }
        }
    }

}
