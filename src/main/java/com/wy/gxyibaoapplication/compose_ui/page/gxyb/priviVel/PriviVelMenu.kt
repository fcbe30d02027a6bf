/*
 * Describes one menu entry that Gson parses from JSON. Each field maps through @SerializedName to
 * a key of the same name and is held as a nullable string, sort and times included.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.priviVel

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor for Gson to use;
 * missing keys keep their default, while explicit JSON nulls become null.
 */
data class PriviVelMenu(
    @SerializedName("menuId")
    val menuId: String? = "",

    @SerializedName("menuName")
    val menuName: String? = "",

    @SerializedName("describes")
    val describes: String? = "",

    @SerializedName("parentType")
    val parentType: String? = "",

    @SerializedName("menuType")
    val menuType: String? = "",

    @SerializedName("icon")
    val icon: String? = "",

    @SerializedName("path")
    val path: String? = "",

    @SerializedName("status")
    val status: String? = "",

    @SerializedName("sort")
    val sort: String? = "",

    @SerializedName("createTime")
    val createTime: String? = "",

    @SerializedName("updateTime")
    val updateTime: String? = ""
){
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it; PriviVelRepository
     * fills it after parsing.
     */
    var complete_iconUrl: String? = null
}
