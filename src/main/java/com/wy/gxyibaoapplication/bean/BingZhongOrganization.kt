/*
 * Holds an id and name pair that Gson fills from the JSON keys "id" and "name".
 */
package com.wy.gxyibaoapplication.bean

import com.google.gson.annotations.SerializedName

data class BingZhongOrganization(
    @SerializedName("id") var id: String?,
    @SerializedName("name") var name: String?
)
