/*
 * Gson fills this class from JSON with three string keys, and any missing key keeps its default.
 */
package com.wy.gxyibaoapplication.bean

import com.google.gson.annotations.SerializedName

data class PsnMulProvMntDTOLs(
    @SerializedName("psnMulProvMntId")
    val psnMulProvMntId: String? = "",
    @SerializedName("psnNo")
    val psnNo: String? = "",
    @SerializedName("psnMgtcode")
    val psnMgtcode: String? = "",

)
