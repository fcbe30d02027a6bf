/*
 * Holds a record of seventeen nullable strings that Gson fills from the JSON keys named in each
 * @SerializedName and that Android can pass between components as a Parcelable. writeToParcel and
 * the Parcel constructor handle the fields positionally in declaration order, so the two lists
 * must stay in step. The platform rebuilds instances through the companion CREATOR.
 */
package com.wy.gxyibaoapplication.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MenManBeiAnQueryInfo(
    @SerializedName("aaz333")var aaz333:String?,
    @SerializedName("yab139")var yab139 :String?,
    @SerializedName("aac001")var aac001:String?,
    @SerializedName("aac002")var aac002 :String?,
    @SerializedName("aac003")var aac003:String?,
    @SerializedName("aac004")var aac004:String?,
    @SerializedName("aab001")var aab001 :String?,
    @SerializedName("aab004")var aab004:String?,
    @SerializedName("yka026")var yka026:String?,
    @SerializedName("aka121")var aka121:String?,
    @SerializedName("akb020")var akb020 :String?,
    @SerializedName("akb021")var akb021:String?,
    @SerializedName("ykb036")var ykb036:String?,
    @SerializedName("aae030")var aae030:String?,
    @SerializedName("aae031")var aae031 :String?,
    @SerializedName("aae016")var aae016 :String?,
    @SerializedName("ykc244")var ykc244 :String?,
):Parcelable{
    /**
     * Each readString fills the next constructor argument, so adding, removing or reordering a
     * field here without the same change in writeToParcel shifts every later value into the wrong
     * property; a null that was written comes back as null.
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
        parcel.readString()
    ) {
    }

    /**
     * This order is the parcel layout and must match the constructor's parameter order, from
     * aaz333 through ykc244.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(aaz333)
        parcel.writeString(yab139)
        parcel.writeString(aac001)
        parcel.writeString(aac002)
        parcel.writeString(aac003)
        parcel.writeString(aac004)
        parcel.writeString(aab001)
        parcel.writeString(aab004)
        parcel.writeString(yka026)
        parcel.writeString(aka121)
        parcel.writeString(akb020)
        parcel.writeString(akb021)
        parcel.writeString(ykb036)
        parcel.writeString(aae030)
        parcel.writeString(aae031)
        parcel.writeString(aae016)
        parcel.writeString(ykc244)
    }

    /**
     * 0 is returned because only strings are written, so the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MenManBeiAnQueryInfo> {
        override fun createFromParcel(parcel: Parcel): MenManBeiAnQueryInfo {
            return MenManBeiAnQueryInfo(parcel)
        }

        override fun newArray(size: Int): Array<MenManBeiAnQueryInfo?> {
            return arrayOfNulls(size)
        }
    }
}
