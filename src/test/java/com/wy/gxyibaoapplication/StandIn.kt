package com.wy.gxyibaoapplication

import com.wy.gxyibaoapplication.utli.ConstantManager
import standin.server.StandInServer

/**
 * The stand-in backend for the tests and the start command: one server per test JVM on a free
 * loopback port, and the app's base-URL and news-feed settings pointed at it. Touch [server] before
 * anything uses net.RetrofitManager: the app's client keeps the first base URL it is built with.
 */
object StandIn {
    val server: StandInServer by lazy {
        StandInServer.start(0).also {
            System.setProperty("gxyb.baseURL", it.url())
            ConstantManager.baseURL = it.url()
            // the policy-news feeds (ConstantManager.newsURL) are served by the stand-in too
            ConstantManager.newsURL = it.url()
        }
    }

    /** Calls a control hook of the stand-in (path such as "stub/sessions/expire?token=..."). */
    fun hook(path: String): String = java.net.URL(server.url() + path).readText()
}
