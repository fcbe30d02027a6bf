/*
 * Holds one menu entry of four strings, the type of HospitalInfo.applicationList, and parcels them
 * in title, status, path, icon order. writeToParcel and MenuEntryCreator.createFromParcel share
 * that order, and equals and hashCode cover the same four fields.
 */
package app.hospital3

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/**
 * url has no getter. It is used only in equality, hashing, parceling and toString.
 */
class MenuEntry(
    @aa.b_2("title")private val menuName: String,
    @aa.b_2("status")private val isOpen: String,
    @aa.b_2("path")private val url: String,
    @aa.b_2("icon")private val menuIcon: String
) : Parcelable {
    fun getMenuIcon(): String {
        return menuIcon
    }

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
     * Compares the strings field by field in declaration order; the first mismatch returns false.
     */
    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MenuEntry) return false
        val el: MenuEntry = other
        if (menuName != el.menuName) return false
        if (isOpen != el.isOpen) return false
        if (url != el.url) return false
        return if (menuIcon != el.menuIcon) false else true
    }

    /**
     * Computes ((h1*31+h2)*31+h3)*31+h4 from the four field hashes, so equal entries always get
     * the same hash.
     */
    override fun hashCode(): Int {
        var result: Int = menuName.hashCode()
        result = 31 * result + isOpen.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + menuIcon.hashCode()
        return result
    }

    override fun toString(): String {
        return Gson().toJson(this)
    }

    /**
     * Writes four strings in the order createFromParcel reads them. Changing one side alone
     * misaligns every later read, including reads of the enclosing HospitalInfo.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(menuName)
        dest.writeString(isOpen)
        dest.writeString(url)
        dest.writeString(menuIcon)
    }

    class MenuEntryCreator() : Parcelable.Creator<MenuEntry> {
        /**
         * readString()!! throws on a null slot. When a MenuEntry is nested in HospitalInfo, it is
         * read here in line from the same parcel.
         */
        override fun createFromParcel(source: Parcel): MenuEntry {
            // 通过readString方法获取对象的属性
            val menuName: String = source.readString()!!
            val isOpen: String = source.readString()!!
            val url: String = source.readString()!!
            val menuIcon: String = source.readString()!!
            return MenuEntry(menuName, isOpen, url, menuIcon)
        }

        override fun newArray(size: Int): Array<MenuEntry?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MenuEntry> = MenuEntryCreator()
    }
    /**
     * The no-argument form sets every field to an empty string.
     */
    constructor() : this(
        menuName = "",
        isOpen = "",
        url = "",
        menuIcon = ""
    )
}
