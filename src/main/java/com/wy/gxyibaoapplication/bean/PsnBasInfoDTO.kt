package com.wy.gxyibaoapplication.bean

import annotation.ApiField

data class PsnBasInfoDTO(
    @ApiField("psnNo")
    val psnNo: String? = "",

    @ApiField("psnMgtcode")
    val psnMgtcode: String? = "",

    @ApiField("psnName")
    val psnName: String? = "",

    @ApiField("alis")
    val alis: String? = "",

    @ApiField("gend")
    val gend: String? = "",

    @ApiField("brdy")
    val brdy: String? = "",

    @ApiField("psnCertType")
    val psnCertType: String? = "",

    @ApiField("certno")
    val certno: String? = "",

    @ApiField("hsecfc")
    val hsecfc: String? = "",

    @ApiField("tel")
    val tel: String? = "",

    @ApiField("mob")
    val mob: String? = "",

    @ApiField("naty")
    val naty: String? = "",

    @ApiField("liveAdmdvs")
    val liveAdmdvs: String? = "",

    @ApiField("liveAddr")
    val liveAddr: String? = "",

    @ApiField("liveAddrPoscode")
    val liveAddrPoscode: String? = "",

    @ApiField("admdut")
    val admdut: String? = "",

    @ApiField("retrType")
    val retrType: String? = ""
)
