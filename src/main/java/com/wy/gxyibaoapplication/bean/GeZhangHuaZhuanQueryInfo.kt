package com.wy.gxyibaoapplication.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 个账划转记录: one row of the personal-account transfer query (getGeZhangHuaZhuanInfo), shown in
 * the list and passed whole to the detail page. JSON keys are the property names.
 */
@Parcelize
data class GeZhangHuaZhuanQueryInfo(
    var aac001: String? = null,
    var aac003: String? = null,
    var aae001: String? = null,
    var aae009: String? = null,
    var aae010: String? = null,
    var aae036: String? = null,
    var aae058: String? = null,
    var aae240: String? = null,
    var aka388: String? = null,
    var akc084: String? = null,
    var slbm: String? = null,
    var slsj: String? = null,
    var yae597: String? = null,
    var ykc302: String? = null,
    var ykc304: String? = null
) : Parcelable
