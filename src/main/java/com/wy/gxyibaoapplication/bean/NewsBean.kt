/*
 * Maps one news item from JSON, where the JSON key link fills the url property.
 */
package com.wy.gxyibaoapplication.bean

import com.google.gson.annotations.SerializedName

data class NewsBean(
    @SerializedName("title")
    var title: String = "",
    @SerializedName("link")
    var url: String = "",
    @SerializedName("time")
    var time: String = ""
)
