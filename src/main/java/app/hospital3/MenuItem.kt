/*
 * Holds one menu item of three strings, the type of HospitalInfo.businessList, and parcels them in
 * title, status, icon order. MenuItemCreator reads them back in the same order, and equals and
 * hashCode cover the same three fields.
 */
package app.hospital3

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

class MenuItem constructor(
    @aa.b_2("title")private val menuName: String,
    @aa.b_2("status")private val isOpen: String,
    @aa.b_2("icon") private val menuIcon: String
) : Parcelable {
    fun getMenuTitle(): String {
        return menuName
    }

    fun getStatus(): String {
        return isOpen
    }

    override fun describeContents(): Int {
        return 0
    }
    /**
     * Checks menuName, then isOpen, then menuIcon; any mismatch returns false.
     */
    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MenuItem) return false
        val el: MenuItem = other
        if (menuName != el.menuName) return false
        return if (isOpen != el.isOpen) false else if (menuIcon != el.menuIcon) false else true
    }

    /**
     * Combines the three field hashes with multiplier 31. All three fields are non-null Strings,
     * so each term is that string's hashCode.
     */
    override fun hashCode(): Int {
        var result: Int = menuName?.let { it.hashCode() } ?: 0
        result = 31 * result + isOpen?.let({ it.hashCode() })!!
        result = 31 * result + menuIcon?.let({ it.hashCode() })!!
        return result
    }

    override fun toString(): String {
        return Gson().toJson(this)
    }

    /**
     * The order must match MenuItemCreator. HospitalInfo writes items back to back, so a string
     * added or dropped here shifts every value read after it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(menuName)
        dest.writeString(isOpen)
        dest.writeString(menuIcon)
    }
    class MenuItemCreator() : Parcelable.Creator<MenuItem> {
        /**
         * readString()!! throws when a slot holds null.
         */
        override fun createFromParcel(source: Parcel): MenuItem {
            // 通过readString方法获取对象的属性
            val menuName: String = source.readString()!!
            val isOpen: String = source.readString()!!
            val menuIcon: String = source.readString()!!
            return MenuItem(menuName, isOpen, menuIcon)
        }

        override fun newArray(size: Int): Array<MenuItem?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MenuItem> = MenuItemCreator()
    }

    constructor() : this(
        menuName = "",
        isOpen = "",
        menuIcon = ""
    )
}
