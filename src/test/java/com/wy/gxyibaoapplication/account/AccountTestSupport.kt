package com.wy.gxyibaoapplication.account

import com.google.gson.JsonParser
import com.wy.gxyibaoapplication.utli.ConstantManager
import standin.server.StandInServer
import java.net.HttpURLConnection
import java.net.URL

/**
 * One stand-in server per test JVM (net.RetrofitManager keeps the base URL it was first built
 * with), reset to its seed data before each test.
 */
object AccountTestSupport {
    val server: StandInServer by lazy {
        StandInServer.start(0).also { ConstantManager.baseURL = it.url() }
    }

    fun reset() {
        ConstantManager.baseURL = server.url()
        ConstantManager.loginUser = null
        get("stub/reset")
    }

    /** A control hook of the stand-in (/stub/...), returning the reply body. */
    fun get(path: String): String {
        val c = URL(server.url() + path).openConnection() as HttpURLConnection
        return c.inputStream.bufferedReader().use { it.readText() }
    }

    /** The last SMS code the stand-in issued for this mobile and type. */
    fun smsCode(mobile: String, type: Int): String =
        JsonParser.parseString(get("stub/sms?mobile=$mobile&type=$type")).asJsonObject
            .getAsJsonObject("data").get("code").asString
}
