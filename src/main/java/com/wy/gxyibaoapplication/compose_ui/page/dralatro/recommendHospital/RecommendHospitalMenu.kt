/*
 * Describes one business-menu entry of a hospital, read by Gson from keys title, status and icon,
 * and parcelable inside RecommendHospitalBean.menuList.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital

import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class RecommendHospitalMenu (
    //菜单名称
    @SerializedName("title")
    var menuName:String = "",
    //菜单是否开放
    @SerializedName("status")
    var isOpen:String = "",
    // 菜单图标
    @SerializedName("icon")
    var menuIcon:String = ""
):Parcelable {

    /**
     * Output uses the JSON keys, not the property names.
     */
    override fun toString(): String {
        return Gson().toJson(this)
    }

}
