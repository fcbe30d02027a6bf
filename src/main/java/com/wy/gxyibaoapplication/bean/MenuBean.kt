/*
 * Describes one menu entry, and its optional child list makes menus a tree. equals and hashCode
 * cover every property, including the children, so comparison is recursive. Parceling writes the
 * scalar fields, then a presence flag and count for the children, each child written by the same
 * method. The nested Creator reads that layout back recursively.
 */
package com.wy.gxyibaoapplication.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.beltadex.gxyibaoapplication.R
import com.wy.gxyibaoapplication.config.YiBaoServerConfig

data class MenuBean(
    val menuName:String,
    var resouceID:Int = R.mipmap.icon_menu_loading,
    val menuEnum :YiBaoServerConfig.YiBaoMenuEnum = YiBaoServerConfig.YiBaoMenuEnum.default_,

    var description:String? = "",
    var webUrl:String? = null,
    var webIcon:String? = null,

    var homeWebIcon :String? = null,
    var homeBackgroudColor:String? = null,

    var eventId:String? = "",

    var childMenuBeanList:ArrayList<MenuBean>? = null,//可能存在的子菜单
) : Parcelable


{
    override fun toString(): String {
        return Gson().toJson(this)
    }

    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        if (other !is MenuBean) return false

        if (menuName != other.menuName) return false
        if (resouceID != other.resouceID) return false
        if (menuEnum != other.menuEnum) return false
        if (description != other.description) return false
        if (webUrl != other.webUrl) return false
        if (webIcon != other.webIcon) return false
        if (homeWebIcon != other.homeWebIcon) return false
        if (homeBackgroudColor != other.homeBackgroudColor) return false
        if (eventId != other.eventId) return false
        // ArrayList equality compares elements in order with their own equals, so two trees match
        // only when their children match position by position.
        if (childMenuBeanList != other.childMenuBeanList) return false
        return true
    }

    // Folds the same properties equals checks with the multiplier 31, so equal beans get equal
    // hashes; a null field adds 0.
    override fun hashCode(): Int {
        var result = menuName.hashCode()
        result = 31 * result + resouceID
        result = 31 * result + menuEnum.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (webUrl?.hashCode() ?: 0)
        result = 31 * result + (webIcon?.hashCode() ?: 0)
        result = 31 * result + (homeWebIcon?.hashCode() ?: 0)
        result = 31 * result + (homeBackgroudColor?.hashCode() ?: 0)
        result = 31 * result + (eventId?.hashCode() ?: 0)
        result = 31 * result + (childMenuBeanList?.hashCode() ?: 0)
        return result
    }

    class Creator : Parcelable.Creator<MenuBean> {
        override fun createFromParcel(parcel: Parcel): MenuBean {
            // The !! reads match writeToParcel, which writes a value for menuName and the enum
            // name; valueOf throws if the stored name is not a YiBaoMenuEnum constant.
            return MenuBean(parcel.readString()!!,
                parcel.readInt(),
                YiBaoServerConfig.YiBaoMenuEnum.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.run {
                    // Flag 0 means the list was null. Flag 1 is followed by a count and that many
                    // beans, each read through CREATOR so deeper children load the same way. For
                    // example, one childless child arrives as flag 1, count 1, its fields, then
                    // flag 0.
                    if (readInt() == 0) {
                        null
                    }
                    else {
                        val itemCount = readInt()
                        val childMenuBeanListIn = ArrayList<MenuBean>(itemCount)
                        for (i in 0 until itemCount){
                            val menuBean = MenuBean.CREATOR.createFromParcel(this)
                            childMenuBeanListIn.add(menuBean)
                        }
                        return@run childMenuBeanListIn
                    }
                })
        }

        override fun newArray(size: Int): Array<MenuBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MenuBean> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(menuName)
        parcel.writeInt(resouceID)
        parcel.writeString(menuEnum.name)
        parcel.writeString(description)
        parcel.writeString(webUrl)
        parcel.writeString(webIcon)
        parcel.writeString(homeWebIcon)
        parcel.writeString(homeBackgroudColor)
        parcel.writeString(eventId)
        // An empty list still writes flag 1 and count 0, so it comes back empty rather than null.
        if (childMenuBeanList == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(childMenuBeanList!!.size)
            childMenuBeanList!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }


}
