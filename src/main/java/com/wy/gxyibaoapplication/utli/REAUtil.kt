package com.wy.gxyibaoapplication.utli

import android.util.Base64
import java.security.KeyFactory
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

/**
 * RSA/ECB/PKCS1Padding of the password field, Base64 (DEFAULT) text. The keys are the settings
 * ConstantManager.rsaPublicKey and rsaPrivateKey.
 */
object REAUtil {
    private const val TRANSFORMATION = "RSA/ECB/PKCS1Padding"

    fun getPublickCipher(): Cipher {
        val key = KeyFactory.getInstance("RSA")
            .generatePublic(X509EncodedKeySpec(Base64.decode(ConstantManager.rsaPublicKey, Base64.DEFAULT)))
        return Cipher.getInstance(TRANSFORMATION).apply { init(Cipher.ENCRYPT_MODE, key) }
    }

    fun getPrivateCipher(): Cipher {
        val key = KeyFactory.getInstance("RSA")
            .generatePrivate(PKCS8EncodedKeySpec(Base64.decode(ConstantManager.rsaPrivateKey, Base64.DEFAULT)))
        return Cipher.getInstance(TRANSFORMATION).apply { init(Cipher.DECRYPT_MODE, key) }
    }

    fun encrypt(str: String, cipher: Cipher = getPublickCipher()): String =
        Base64.encodeToString(cipher.doFinal(str.toByteArray(Charsets.UTF_8)), Base64.DEFAULT)

    fun decrypt(str: String, cipher: Cipher = getPrivateCipher()): String =
        String(cipher.doFinal(Base64.decode(str, Base64.DEFAULT)), Charsets.UTF_8)
}
