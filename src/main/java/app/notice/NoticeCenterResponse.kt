package app.notice

import aa.b_2

/**
 * Envelope around one page; data stays null when absent.
 */
data class NoticeCenterResponse(
    @b_2("code")
    val code: String="",
    @b_2("message")
    val message: String="",
    @b_2("type")
    val type: String="",
    @b_2("data")
    val data: NoticeCenterPage? = null
) {
    override fun toString(): String =
        "NoticeCenterData(code=$code, message=$message, type=$type, data2=$data)"
}
