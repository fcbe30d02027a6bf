package app.notice

import aa.b_2

/**
 * One notice; every field defaults to an empty string when absent.
 */
data class NoticeCenterInfo(
    @b_2("msgBizType")
    val msgBizType: String="",
    @b_2("msgCont")
    val msgCont: String="",
    @b_2("msgId")
    val msgId: String="",
    @b_2("readStas")
    val readStas: String="",
    @b_2("sendTime")
    val sendTime: String="",
)
