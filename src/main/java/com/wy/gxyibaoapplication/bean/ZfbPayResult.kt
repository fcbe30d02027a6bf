/*
 * Turns a map of string keys and values into typed fields and parses the JSON in its result entry
 * into ZfbPayResultInfo.
 */
package com.wy.gxyibaoapplication.bean

import android.text.TextUtils
import com.google.gson.Gson

class ZfbPayResult(map: Map<String, String>?) {
    var resultStatus: String? = null
    var result: String? = null
    var resultInfo: ZfbPayResultInfo? = null
    var memo: String? = null

    init {
        // A null map leaves every field null, and keys other than resultStatus, result and memo
        // are ignored.
        if (map != null) {
            val keys = map.keys
            for (key in keys) {
                if (TextUtils.equals(key, "resultStatus")) {
                    resultStatus = map[key]
                } else if (TextUtils.equals(key, "result")) {
                    result = map[key]
                    // A null result gives a null resultInfo, and malformed JSON makes Gson throw
                    // out of this constructor.
                    this.resultInfo = Gson().fromJson(result, ZfbPayResultInfo::class.java)
                } else if (TextUtils.equals(key, "memo")) {
                    memo = map[key]
                }
            }
        }
    }

    override fun toString(): String {
        return "resultStatus=${this.resultStatus} | result=${this.result}"
    }
}
