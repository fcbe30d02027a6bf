/*
 * Pairs the imgUrl prefix with the menu list, read from the JSON key largeMenu.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.priviVel

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class PriviVelMenuData(
    @SerializedName("imgUrl")
    val imgUrl: String? = "",

    @SerializedName("largeMenu")
    val menuList: ArrayList<PriviVelMenu>? = null
)
