/*
 * Gson model of one hospital entry; every property defaults to an empty string, so keys missing
 * from the JSON stay empty rather than null.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.talriro

import com.google.gson.annotations.SerializedName

data class HospitalBean(
    @SerializedName("agencyId")
    var agencyId: String? = "",
    @SerializedName("branchNode")
    var branchNode: String? = "",
    @SerializedName("createTime")
    var createTime: String? = "",
    @SerializedName("hospitalName")
    var hospitalName: String? = "",
    @SerializedName("icon")
    var icon: String? = "",
    @SerializedName("id")
    var id: String? = ""
)
