/*
 * Gson model for one menu entry in which every field is a nullable String defaulting to empty;
 * parentType picks the list loadPriviVelDataSuspend puts the entry in.
 */
package app.privivel

import com.google.gson.annotations.SerializedName

/**
 * Because iconUrl is declared in the body, equals, hashCode, toString and copy cover only the
 * constructor fields and leave it out.
 */
data class PriviVelMenu(
    @field:SerializedName("menuId")
    val menuId: String? = "",
    @field:SerializedName("menuName")
    val menuName: String? = "",
    @field:SerializedName("describes")
    val describes: String? = "",
    @field:SerializedName("parentType")
    val parentType: String? = "",
    @field:SerializedName("menuType")
    val menuType: String? = "",
    @field:SerializedName("icon")
    val icon: String? = "",
    @field:SerializedName("path")
    val path: String? = "",
    @field:SerializedName("status")
    val status: String? = "",
    @field:SerializedName("sort")
    val sort: String? = "",
    @field:SerializedName("createTime")
    val createTime: String? = "",
    @field:SerializedName("updateTime")
    val updateTime: String? = ""
) {
    /**
     * Filled by getPriviVelMenuSuspend as imgUrl followed by icon.
     */
    var iconUrl: String? = null
}
