/*
 * Holds one hospital record with its two menu lists and moves it through Android Parcels. Every
 * constructor field carries an aa.b_2 annotation with a key string, and the getters expose some of
 * those fields. writeToParcel and HospitalInfoCreator.createFromParcel must handle the same
 * sequence of values, fourteen strings and then two optional lists, so a field that is added or
 * reordered has to change in both. equals and hashCode cover the same sixteen constructor fields,
 * while displayName is left out of equality, hashing and parceling.
 */
package app.hospital3

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import java.util.ArrayList

/**
 * All fourteen string fields are non-null and the two lists may be null; the no-argument
 * constructor fills the strings with empty values and leaves both lists null.
 */
class HospitalInfo(
    @aa.b_2("name")    private val hosName: String,
    @aa.b_2("code")    private  val hosCode: String,
    @aa.b_2("administrativeArea") private  val administrativeArea: String,
    @aa.b_2("icon")     private val icon: String,
    @aa.b_2("level")    private val level: String,
    @aa.b_2("coordinate")     private val coordinate: String,
    @aa.b_2("hospitalDetailAddress")    private val address: String,
    @aa.b_2("hospitalTel")    private val hospitalTel: String,
    @aa.b_2("hospitalIntroduce")    private val introduce: String,
    @aa.b_2("status")    private val status: String,

    @aa.b_2("signStatus")    private val signStatus: String,
    @aa.b_2("recommendStatus")    private val recommendStatus: String,
    @aa.b_2("internetHospitals")    private val internetHospitals: String,
    @aa.b_2("hospitalsType")    private val hospitalsType: String,
    @aa.b_2("businessList")   private val businessList: ArrayList<MenuItem>? =null,
    @aa.b_2("applicationList")  private val applicationList: ArrayList<MenuEntry>? =null
) : Parcelable {
   /**
    * Mutable and set from outside. writeToParcel skips it, so a copy rebuilt by CREATOR always has
    * displayName null.
    */
   @JvmField var displayName: String? = null

    /**
     * The return type is nullable, but address is a non-null String, so this never returns null.
     */
    fun getHospitalDetailAddress(): String? {
        return address
    }

    fun getCoordinate(): String? {
        return coordinate
    }

    fun getHospitalName(): String {
        return hosName
    }

    /**
     * Returns 0: the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
    /**
     * Compares the sixteen constructor fields in declaration order and returns false at the first
     * difference. The lists use ArrayList equality, which compares elements one by one through
     * MenuItem and MenuEntry equals, and null equals only null.
     */
    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HospitalInfo) return false
        val el: HospitalInfo = other
        if (hosName != el.hosName) return false
        if (hosCode != el.hosCode) return false
        if (administrativeArea != el.administrativeArea) return false
        if (icon != el.icon) return false
        if (level != el.level) return false
        if (coordinate != el.coordinate) return false
        if (address != el.address) return false
        if (hospitalTel != el.hospitalTel) return false
        if (introduce != el.introduce) return false
        if (status != el.status) return false
        if (signStatus != el.signStatus) return false
        if (recommendStatus != el.recommendStatus) return false
        if (internetHospitals != el.internetHospitals) return false
        if (hospitalsType != el.hospitalsType) return false
        if (businessList != el.businessList) return false
        return if (applicationList != el.applicationList) false else true
    }

    fun getHospitalTel(): String {
        return hospitalTel
    }

    fun getHospitalIcon(): String {
        return icon
    }

    /**
     * Folds each field into result with multiplier 31, and Int overflow wraps silently. A null
     * list contributes 0. Example: for hosName "a" the start is 97, then result becomes 31*97 plus
     * the hash of hosCode, and so on; this keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        var result: Int = hosName.hashCode()
        result = 31 * result + hosCode.hashCode()
        result = 31 * result + administrativeArea.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + level.hashCode()
        result = 31 * result + coordinate.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + hospitalTel.hashCode()
        result = 31 * result + introduce.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + signStatus.hashCode()
        result = 31 * result + recommendStatus.hashCode()
        result = 31 * result + internetHospitals.hashCode()
        result = 31 * result + hospitalsType.hashCode()
        result = 31 * result + (businessList?.hashCode() ?: 0)
        result = 31 * result + (applicationList?.hashCode() ?: 0)
        return result
    }

    fun getHospitalIntroduce(): String {
        return introduce
    }

    fun getHospitalLevel(): String {
        return level
    }

    fun getBusinessList(): ArrayList<MenuItem>? {
        return businessList
    }

    fun getApplicationList(): ArrayList<MenuEntry>?{
        return applicationList
    }
    fun getRecommendStatus(): String {
        return recommendStatus
    }

    /**
     * Renders the object as JSON through Gson, which reflects over its fields, instead of a
     * hand-written format.
     */
    override fun toString(): String {
        return Gson().toJson(this)
    }

    /**
     * The order is fixed: fourteen strings, then for each list a flag int (0 for null, 1 for
     * present), and when present its size followed by each element's own writeToParcel output.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(hosName)
        dest.writeString(hosCode)
        dest.writeString(administrativeArea)
        dest.writeString(icon)
        dest.writeString(level)
        dest.writeString(coordinate)
        dest.writeString(address)
        dest.writeString(hospitalTel)
        dest.writeString(introduce)
        dest.writeString(status)
        dest.writeString(signStatus)
        dest.writeString(recommendStatus)
        dest.writeString(internetHospitals)
        dest.writeString(hospitalsType)
        if (businessList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Example: two MenuItems write 1, then 2, then three strings per item, so the reader
            // knows how many items to build.
            dest.writeInt(businessList!!.size)
            for (i in businessList) {
                i.writeToParcel(dest, flags)
            }
        }
        if (applicationList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(applicationList!!.size)
            for (i in applicationList) {
                i.writeToParcel(dest, flags)
            }
        }
   }
    /**
     * Rebuilds a HospitalInfo by reading values in exactly the order writeToParcel wrote them.
     */
    class HospitalInfoCreator() : Parcelable.Creator<HospitalInfo> {
        override fun createFromParcel(source: Parcel): HospitalInfo {
            // readString()!! throws if a string slot holds null, so any parcel read here must
            // supply all fourteen strings.
            val hosName: String = source.readString()!!
            val hosCode: String = source.readString()!!
            val administrativeArea: String = source.readString()!!
            val icon: String = source.readString()!!
            val level: String = source.readString()!!
            val coordinate: String = source.readString()!!
            // 通过readString方法获取对象的属性
            val address: String = source.readString()!!
            val hospitalTel: String = source.readString()!!
            val introduce: String = source.readString()!!
            val status: String = source.readString()!!
            val signStatus: String = source.readString()!!
            val recommendStatus: String = source.readString()!!
            val internetHospitals: String = source.readString()!!
            val hospitalsType: String = source.readString()!!
            var businessList: ArrayList<MenuItem>? = null
            // A flag of 0 leaves the list null. Any other value reads a count and then that many
            // MenuItems, so a list that is present but empty comes back as an empty ArrayList.
            if (source.readInt() != 0) {
                val count = source.readInt()
                businessList = ArrayList<MenuItem>(count)
                for (i in 0 until count) {
                    businessList!!.add(MenuItem.CREATOR.createFromParcel(source))
                }
            }
            var applicationList: ArrayList<MenuEntry>? = null
            // Uses the same flag, count and elements layout as above, with MenuEntry.CREATOR.
            if (source.readInt() != 0) {
                val count = source.readInt()
                applicationList = ArrayList<MenuEntry>(count)
                for (i in 0 until count) {
                    applicationList!!.add(MenuEntry.CREATOR.createFromParcel(source))
                }
            }
            // 从Parcel中读取数据并返回HospitalInfo对象
            return HospitalInfo(
                hosName,
                hosCode,
                administrativeArea,
                icon,
                level,
                coordinate,
                address,
                hospitalTel,
                introduce,
                status,
                signStatus,
                recommendStatus,
                internetHospitals,
                hospitalsType,
                businessList,
                applicationList
            )
        }

        /**
         * Called by the Parcelable framework to build typed arrays; every entry starts as null.
         */
        override fun newArray(size: Int): Array<HospitalInfo?> {
            return arrayOfNulls(size)
        }
    }
   companion object {
        @JvmField val CREATOR: Parcelable.Creator<HospitalInfo> = HospitalInfoCreator()
    }
    // 创建HospitalInfo对象
constructor() : this(
    hosName = "",
    hosCode = "",
    administrativeArea = "",
    icon = "",
    level = "",
    coordinate = "",
    address = "",
    hospitalTel = "",
    introduce = "",
    status = "",
    signStatus = "",
    recommendStatus = "",
    internetHospitals = "",
    hospitalsType = "",
    businessList = null,
    applicationList = null
)

}
