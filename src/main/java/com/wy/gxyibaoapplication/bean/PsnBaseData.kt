/*
 * Pairs a PsnBasInfoDTO, read from the key psnBasInfoDTO, with a PsnMulProvMntDTOLs list; both
 * default to null.
 */
package com.wy.gxyibaoapplication.bean

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class PsnBaseData(
    @SerializedName("psnBasInfoDTO")
    var psnInfonDTO: PsnBasInfoDTO? = null,
    @SerializedName("psnMulProvMntDTOLs")
    var psnMulProvMntDTOLs: ArrayList<PsnMulProvMntDTOLs>? = null,
)
