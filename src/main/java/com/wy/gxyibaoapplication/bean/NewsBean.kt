package com.wy.gxyibaoapplication.bean

import annotation.ApiField

data class NewsBean(
    @ApiField("title")
    var title: String = "",
    @ApiField("link")
    var url: String = "",
    @ApiField("time")
    var time: String = ""
)
