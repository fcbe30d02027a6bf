package com.wy.gxyibaoapplication

import com.wy.gxyibaoapplication.utli.SignUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.security.MessageDigest

/** The request signature every backend call carries. */
class SignUtilTest {
    private fun md5(s: String) =
        MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02X".format(it) }

    @Test
    fun signSortsKeysSkipsEmptyValuesAndEndsWithTheSalt() {
        val params = hashMapOf<String, String?>("b" to "2", "a" to "1", "empty" to "", "none" to null, "sign" to "old")
        assertEquals(md5("a=1&b=2&salt=s1"), SignUtil.createSign(params, "s1"))
    }

    @Test
    fun checkSignAcceptsItsOwnSignatureAndRefusesAnAlteredOne() {
        val params = hashMapOf<String, String?>("account" to "u1", "time" to "1")
        params["sign"] = SignUtil.createSign(HashMap(params))
        assertTrue(SignUtil.checkSign(HashMap(params)))
        params["account"] = "u2"
        assertFalse(SignUtil.checkSign(HashMap(params)))
        assertFalse(SignUtil.checkSign(hashMapOf("account" to "u1")))
    }
}
