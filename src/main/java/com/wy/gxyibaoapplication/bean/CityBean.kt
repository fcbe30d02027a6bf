package com.wy.gxyibaoapplication.bean

import json.ApiField

/**
 * The JSON keys differ from the property names: countieList is read from "counties".
 */
data class CityBean(@field:ApiField("areaName") var name: String,
                    @field:ApiField("areaId") var id: String,
                    @field:ApiField("counties") var countieList:ArrayList<CountiesBean>
)
