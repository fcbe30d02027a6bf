package com.wy.gxyibaoapplication.bean

import serialization.ApiField

import java.util.ArrayList

/**
 * Each list defaults to null on its own, so check each one before iterating.
 */
data class TypeMenus(
    @ApiField("policyMenus")
    val policyMenus: ArrayList<HomeAreaMenuBean>? = null,
    @ApiField("commonMenus")
    val commonMenus: ArrayList<HomeAreaMenuBean>? = null,
    @ApiField("queryMenus")
    val queryMenus: ArrayList<HomeAreaMenuBean>? = null,
    @ApiField("handleMenus")
    val handleMenus: ArrayList<HomeAreaMenuBean>? = null
)
