/*
 * Gson maps four JSON menu lists (policy, common, query and handle) onto HomeAreaMenuBean lists,
 * and any list absent from the JSON stays null.
 */
package com.wy.gxyibaoapplication.bean

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class TypeMenus(
    @SerializedName("policyMenus")
    val policyMenus: ArrayList<HomeAreaMenuBean>? = null,
    @SerializedName("commonMenus")
    val commonMenus: ArrayList<HomeAreaMenuBean>? = null,
    @SerializedName("queryMenus")
    val queryMenus: ArrayList<HomeAreaMenuBean>? = null,
    @SerializedName("handleMenus")
    val handleMenus: ArrayList<HomeAreaMenuBean>? = null
)
