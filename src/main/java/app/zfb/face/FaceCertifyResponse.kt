/*
 * A Gson-mapped envelope around a ZfbFaceCertifyResult. It has value equality over all four fields
 * and a log string built only from the payload.
 */
package app.zfb.face

import com.google.gson.annotations.SerializedName

class FaceCertifyResponse {

    @SerializedName("code")
    private var code: String? = ""

    @SerializedName("message")
    private var message: String? = ""

    @SerializedName("type")
    private var type: String? = ""

    /**
     * Gson fills this by reflection. The private setter only stops other Kotlin code from
     * assigning it, and it stays null when the key is absent.
     */
    @SerializedName("data")
    var data: ZfbFaceCertifyResult? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FaceCertifyResponse) return false
        if (code != other.code) return false
        if (message != other.message) return false
        if (type != other.type) return false
        if (data != other.data) return false
        return true
    }

    override fun hashCode(): Int {
        var result = code?.hashCode() ?: 0
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Prints only payload fields, so code, message and type never appear. With no payload,
        // each value prints as the text null.
        return "apiType=" + data?.apiType + "," + "code=" + data?.code + "," + "compareType=" + data?.compareType + "," + "errorCode=" + data?.errorCode + "," + "idNumber=" + data?.idNumber + "," + "name=" + data?.name + "," + "passed=" + data?.passed + "," + "success=" + data?.success + "," + "photoIds=" + data?.photoIds + "," + "msg=" + data?.msg;
    }


}
