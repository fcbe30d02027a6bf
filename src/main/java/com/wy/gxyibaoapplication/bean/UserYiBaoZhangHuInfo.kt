/*
 * Holds an account record as twenty nullable strings, filled by Gson from JSON whose keys match
 * the property names, and passed between Android components as a Parcelable. writeToParcel writes
 * the strings in declaration order, the secondary constructor reads them back in that same order,
 * and CREATOR is the hook Android calls to run that constructor. Adding, removing or reordering a
 * field means changing the constructor parameters, the readString calls and the writeString calls
 * together.
 */
package com.wy.gxyibaoapplication.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every value, amounts included, stays a string, so any numeric use needs parsing by the caller;
 * equals, hashCode and copy cover all twenty fields.
 */
data class UserYiBaoZhangHuInfo (
    @SerializedName("aac001")
    var  aac001:String?,//	个人社会保障号码
    @SerializedName("aab001")
    var  aab001:String?,//	医保单位编号
    @SerializedName("aac002")
    var  aac002:String?,//	身份证号
    @SerializedName("aac003")
    var  aac003:String?,//	姓名
    @SerializedName("aab004")
    var  aab004:String?,//		单位名称
    @SerializedName("aac008")
    var  aac008:String?,//"1",//  人员状态（1 在职，2 退休）
    @SerializedName("ake513")
    var  ake513:String?,// "45",//		个人帐户号
    @SerializedName("ake509")
    var ake509:String?,// "",//	个人帐户冻结状态
    @SerializedName("ake522")
    var ake522:String?,//	//	个人帐户激活时间
    @SerializedName("akc503")
    var  akc503:String?,// "110029",//	个人当年缴费累计
    @SerializedName("ake523")
    var ake523:String?,
    @SerializedName("bka082")
    var bka082:String?,//单位缴费
    @SerializedName("bke070")
    var bke070:String?,//残疾人或补助人员
    @SerializedName("ake526")
    var ake526:String?,//个人账户可用余额
    @SerializedName("ake520")
    var ake520:String?,//个人帐户共济返还累计
    @SerializedName("ake524")
    var ake524:String?,//个人帐户期初余额
    @SerializedName("ake511")
    var ake511:String?,//帐户当期余额
    @SerializedName("aka120")
    var aka120:String?,//社会保证号码
    @SerializedName("akb021")
    var akb021:String?,//中心号码
    @SerializedName("bka090")
    var bka090:String?//个人缴费
):Parcelable {
    /**
     * The twenty readString calls map by position to aac001 through bka090; one missing or extra
     * call shifts every later value into the wrong field.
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
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Writes follow declaration order so the secondary constructor can read them back
     * positionally; a null field is written as null and comes back as null. Each write is guarded,
     * so a null dest writes nothing instead of throwing.
     */
    override fun writeToParcel(dest: Parcel?, flags: Int) {

        if (dest != null) {
            dest.writeString(aac001)
        }
        if (dest != null) {
            dest.writeString(aab001)
        }
        if (dest != null) {
            dest.writeString(aac002)
        }
        if (dest != null) {
            dest.writeString(aac003)
        }
        if (dest != null) {
            dest.writeString(aab004)
        }
        if (dest != null) {
            dest.writeString(aac008)
        }
        if (dest != null) {
            dest.writeString(ake513)
        }
        if (dest != null) {
            dest.writeString(ake509)
        }
        if (dest != null) {
            dest.writeString(ake522)
        }
        if (dest != null) {
            dest.writeString(akc503)
        }
        if (dest != null) {
            dest.writeString(ake523)
        }
        if (dest != null) {
            dest.writeString(bka082)
        }
        if (dest != null) {
            dest.writeString(bke070)
        }
        if (dest != null) {
            dest.writeString(ake526)
        }
        if (dest != null) {
            dest.writeString(ake520)
        }
        if (dest != null) {
            dest.writeString(ake524)
        }
        if (dest != null) {
            dest.writeString(ake511)
        }
        if (dest != null) {
            dest.writeString(aka120)
        }
        if (dest != null) {
            dest.writeString(akb021)
        }
        if (dest != null) {
            dest.writeString(bka090)
        }
    }

    /**
     * Zero because the record holds only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable
     * unmarshalling looks up.
     */
    companion object CREATOR :Parcelable.Creator<UserYiBaoZhangHuInfo>{
        override fun createFromParcel(parcel: Parcel): UserYiBaoZhangHuInfo {
            return UserYiBaoZhangHuInfo(parcel)

        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<UserYiBaoZhangHuInfo?> {
            return arrayOfNulls(size)
        }

    }


}
