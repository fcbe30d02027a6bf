package app.fennenia

import android.os.Parcel
import android.os.Parcelable

data class ZFBfaceBundleData(
    val routeName: String,
    val name: String?,
    val idCard: String?,
    val phone: String?,
    val code: String?,
    val psw: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ZFBfaceBundleData> {
        /**
         * Reads must follow the order of writeToParcel; reordering either side shifts every field
         * into the wrong property.
         */
        override fun createFromParcel(parcel: Parcel): ZFBfaceBundleData =
            ZFBfaceBundleData(
                parcel.readString().toString(),
                parcel.readString(),
                parcel.readString().toString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )

        override fun newArray(size: Int): Array<ZFBfaceBundleData?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(routeName)
        parcel.writeString(name)
        parcel.writeString(idCard)
        parcel.writeString(phone)
        parcel.writeString(code)
        parcel.writeString(psw)
    }
}
