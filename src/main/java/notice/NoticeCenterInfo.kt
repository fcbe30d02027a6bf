/*
 * Gson model of a single notice message. Each field is a nullable String whose declared default is
 * the empty string, so readers must handle both null and "".
 */
package notice

import com.google.gson.annotations.SerializedName

//通告公告
data class NoticeCenterInfo(
    // 消息业务类型
    @SerializedName("msgBizType") val msgBizType: String? = "",
    // 消息内容
    @SerializedName("msgCont") val msgCont: String? = "",
    // 消息id
    @SerializedName("msgId") val msgId: String? = "",
    // 读取状态
    @SerializedName("readStas") val readStas: String? = "",
    // 发送时间
    @SerializedName("sendTime") val sendTime: String? = "",
){
    /**
     * Prints all five fields in declaration order.
     */
    override fun toString(): String {
        return "NoticeCenterInfo(msgBizType=$msgBizType, msgCont=$msgCont, msgId=$msgId, readStas=$readStas, sendTime=$sendTime)"
    }
}
