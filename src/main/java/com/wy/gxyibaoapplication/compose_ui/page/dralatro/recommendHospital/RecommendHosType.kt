/*
 * Holds one dictionary entry read by Gson; the label is shown and the value becomes the filter
 * when chosen.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital

import com.google.gson.annotations.SerializedName

data class RecommendHosType(
    @SerializedName("dictLabel")
    var dictLabel: String = "",
    @SerializedName("dictCode")
    var dictCode:String ="",
    @SerializedName("dictValue")
    var dictValue: String ="")
