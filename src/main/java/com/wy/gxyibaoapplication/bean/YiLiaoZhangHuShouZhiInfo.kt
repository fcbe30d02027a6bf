/*
 * Holds one month's medical account income and spending figures as nullable strings, which Gson
 * fills from the JSON keys named in SerializedName. The class also implements Parcelable so the
 * object can be passed between Android components. writeToParcel writes the sixteen strings in a
 * fixed order, the Parcel constructor reads them back in that same order, and CREATOR calls that
 * constructor to rebuild the object.
 */
package com.wy.gxyibaoapplication.bean

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

/**
 * The aaa097 property is filled from the JSON key aaa097_desc, not from aaa097.
 */
data class YiLiaoZhangHuShouZhiInfo(
        @SerializedName("yab139") var yab139: String?,//申报类型
        @SerializedName("aac001") var aac001: String?,//个人编号
        @SerializedName("aac002") var aac002: String?,//身份证号码
        @SerializedName("aac003") var aac003: String?,//姓名
        @SerializedName("aac004") var aac004: String?,//性别
        @SerializedName("aae001") var aae001: String?,//就诊年月
        @SerializedName("aaa097_desc") var aaa097: String?,//备注信息
        @SerializedName("yke132") var yke132: String?,//帐户起初余额
        @SerializedName("ykc075") var ykc075: String?,//帐户收入
        @SerializedName("ykc074") var ykc074: String?,//帐户使用
        @SerializedName("ykc077") var ykc077: String?,//本月帐户余额
        @SerializedName("ykc160") var ykc160: String?,//本年度帐户划入利息
        @SerializedName("ykc161") var ykc161: String?,//帐户划出费用
        @SerializedName("aae240") var aae240: String?,//帐户累计余额
        @SerializedName("akc095") var akc095: String?,//错误信息
        @SerializedName("aae013")
        var aae013: String? //备注信息
) : Parcelable {
    /**
     * Fields are read strictly by position, so swapping two readString calls, or adding a field
     * without a matching read and write, moves every later value into the wrong property.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    /**
     * The write order must match the constructor's read order one to one; a null value is written
     * and comes back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(yab139)
        parcel.writeString(aac001)
        parcel.writeString(aac002)
        parcel.writeString(aac003)
        parcel.writeString(aac004)
        parcel.writeString(aae001)
        parcel.writeString(aaa097)
        parcel.writeString(yke132)
        parcel.writeString(ykc075)
        parcel.writeString(ykc074)
        parcel.writeString(ykc077)
        parcel.writeString(ykc160)
        parcel.writeString(ykc161)
        parcel.writeString(aae240)
        parcel.writeString(akc095)
        parcel.writeString(aae013)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that Android finds it as the creator field when it
     * unparcels the object.
     */
    companion object CREATOR : Parcelable.Creator<YiLiaoZhangHuShouZhiInfo> {
        override fun createFromParcel(parcel: Parcel): YiLiaoZhangHuShouZhiInfo {
            return YiLiaoZhangHuShouZhiInfo(parcel)
        }

        override fun newArray(size: Int): Array<YiLiaoZhangHuShouZhiInfo?> {
            // Every slot starts as null, which the nullable element type allows.
            return arrayOfNulls(size)
        }
    }
}
