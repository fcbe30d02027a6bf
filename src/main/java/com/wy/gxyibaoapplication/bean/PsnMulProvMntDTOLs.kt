package com.wy.gxyibaoapplication.bean

import serialization.ApiField

/**
 * Every field is nullable with an empty-string default, so absent keys read as "".
 */
data class PsnMulProvMntDTOLs(
    @ApiField("psnMulProvMntId")
    val psnMulProvMntId: String? = "",
    @ApiField("psnNo")
    val psnNo: String? = "",
    @ApiField("psnMgtcode")
    val psnMgtcode: String? = "",

)
