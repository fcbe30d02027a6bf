/*
 * Holds an image URL and a list of menu entries, mapped from JSON keys by Gson.
 */
package com.wy.gxyibaoapplication.bean

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class MineMoreMenuBean(
    @SerializedName("imgUrl")
    var imgUrl: String? = "",
    @SerializedName("menuList")
    val menuList: ArrayList<AreaMenuBean2>? = null
)
