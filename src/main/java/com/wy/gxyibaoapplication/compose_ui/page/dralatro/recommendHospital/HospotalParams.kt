/*
 * Gson model whose baseUrl property is read from the JSON key showUrl.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital

import com.google.gson.annotations.SerializedName

data class HospotalParams(
    @SerializedName("showUrl")
    val baseUrl:String?=""
)
