/*
 * Gson envelope for the notice list response: the status fields plus the page payload, whose JSON
 * key "data" is read into the property data2.
 */
package notice

import com.google.gson.annotations.SerializedName

//通告公告外部
data class NoticeCenterData(
    // 接口返回状态码
    @SerializedName("code") val code: String? = "",
    // 接口返回信息
    @SerializedName("message") val message: String? = "",
    // 接口返回信息类型
    @SerializedName("type") val type: String? = "",
    // 接口中的核心数据
    @SerializedName("data") val data2: NoticeCenterPage? = null,
){
    override fun toString(): String {
        return "NoticeCenterData(code=$code, message=$message, type=$type, data2=$data2)"
    }
}
