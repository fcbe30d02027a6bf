package com.wy.gxyibaoapplication.bean

import annotation.ApiField
import java.util.ArrayList

/**
 * The property psnInfonDTO carries the key "psnBasInfoDTO". Both fields default to null.
 */
data class PsnBaseData(
    @ApiField("psnBasInfoDTO")
    var psnInfonDTO: PsnBasInfoDTO? = null,
    @ApiField("psnMulProvMntDTOLs")
    var psnMulProvMntDTOLs: ArrayList<PsnMulProvMntDTOLs>? = null,
)
