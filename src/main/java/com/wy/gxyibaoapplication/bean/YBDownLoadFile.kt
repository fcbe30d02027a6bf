/*
 * Gson maps the JSON key rows onto helpManageList, and the other fields keep their own names.
 */
package com.wy.gxyibaoapplication.bean

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class YBDownLoadFile(
    @SerializedName("guideUrl") val guideUrl:String? = "",
    @SerializedName("total") val total:String? = "",
    @SerializedName("rows") val helpManageList: ArrayList<HelpManageBean>? = null
)
