/*
 * Response payload holding the image base address and the menus, read from the largeMenu key.
 */
package app.privobex.main

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class PriviVelMenuData(
        @SerializedName("imgUrl") val imgUrl: String = "",
        @SerializedName("largeMenu")
        val menuList: ArrayList<PriviVelMenu>? = null
    )
