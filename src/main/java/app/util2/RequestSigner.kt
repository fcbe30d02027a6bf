/*
 * Groups several unrelated helpers in one singleton. buildSignature sorts request parameters by
 * key, joins the non-empty ones as key=value pairs, appends a salt, and returns the uppercase MD5
 * hex built by toHexString. drawPainter returns either a reused value or a fresh one from
 * painter.a. resolveMatchConstraints fills offset and size fields on widget for each axis that
 * passes its checks, adding matching equations to system.
 */
package app.util2

import displayutil.o0_2
import displayutil.u0_2
import displayutil.z0_2
import f1.g_2
import java.security.MessageDigest
import java.util.Locale
import java.util.TreeMap
import l2.k_2
import q2.d_2
import u2.e_2

object RequestSigner {
    /**
     * When painter equals u0_2.a, calls f1.f_2.j and returns null. Otherwise reuses cache if
     * c1.f_2.a holds for currentFilter and drawScope.b() and the layout direction matches. Failing
     * that, computes a new value with painter.a, passes it to androidx.activity.k_2.t and returns
     * it.
     */
    fun drawPainter(
        drawScope: g_2,
            painter: z0_2,
        colorFilter: Long,
        alpha: Float,
        cache: o0_2?,
        layoutDirection: k_2?,
        currentFilter: c1.f_2?
    ): o0_2? {
            var localCache: o0_2? = null
            if (painter == u0_2.a) {
                f1.f_2.j(drawScope,
                    colorFilter,
                    0L,
                    0L,
                    0f,
                    null,
                    126
                )
            } else {
                // Reuse the previous outline while size and layout direction are unchanged
                if (c1.f_2.a(currentFilter, drawScope.b()) &&
                    drawScope.layoutDirection == layoutDirection
                ) {
                    localCache = cache
                }
                if (localCache == null) {
                    localCache = painter.a(drawScope.b(), drawScope.layoutDirection, drawScope)
                }

                androidx.activity.k_2.t(drawScope, localCache, colorFilter)
            }
            return localCache

    }

    val hexDigits =
        arrayOf("0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "a", "b", "c", "d", "e", "f")

    /**
     * Writes two lowercase hex digits per byte. Negative bytes are first shifted up by 256, so -1
     * becomes 255 and prints as "ff".
     */
    fun toHexString(b: ByteArray): String {
        val sb = StringBuilder()
        for (i in b.indices) {
            var iRet: Int = b[i].toInt()
            if (iRet < 0) {
                iRet += 256
            }
            val iD1 = iRet / 16
            val iD2 = iRet % 16
            sb.append(hexDigits[iD1] + hexDigits[iD2])
        }
        return sb.toString()
    }

    /**
     * True only when every bit of flag is set: 6.hasFlag(2) is true, 4.hasFlag(6) is false.
     */
    fun Int.hasFlag(flag: Int) = and(flag) == flag

    val flags = BooleanArray(3)
    fun u2.f_2.resolveMatchConstraints(
        system: d_2,
        widget: e_2
    ) {
        // Both markers start at -1 and become 2 only for an axis that passes its check below.
        widget.q = -1
        widget.r = -1
        val frameLayoutParent = W[0] != 2
        val behaviors = widget.W
        // Horizontal work runs only when the receiver's W[0] is not 2 and the widget's W[0] is 4.
        // The vertical block checks index 1 the same way.
        if (frameLayoutParent &&
            behaviors[0] == 4
        ) {
            val left = widget.L.g
            val right = p() - widget.N.g
            widget.L.i = system.k(widget.L)
            widget.N.i = system.k(widget.N)
            system.d(widget.L.i, left)
            system.d(widget.N.i, right)
            widget.q = 2
            widget.c0_3 = left
            // Size is the span between the offsets, raised to the minimum. For example, left 10,
            // right 90 and f0 100 give Y = 100.
            widget.Y = right - left
            if (widget.Y < widget.f0) {
                widget.Y = widget.f0
            }
        }
        if (W[1] != 2 &&
            behaviors[1] == 4
        ) {
            val top = widget.M.g
            val bottom = j() - widget.O.g
            widget.M.i = system.k(widget.M)
            widget.O.i = system.k(widget.O)
            system.d(widget.M.i, top)
            system.d(widget.O.i, bottom)
            if (widget.e0 > 0 || widget.k0_3 == 8) {
                widget.P.i = system.k(widget.P)
                system.d(
                    widget.P.i,
                    top + widget.e0
                )
            }
            widget.r = 2
            widget.d0 = top
            widget.Z = bottom - top
            if (widget.Z < widget.g0) {
                widget.Z = widget.g0
            }
        }
    }

    // 拼接签名
    fun buildSignature(aryMap: HashMap<String, Any?>): String? {
        val strTemp = StringBuffer()
        // 移除参数
        aryMap.remove("sign")
        // These removals change the caller's map, not a copy.
        aryMap.remove("salt")
        //按字典序排序
        val mapTemp = TreeMap<String, Any?>(aryMap)
        // Null and empty values are skipped, so a=1, b="", c=2 gives "a=1&c=2&".
        for (item in mapTemp.entries) {
            val key = item.key
            var strData: String? = null
            if (item.value != null) {
                strData = item.value.toString()
            }
            if (strData != null && strData.isNotEmpty()) {
                strTemp.append(key).append("=").append(strData).append("&")
            }
        }
        //生成Md5 签名
        strTemp.append("salt=").append("YOUR_SIGN_SALT")
        // The salt always comes last, after the sorted pairs.
        val strTemp2 = strTemp.toString()
        var strRet: String? = null
        // Any exception is only printed, which leaves the result null.
        try {
            val md = MessageDigest.getInstance("MD5")
            md.update(strTemp2.toByteArray())
            val md5bByte = md.digest()
            strRet = toHexString(md5bByte)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Locale.ROOT makes the uppercasing the same on every device locale.
        return strRet?.uppercase(Locale.ROOT)
    }
}
