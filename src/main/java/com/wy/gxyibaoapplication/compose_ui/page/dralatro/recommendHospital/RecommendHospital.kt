/*
 * Wraps a hospital list response read by Gson: status code, message, echoed params, and the
 * hospital rows.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital

import com.google.gson.annotations.SerializedName

data class RecommendHospital(
    //code:100
    @SerializedName("code")
    val code:String ="100",
    @SerializedName("msg")
    val msg:String?="",
    @SerializedName("params")
    val hosParams:HospotalParams?= null,
    @SerializedName("rows")
    val hosList:ArrayList<RecommendHospitalBean>?= null
)
