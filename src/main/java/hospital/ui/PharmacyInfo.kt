package hospital.ui

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One pharmacy of the drugstore list; also the phaBean of the detail route (as JSON).
 */
@Parcelize
data class PharmacyInfo(
    @SerializedName("name") var name: String = "",
    @SerializedName("address") var address: String = "",
    @SerializedName("administrativeArea") var administrativeArea: String = "",
    @SerializedName("icon") var imagePath: String = "",
    @SerializedName("type") var level: String = "",
    @SerializedName("introduction") var intro: String = "",
    @SerializedName("label") var tags: String = "",
    @SerializedName("coordinate") var location: String? = null,
    var imageBaseUrl: String = "",
) : Parcelable
