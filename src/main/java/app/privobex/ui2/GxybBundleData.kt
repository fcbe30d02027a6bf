/*
 * Carries page-routing arguments as a Parcelable so they can travel in an Android Bundle;
 * writeToParcel and the nested creator move the four strings in one fixed order.
 */
package app.privobex.ui2

import android.os.Parcel
import android.os.Parcelable

/**
 * 页面参数数据
 */
data class GxybBundleData(
    val routeName: String = "gxyb_home", //页面名称
    val newsUrl:String? = "",    //网站
    val urlTitle: String? = "",  //网页标题
    val newsType: String? = ""
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel, or values land in the
     * wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(routeName)
        parcel.writeString(newsUrl)
        parcel.writeString(urlTitle)
        parcel.writeString(newsType)
    }

    companion object{
        @JvmField
        val CREATOR = BundleDataCreator()
    }
    class BundleDataCreator:Parcelable.Creator<GxybBundleData>{
        override fun createFromParcel(parcel: Parcel): GxybBundleData = GxybBundleData(
            routeName = parcel.readString().toString(),
            newsUrl = parcel.readString(),
            urlTitle = parcel.readString(),
            newsType = parcel.readString()
        )

        override fun newArray(size: Int): Array<GxybBundleData?> = arrayOfNulls(size)
    }
}
