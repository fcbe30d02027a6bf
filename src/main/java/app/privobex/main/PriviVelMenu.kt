/*
 * Menu entry read by Gson. The value of parentType decides the list it lands in: "1", "2", or
 * anything else.
 */
package app.privobex.main

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Kotlin makes a no-arg constructor and missing keys keep "".
 * iconUrl sits outside the constructor, so equals, hashCode, toString and copy ignore it.
 */
data class PriviVelMenu(
        @SerializedName("menuId") val menuId: String = "",
        @SerializedName("menuName") val menuName: String = "",
        @SerializedName("describes") val describes: String = "",
        @SerializedName("parentType") val parentType: String = "",
        @SerializedName("menuType") val menuType: String = "",
        @SerializedName("icon") val icon: String = "",
        @SerializedName("path") val path: String = "",
        @SerializedName("status") val status: String = "",
        @SerializedName("sort") val sort: String = "",
        @SerializedName("createTime") val createTime: String = "",
        @SerializedName("updateTime") val updateTime: String = ""
    ) {
    // Full icon address, set after loading: image base url + icon
    var iconUrl:String? =null
}
