/*
 * Gson wrapper for the icon base URL and the menu list, which is read from the JSON key largeMenu.
 */
package app.privivel

import com.google.gson.annotations.SerializedName

data class PriviVelMenuData(
    @field:SerializedName("imgUrl") val imgUrl: String? = "",
    @field:SerializedName("largeMenu") val menuList: java.util.ArrayList<PriviVelMenu>? = null
)
