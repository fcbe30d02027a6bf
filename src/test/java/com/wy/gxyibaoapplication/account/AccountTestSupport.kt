package com.wy.gxyibaoapplication.account

import com.google.gson.JsonParser
import com.wy.gxyibaoapplication.StandIn
import com.wy.gxyibaoapplication.utli.ConstantManager

/**
 * The shared stand-in server (StandIn), reset to its seed data and with nobody logged in before
 * each account test.
 */
object AccountTestSupport {
    fun reset() {
        StandIn.hook("stub/reset")
        ConstantManager.loginUser = null
    }

    /**
     * Waits out the 700 ms guard of CommonUtils.isFastClick (wall-clock time), so the next tap of
     * a test counts.
     */
    fun pastFastClick() = Thread.sleep(750)

    /** Waits until the stand-in has answered a request to this path (e.g. "/auth/userInfo"). */
    fun awaitRequest(path: String) {
        val end = System.currentTimeMillis() + 15_000
        while (!StandIn.hook("stub/requests").contains("\"path\":\"/app-gateway$path\"")) {
            check(System.currentTimeMillis() < end) { "no request to $path" }
            Thread.sleep(100)
        }
    }

    /** The last SMS code the stand-in issued for this mobile and type. */
    fun smsCode(mobile: String, type: Int): String =
        JsonParser.parseString(StandIn.hook("stub/sms?mobile=$mobile&type=$type")).asJsonObject
            .getAsJsonObject("data").get("code").asString
}
