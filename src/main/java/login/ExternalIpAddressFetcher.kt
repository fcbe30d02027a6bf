/*
 * Finds the device's public IPv4 address by querying four public text services in list order. It
 * returns the first trimmed reply that looks like a dotted address. A provider that throws or
 * replies with anything else is skipped, and null is returned when none succeeds.
 */
package login

import java.net.URL

/**
 * 使用多个公共服务获取外网 IP 地址
 */
suspend fun fetchExternalIpAddress(): CharSequence? {
    try {
        // 多个获取IP的服务，按优先级排序
        val ipProviders = listOf(
            "https://api.ipify.org",
            "https://checkip.amazonaws.com",
            "https://ipinfo.io/ip",
            "https://ifconfig.me/ip"
        )
        for (provider in ipProviders) {
            try {
                val url = URL(provider)
                val response = url.readBytes()
                val ip = String(response).trim()
                if (ip.isNotEmpty()) {
                    // The whole reply must be four dot-separated digit runs; matches() rejects any
                    // leading or trailing text.
                    val ipPattern = kotlin.text.Regex("\\d+\\.\\d+\\.\\d+\\.\\d+").toPattern()
                    if (ipPattern.matcher(ip).matches()) {
                        return ip
                    }
                }
            } catch (ignored: Exception) {
                continue
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return null
}
