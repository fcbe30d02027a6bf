/*
 * Describes one recommended-hospital menu entry, filled by Gson from the keys title, status, path
 * and icon, and Parcelable so it can travel between Android components.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital

import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecommendHospitalAppMenu(

    @SerializedName("title")
    var menuName: String = "", //菜单名    如   购药  护理
    @SerializedName("status")
    var isOpen: String = "",//是否开放
    @SerializedName("path")
    var url: String = "",//菜单路径
    @SerializedName("icon")
    var menuIcon: String = ""//菜单图标
) : Parcelable {
    /**
     * Returns the JSON form, using those serialized key names.
     */
    override fun toString(): String {
        return Gson().toJson(this)
    }
}
