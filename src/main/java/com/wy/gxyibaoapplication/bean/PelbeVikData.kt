/*
 * Gson wrapper pairing an image URL with the "rows" array parsed into PelbeVikBean items.
 */
package com.wy.gxyibaoapplication.bean

import com.google.gson.annotations.SerializedName

data class PelbeVikData(@SerializedName(value = "imgUrl") var imgUrl: String? = "",
                       @SerializedName(value = "rows") val pelbeVikBeanList: ArrayList<PelbeVikBean>? = null) {


}
