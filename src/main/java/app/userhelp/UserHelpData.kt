/*
 * Gson-mapped help entry; the JSON key ask is stored as question, and each field defaults to an
 * empty string when omitted from a constructor call.
 */
package app.userhelp

import com.google.gson.annotations.SerializedName

data class UserHelpData(

    @SerializedName("helpId") private val helpId: String? = "",
    @SerializedName("status") private val status: String? = "",
    @SerializedName("ask") private val question: String? = "",
    @SerializedName("answer") private val answer: String? = "",
    @SerializedName("step") private val step: String? = "",
    @SerializedName("files") private val files: String? = ""
) {
    fun getAnswer(): String? {
        return answer
    }

    fun getFiles(): String? {
        return files
    }

    /**
     * Returns the value read from the JSON key ask.
     */
    fun getAsk(): String? {
        return question
    }

    fun getStep(): String? {
        return step
    }

    // 构建下载URL列表
    fun buildFileUrls() {
        // Null files skips the work; an empty string still yields one piece.
        if (files != null) {
            // For example "a.pdf,b.pdf" splits into two pieces, each producing one
            // UserHelpDownloadFile.
            val fileArray = files.split(",")

            fileArray.map {
                // Each piece fills both downloadUrl and fileName, while the fixed base address
                // goes into downloadBaseUrl.
                UserHelpDownloadFile(it,"http://203.0.113.10:8765/profile/",it)
            }
        }
    }

}
