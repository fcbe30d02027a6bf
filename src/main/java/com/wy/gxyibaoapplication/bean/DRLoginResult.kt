package com.wy.gxyibaoapplication.bean

import aa.b_2

/**
 * Every parameter has a default, so this can be built with no arguments; data stays null unless
 * given.
 */
data class DRLoginResult(
    @b_2("code")
    val code: String? = "",
    @b_2("type")
    var type: String?="",
    @b_2("message")
    var message: String?="",
    @b_2("data")
    var data: DRLoginInfo? = null){
}
