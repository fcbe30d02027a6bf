/*
 * Holds a search response's image URL and its allMenu list, which stays null when the key is
 * absent.
 */
package com.wy.gxyibaoapplication.bean

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class HZSearchBean(
    @SerializedName("imgUrl")
    var imgUrl: String? = "",
    @SerializedName("allMenu")
    val allMenuList: ArrayList<HZSearchParent>? = null
)
