/*
 * Holds one notice as parsed by Gson, with twelve nullable string fields matched to JSON keys by
 * @SerializedName. equals, hashCode and toString are all based on the values of those fields.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.news

import com.google.gson.annotations.SerializedName

/**
 * Gson builds this class with its no-argument constructor, so keys missing from the JSON keep "",
 * while an explicit JSON null sets the field to null.
 */
class HZNotificationData {
    @SerializedName("searchValue")
    var searchValue: String? = ""
    @SerializedName("createBy")
    var createBy: String? = ""
    @SerializedName("createTime")
    var createTime: String? = ""
    @SerializedName("updateBy")
    var updateBy: String? = ""
    @SerializedName("updateTime")
    var updateTime: String? = ""
    @SerializedName("noticeId")
    var noticeId: String? = ""
    @SerializedName("title")
    var title: String? = ""
    @SerializedName("author")
    var author: String? = ""
    @SerializedName("content")
    var content: String? = ""
    @SerializedName("deptId")
    var deptId: String? = ""
    @SerializedName("status")
    var status: String? = ""
    @SerializedName("admin")
    var admin: String? = ""

    /**
     * Two notices are equal only when all twelve fields match, so the same noticeId with a
     * different updateTime counts as a different item.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HZNotificationData) return false

        if (searchValue != other.searchValue) return false
        if (createBy != other.createBy) return false
        if (createTime != other.createTime) return false
        if (updateBy != other.updateBy) return false
        if (updateTime != other.updateTime) return false
        if (noticeId != other.noticeId) return false
        if (title != other.title) return false
        if (author != other.author) return false
        if (content != other.content) return false
        if (deptId != other.deptId) return false
        if (status != other.status) return false
        if (admin != other.admin) return false

        return true
    }

    override fun hashCode(): Int {
        // Mixes the same twelve fields as equals, in the same order, with null counting as 0, so
        // equal objects always hash alike. A fresh object whose fields are all "" hashes to 0,
        // since "".hashCode() is 0.
        var result = searchValue?.hashCode() ?: 0
        result = 31 * result + (createBy?.hashCode() ?: 0)
        result = 31 * result + (createTime?.hashCode() ?: 0)
        result = 31 * result + (updateBy?.hashCode() ?: 0)
        result = 31 * result + (updateTime?.hashCode() ?: 0)
        result = 31 * result + (noticeId?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (author?.hashCode() ?: 0)
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + (deptId?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (admin?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints noticeId under the label id and includes the full content text.
     */
    override fun toString(): String {
        return "HZNotificationData(searchValue=$searchValue, createBy=$createBy, createTime=$createTime, updateBy=$updateBy" +
                ", updateTime=$updateTime, id=$noticeId, title=$title, author=$author, content=$content, deptId=$deptId" +
                ", status=$status, admin=$admin)"
    }
}
