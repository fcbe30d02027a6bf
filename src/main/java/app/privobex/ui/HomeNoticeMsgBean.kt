/*
 * Holds a notice response read by Gson, with the JSON keys code, data, message and type mapped
 * onto nullable strings. Only data can be read from outside, while equality, hashing and toString
 * cover all four fields.
 */
package app.privobex.ui

import com.google.gson.annotations.SerializedName

class HomeNoticeMsgBean {
    /**
     * Each field starts as an empty string, and the nullable type lets a JSON null be stored as
     * well.
     */
    @field:SerializedName("code")
    private val code: String? = ""

    @field:SerializedName("data")
    private val data: String? = ""

    @field:SerializedName("message")
    private val message: String? = ""

    @field:SerializedName("type")
    private val type: String? = ""

    fun getData(): String? {
        return data
    }

    /**
     * Combines the four field hashes in declaration order with multiplier 31, counting null as 0,
     * so equal beans always hash alike.
     */
    override fun hashCode(): Int {
        var result: Int = code?.hashCode() ?: 0
        result = result * 31 + (data?.hashCode() ?: 0)
        result = result * 31 + (message?.hashCode() ?: 0)
        result = result * 31 + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeNoticeMsgBean) return false
        val homeNoticeMsgBean: HomeNoticeMsgBean = other
        if (code != homeNoticeMsgBean.code) return false
        if (data != homeNoticeMsgBean.data) return false
        if (message != homeNoticeMsgBean.message) return false
        if (type != homeNoticeMsgBean.type) return false
        return true
    }

    override fun toString(): String {
        return "HomeNoticeMsgBean(code=" +
                code +
                ", data=" +
                data +
                ", message=" +
                message +
                ", type=" +
                type +
                ")"
    }
}
