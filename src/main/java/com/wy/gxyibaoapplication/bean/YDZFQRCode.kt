/*
 * Plain holder of a url plus optional state and orgCodg strings.
 */
package com.wy.gxyibaoapplication.bean

data class YDZFQRCode(
    var url: String,
    var state: String? = "",
    var orgCodg: String? = ""
)
