/*
 * Gson-mapped wrapper holding the list of news entries parsed from a JSON response.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.velneNix

import com.google.gson.annotations.SerializedName

data class VelneNixBean(
    @SerializedName("lists")
    var lists: ArrayList<VelneNixInfo>? = null
)
