/*
 * A Gson-mapped face-certification result whose twenty-five fields mirror the JSON keys, with
 * structural equals and hashCode and a toString that lists every field. Kotlin code outside the
 * class can read ten of the fields through public getters but can write none, since those setters
 * are private and the other fifteen fields are fully private. Fields missing from the JSON keep
 * their empty-string or false defaults.
 */
package app.zfb.face

import com.google.gson.annotations.SerializedName

class ZfbFaceCertifyResult {


    /**
     * Readable fields like this one are the ones FaceCertifyResponse.toString prints. An explicit
     * JSON null replaces the empty-string default.
     */
    @SerializedName("apiType")
    var apiType: String? = ""
        private set

    @SerializedName("body")
    private var body: String? = ""

    @SerializedName("businessType")
    private var businessType: String? = ""

    @SerializedName("clientType")
    private var clientType: String? = ""

    @SerializedName("code")
    var code: String? = ""
        private set

    @SerializedName("compareType")
    var compareType: String? = ""
        private set

    @SerializedName("errorCode")
    var errorCode: String? = ""
        private set

    @SerializedName("idNumber")
    var idNumber: String? = ""
        private set

    @SerializedName("identityInfo")
    private var identityInfo: String? = ""

    @SerializedName("image")
    private var image: String? = ""

    @SerializedName("materialInfo")
    private var materialInfo: String? = ""

    @SerializedName("msg")
    var msg: String? = ""
        private set

    @SerializedName("name")
    var name: String? = ""
        private set

    @SerializedName("params")
    private var params: String? = ""

    /**
     * Kept as a string, unlike success, so any check on it must compare text. An absent key leaves
     * it empty rather than null.
     */
    @SerializedName("passed")
    var passed: String? = ""
        private set

    @SerializedName("photoIds")
    var photoIds: String? = ""
        private set

    @SerializedName("reason")
    private var reason: String? = ""

    @SerializedName("ref")
    private var ref: String? = ""

    @SerializedName("requestDate")
    private var requestDate: String? = ""

    @SerializedName("requestId")
    private var requestId: String? = ""

    /**
     * Shares its name with the local accumulator in hashCode, which is why that method reaches
     * this field through this.result.
     */
    @SerializedName("result")
    private var result: String? = ""

    @SerializedName("resultDate")
    private var resultDate: String? = ""

    @SerializedName("subCode")
    private var subCode: String? = ""

    @SerializedName("subMsg")
    private var subMsg: String? = ""

    /**
     * The only non-nullable field. It defaults to false, and Gson keeps that default when the key
     * is missing.
     */
    @SerializedName("success")
    var success: Boolean = false
        private set

    /**
     * Compares all twenty-five fields in order, private ones included, and returns false at the
     * first mismatch. Two results that differ only in requestId or image are therefore unequal,
     * and a null matches only another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZfbFaceCertifyResult) return false
        if (apiType != other.apiType) return false
        if (body != other.body) return false
        if (businessType != other.businessType) return false
        if (clientType != other.clientType) return false
        if (code != other.code) return false
        if (compareType != other.compareType) return false
        if (errorCode != other.errorCode) return false
        if (idNumber != other.idNumber) return false
        if (identityInfo != other.identityInfo) return false
        if (image != other.image) return false
        if (materialInfo != other.materialInfo) return false
        if (msg != other.msg) return false
        if (name != other.name) return false
        if (params != other.params) return false
        if (passed != other.passed) return false
        if (photoIds != other.photoIds) return false
        if (reason != other.reason) return false
        if (ref != other.ref) return false
        if (requestDate != other.requestDate) return false
        if (requestId != other.requestId) return false
        if (result != other.result) return false
        if (resultDate != other.resultDate) return false
        if (subCode != other.subCode) return false
        if (subMsg != other.subMsg) return false
        if (success != other.success) return false
        return true
    }

    /**
     * Folds every field with the 31-multiplier scheme, counting null as 0. Because an empty string
     * also hashes to 0, a default instance hashes to 0, and one that differs only by success being
     * true hashes to 1.
     */
    override fun hashCode(): Int {
        var result = apiType?.hashCode() ?: 0
        result = 31 * result + (body?.hashCode() ?: 0)
        result = 31 * result + (businessType?.hashCode() ?: 0)
        result = 31 * result + (clientType?.hashCode() ?: 0)
        result = 31 * result + (code?.hashCode() ?: 0)
        result = 31 * result + (compareType?.hashCode() ?: 0)
        result = 31 * result + (errorCode?.hashCode() ?: 0)
        result = 31 * result + (idNumber?.hashCode() ?: 0)
        result = 31 * result + (identityInfo?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (materialInfo?.hashCode() ?: 0)
        result = 31 * result + (msg?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (params?.hashCode() ?: 0)
        result = 31 * result + (passed?.hashCode() ?: 0)
        result = 31 * result + (photoIds?.hashCode() ?: 0)
        result = 31 * result + (reason?.hashCode() ?: 0)
        result = 31 * result + (ref?.hashCode() ?: 0)
        result = 31 * result + (requestDate?.hashCode() ?: 0)
        result = 31 * result + (requestId?.hashCode() ?: 0)
        // this.result selects the field; a bare result here would read the local accumulator
        // instead.
        result = 31 * result + (this.result?.hashCode() ?: 0)
        result = 31 * result + (resultDate?.hashCode() ?: 0)
        result = 31 * result + (subCode?.hashCode() ?: 0)
        result = 31 * result + (subMsg?.hashCode() ?: 0)
        // The Boolean adds 1 for true and 0 for false.
        result = 31 * result + (if (success) 1 else 0)
        return result
    }

    override fun toString(): String {
        // Lists all fields, private ones included, under the label ZfbFaceCertifyResultInfo, and
        // prints null values as the text null. Identity data such as idNumber and name appear in
        // the output.
        return "ZfbFaceCertifyResultInfo(" + "apiType=" + this.apiType + ", body=" + this.body + ", businessType=" + this.businessType + ", clientType=" + this.clientType + ", code=" + this.code + ", compareType=" + this.compareType + ", errorCode=" + this.errorCode + ", idNumber=" + this.idNumber + ", identityInfo=" + this.identityInfo + ", image=" + this.image + ", materialInfo=" + this.materialInfo + ", msg=" + this.msg + ", name=" + this.name + ", params=" + this.params + ", passed=" + this.passed + ", photoIds=" + this.photoIds + ", reason=" + this.reason + ", ref=" + this.ref + ", requestDate=" + this.requestDate + ", requestId=" + this.requestId + ", result=" + this.result + ", resultDate=" + this.resultDate + ", subCode=" + this.subCode + ", subMsg=" + this.subMsg + ", success=" + this.success + ")"
    }


}
