package app.velnenix

import app.json.ApiField

/**
 * Every field is a nullable string, the paging counts included, so numeric use needs parsing.
 */
data class VelneNixInfo(
    @ApiField("title")
    val title: String? = "",
    @ApiField("pic")
    val pic: String? = "",
    @ApiField("link")
    val link: String? = "",
    @ApiField("source")
    val source: String? = "",
    @ApiField("abstract")
    val abstract: String? = "",
    @ApiField("fileName")
    val fileName: String? = "",
    @ApiField("file")
    val file: String? = "",
    @ApiField("date")
    val date: String? = "",
    @ApiField("PageCount")
    val PageCount: String? = "",
    @ApiField("PageIndex")
    val PageIndex: String? = "",
    @ApiField("DataCount")
    val DataCount: String? = "",
)
