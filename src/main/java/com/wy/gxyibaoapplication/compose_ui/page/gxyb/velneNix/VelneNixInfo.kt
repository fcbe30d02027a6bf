/*
 * Gson-mapped news entry whose fields bind to the JSON keys given in each SerializedName
 * annotation.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.velneNix

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String that defaults to empty, so even the page and data counts arrive
 * as text.
 */
data class VelneNixInfo(
    @SerializedName("title")
    var title: String? = "",
    @SerializedName("pic")
    var pic: String? = "",
    @SerializedName("link")
    var link: String? = "",
    @SerializedName("source")
    var source: String? = "",
    @SerializedName("abstract")
    var abstract: String? = "",
    @SerializedName("fileName")
    var fileName: String? = "",
    @SerializedName("file")
    var file: String? = "",
    @SerializedName("date")
    var date: String? = "",
    @SerializedName("PageCount")
    var PageCount: String? = "",
    @SerializedName("PageIndex")
    var PageIndex: String? = "",
    @SerializedName("DataCount")
    var DataCount: String? = "",
)
