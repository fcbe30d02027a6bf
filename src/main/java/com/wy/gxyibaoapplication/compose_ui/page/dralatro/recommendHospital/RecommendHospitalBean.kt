/*
 * Holds one hospital record for the recommend-hospital page. Gson fills it from JSON, and the
 * @SerializedName keys differ from several property names (for example, "hospitalDetailAddress"
 * maps to address). As a Parcelable it can be passed between Android components. All string fields
 * default to empty and both menu lists default to null.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital

import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecommendHospitalBean(

    //医院名称
    @SerializedName("name")
    var hosName:String = "",

    @SerializedName("code")
    var hosCode:String = "",

    //特定归属地
    @SerializedName("administrativeArea")
    var administrativeArea:String = "",

    //医院远程图标
    @SerializedName("icon")
    var icon:String = "",

    //医院等级
    @SerializedName("level")
    var level:String = "",

    //医院经纬度
    @SerializedName("coordinate")
    var coordinate:String = "",

    //医院详细地址
    @SerializedName("hospitalDetailAddress")
    var address:String = "",

    //医院联系电话
    @SerializedName("hospitalTel")
    var hospitalTel:String = "",

    //医院简要介绍
    @SerializedName("hospitalIntroduce")
    var introduce:String = "",

    //医院状态
    @SerializedName("status")
    var status:String = "",
    //医院签约状态
    @SerializedName("signStatus")
    var signStatus:String = "",
    //主推状态
    @SerializedName("recommendStatus")
    var recommendStatus:String = "",
    //互联网医院
    @SerializedName("internetHospitals")
    var internetHospitals:String = "",
    //医院类型
    @SerializedName("hospitalsType")
    var hospitalsType:String = "",

    //医院主功能菜单列表
    @SerializedName("businessList")
    var menuList:ArrayList<RecommendHospitalMenu>? = null,


    //医院应用菜单列表
    @SerializedName("applicationList")
    var menuList2:ArrayList<RecommendHospitalAppMenu>? = null

) : Parcelable {

    //不写入 Parcel
    @IgnoredOnParcel
    var downloadBaseUrl:String? = null

    /**
     * Uses a fresh Gson, so the output shows the wire keys rather than the Kotlin names, and it
     * still includes downloadBaseUrl.
     */
    override fun toString(): String {
        return Gson().toJson(this)
    }

}
