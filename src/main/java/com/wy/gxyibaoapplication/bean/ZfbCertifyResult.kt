package com.wy.gxyibaoapplication.bean

import serialization.ApiField

/**
 * All fields default to null, so missing keys stay null. passed stays text, not a boolean.
 */
data class ZfbCertifyResult(@ApiField("code") val code: String?=null,
                            @ApiField("msg") val msg: String?=null,
                            @ApiField("subCode") val subCode: String?=null,
                            @ApiField("subMsg") val subMsg: String?=null,
                            @ApiField("passed") val passed: String?=null,
                            @ApiField("failReason") val failReason: String?=null
)
