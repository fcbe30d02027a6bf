package com.wy.gxyibaoapplication.bean

import json.ApiField

/**
 * This uses the same "areaName"/"areaId" keys as CityBean, minus the counties list.
 */
data class CountiesBean(
    @field:ApiField("areaName") var name: String,
    @field:ApiField("areaId") var id: String
)
