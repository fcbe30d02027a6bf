/*
 * Holds one recommended hospital as eight strings that Gson reads from JSON and that pass between
 * Android components as a Parcelable. writeToParcel and createFromParcel must handle the fields in
 * the same order, and toString renders the object back as JSON.
 */
package app.hospital3

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

data class RecommendHospital(
    @field:SerializedName("name")
    val name: String,
    @field:SerializedName("administrativeArea")
    val administrativeArea: String,
    @field:SerializedName("icon")
    val icon: String,
    @field:SerializedName("coordinate")
    val coordinate: String,
    @field:SerializedName("address")
    val address: String,
    @field:SerializedName("introduction")
    val introduce: String,
    @field:SerializedName("type")
    val type: String,
    @field:SerializedName("label")
    val label: String
) : Parcelable {
    // 自定义构造函数
    constructor() : this("", "", "", "", "", "", "", "")

    /**
     * Not part of the parcel, so a copy rebuilt by createFromParcel always has tag null.
     */
    var tag: String? = null

    companion object CREATOR : Parcelable.Creator<RecommendHospital> {
        /**
         * Reads the strings in the order writeToParcel wrote them; a null string makes the
         * non-null assertion throw.
         */
        override fun createFromParcel(parcel: Parcel): RecommendHospital {
            return RecommendHospital(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RecommendHospital?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(administrativeArea)
        dest.writeString(icon)
        dest.writeString(coordinate)
        dest.writeString(address)
        dest.writeString(introduce)
        dest.writeString(type)
        dest.writeString(label)
    }

    override fun toString(): String {
        // Gson leaves out null fields by default, so tag appears in the output only once it is
        // set.
        return Gson().toJson(this)
    }
}
