/*
 * Builds and checks request signatures. createSign removes any sign and salt entries, orders the
 * rest by key, joins the non-empty ones as key=value& and appends salt=..., then returns the
 * uppercase MD5 hex of that text. checkSign takes the sent sign out of the map, recomputes it over
 * the remaining entries and compares the two. MD5Encode and the hex helpers turn the digest into
 * 32 lowercase hex characters.
 */
package com.wy.gxyibaoapplication.utli

import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.HashMap
import java.util.Locale
import java.util.TreeMap

object SignUtil {
    private const val salt = "SIGN_SALT_PLACEHOLDER"
    private val hexDigits =
        arrayOf("0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "a", "b", "c", "d", "e", "f")

    //校验签名
    fun checkSign(params: HashMap<String, String?>): Boolean {
        if (!params.containsKey("sign")) {
            return false
        }
        val inputSign = params["sign"].toString()
        if (inputSign.isEmpty()) {
            return false
        }
        // Removes the entry from the caller's map, so after this call the map no longer holds its
        // sign.
        params.remove("sign")
        val sign = createSign(params)
        if (sign.isEmpty()) {
            return false
        }
        // The comparison is case-sensitive, and createSign returns uppercase hex, so a lowercase
        // sign never matches.
        return inputSign == sign
    }

    //创建签名 (values of any type are signed as their text)
    fun createSign(params: MutableMap<String, out Any?>, msalt: String = salt): String {
        val sb = StringBuffer()
        // 移除sign salt
        params.remove("sign")
        // These removals also change the map the caller passed in.
        params.remove("salt")
        // 通过将map的键放入TreeMap自然排序 然后构造sign
        val result =
            TreeMap(params)
        // 遍历并列成字符串
        for ((key, value) in result) {
            // Null and empty values are left out, e.g. {b=2, a=1, c=""} with salt s gives
            // "a=1&b=2&salt=s".
            if (!value?.toString().isNullOrEmpty()) {
                sb.append(key).append("=").append(value).append("&")
            }
        }
        sb.append("salt=").append(msalt)
        // MD5Encode returns null if the digest fails, which makes the !! throw.
        return MD5Encode(sb.toString())!!.uppercase(Locale.ROOT)
    }

    //MD5加密生成32位md5
    fun MD5Encode(origin: String): String? {
        var resultString: String? = null
        try {
            val md: MessageDigest = MessageDigest.getInstance("MD5")
            val bytes: ByteArray = origin.toByteArray(StandardCharsets.UTF_8)
            md.update(bytes)
            resultString = byteArrayToHexString(md.digest());
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return resultString
    }

    //转换字节数组为十六进制字符串
    private fun byteArrayToHexString(b: ByteArray): String {
        val resultSb = StringBuilder()
        for (i in b) {
            resultSb.append(byteToHexString(i))
        }
        return resultSb.toString()
    }

    //将一个字节转化为十六进制形式的字符串
    private fun byteToHexString(b: Byte): String {
        var n: Int = b.toInt()
        if (n < 0) {
            // Maps a signed byte to 0..255, e.g. -16 becomes 240, giving d1=15 and d2=0, so "f0".
            n += 256;
        }
        val d1 = n / 16
        val d2 = n % 16
        return hexDigits[d1] + hexDigits[d2];
    }


    @JvmStatic
    fun main(args: Array<String>) {
        val map = HashMap<String, String?>()
        map["activityId"] = "1191"
        map["goodsId"] = "906"
        map["token"] = "TOKEN_PLACEHOLDER"
        map["userId"] = "2041"
        map["userKey"] = "USER_KEY_PLACEHOLDER"
        val s = createSign(map, salt)
        println(s)
        map["sign"] = s
        if (checkSign(map)) {
            println("正确")
        } else {
            println("错误")
        }
    }
}
