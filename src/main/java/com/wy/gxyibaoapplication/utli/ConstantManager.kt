package com.wy.gxyibaoapplication.utli

import com.wy.gxyibaoapplication.bean.LoginUser

/**
 * App-wide settings and the one holder of the logged-in user (AppConstants.loginUser and
 * UserSession.loginUser read and write this same value). baseURL is a setting, the system property
 * gxyb.baseURL; it must hold its final value before net.RetrofitManager is first touched.
 */
object ConstantManager {
    /**
     * 服务器地址
     */
    var baseURL: String = System.getProperty("gxyb.baseURL") ?: "http://localhost:8080/"
    var baseHttpsURL: String = System.getProperty("gxyb.baseHttpsURL") ?: "https://localhost:8443/"

    /**
     * 医保局网站 (政策新闻 json feeds), a setting (gxyb.newsURL)
     */
    var newsURL: String = System.getProperty("gxyb.newsURL") ?: "http://ybj.gxzf.gov.cn/"

    /**
     * RSA 公钥 (Base64 X.509) of the password field, a setting (gxyb.rsa.publicKey); the private key
     * of the same pair (Base64 PKCS#8, gxyb.rsa.privateKey) decrypts the password kept for
     * fingerprint login. Both default to the stand-in server's pair.
     */
    var rsaPublicKey: String = System.getProperty("gxyb.rsa.publicKey")
        ?: "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA0z0IfQBCEi0F8+lBswIosRDPj51yXlTn4634lqDlX+jcQ6hAL/lRUPbksyQItqWI40M+soIS1kUxBx8qTmP5Az5+WhEeLs8MpgH3TUZ+Z/aYBlq0xksD2dh865r0+D9fqNLFcnGF1+By8Jk5+LzoKQlcsk5yLkw4YKHI5CSCkuM9V6DOfDwm9CItO7J4QMc+XDjsQuE3Z7f+pQ8sR82vepbTOytsnd+LjYUAMDn2oNMheHi+yke/f5e8+FTWq5sR/FQxzEo48X1dKi7cdFzCUoApnBNjyQuE0aDcETpAKN+YhKlVu7MoDCeAxT3RqDjHvlzg6/Br+OZSKVxgiETS9wIDAQAB"
    var rsaPrivateKey: String = System.getProperty("gxyb.rsa.privateKey")
        ?: "MIIEvgIBADANBgkqhkiG9w0BAQEFAASCBKgwggSkAgEAAoIBAQDTPQh9AEISLQXz6UGzAiixEM+PnXJeVOfjrfiWoOVf6NxDqEAv+VFQ9uSzJAi2pYjjQz6yghLWRTEHHypOY/kDPn5aER4uzwymAfdNRn5n9pgGWrTGSwPZ2HzrmvT4P1+o0sVycYXX4HLwmTn4vOgpCVyyTnIuTDhgocjkJIKS4z1XoM58PCb0Ii07snhAxz5cOOxC4Tdnt/6lDyxHza96ltM7K2yd34uNhQAwOfag0yF4eL7KR79/l7z4VNarmxH8VDHMSjjxfV0qLtx0XMJSgCmcE2PJC4TRoNwROkAo35iEqVW7sygMJ4DFPdGoOMe+XODr8Gv45lIpXGCIRNL3AgMBAAECggEAWm54Ck+IeZCFymBTDIgBlKAOQ7zTP/gYV/vb/tw9pjwhw+MtK3yQJ9mymdB03IBsZGKe3jvaRZnUfeiFK48YBSAFZpiKc96W2yDfVtk1d1t1xM6jMnrd2K6Z+CFb+0TiNnuZJL/d3UfM3Ryz2T1CJINKCFmV/yUJQ7EvOCA7OBdBqp8y3TE+q7AMpq0LJbE3O04+k5Wiv1v0fSGGpKtEsLonEbdCtjbd3waZL6UPgl5CiNOMI2awkvDfoxeReTeA7hz1ynXUChTOftyXpEMiK0lWdT356CLUqa9ohupj54pHwVcFaUDfNoVqVsJ+k4p5EuuF5hu15ivEry0uEEDEdQKBgQD7ocJWV77OH5vmedGJ8HH08mxa3P9WoDPcN6p+JvwEKpqusgjSVEhSSYUfszOrZBqJQ+qwJ6PuZ4bkTlztsxyWQjhuVRTl1OrW0PIgqJrn7uoIafw09peOWJhG8bKwXmpHQkuZblsEYE6fYrgtpncEkLkeIn9P1/g5srJB4+0x5QKBgQDW58RseAOJciI0nH+iThXRXN2LiX48bzi7QHpifm/HY245E3VwixlVO6fOSsF51h0+HUJrn30t9h+TuXk4mNxotL1eEiwXOWEwL1ZEr856NX6G7Y2KDm9WqZyGOqcXxL6jhi5axeJ/iFjszptvliuLrgiPbu0kmOIPzhBz5ZaTqwKBgAO/VPWUOPM45Ul5ZvV27zuGoLZ5tBPGLv+IlLFsQzSMreEMJbV8K9eN4L2oHYzf4MVKjaQx8u8J+6hKwneHw1U5hz2dZsJFeXnZgsGZwTTTCgk2Ctt/EKK+DwZ/cvnNbifBhP6z9gcKqCEXh0amw/79aMRaHytBPCEf2CfDDTVBAoGBALx/lh6+Nfv9DFuxWZJ3g1OcbQbTltJTjCNSrwZteIYfhLKzirMojxPfu5SKpaHEWOn+qB/WSOpjk9bzPIyUJ9//iIpWzi2gusqU+spMmoM/ILgg7aFGgAo3w39JOv7yJ3UvYMFmCQFsCvPLVTNPOOrPv9pvpboQD1llmbDOlID5AoGBAJVd2gdNKcgSe8Z19lMSHsRivcWidyxQKGPWWJ4KibquJ6hS23gE9t+7WQsxZVFzkz8Zr6WB2veaWVUy3XsK661OJsUxekzejWT4141BZUtVnYr5HlUL8ekCVqOQEPzx0xs3ay+27KJigqL4L+Yk5cke16EO92m1qT4yHUHvGEqF"

    /**
     * 当前登录用户, null when logged out. The header interceptor reads it on every request.
     */
    @get:JvmName("loginUser") @set:JvmName("loginUser")
    var loginUser: LoginUser? = null
    fun getLoginUser() = loginUser

    /**
     * 测试模式 (the built-in test account), set by the login and read by the repository factories
     */
    var testModel = false
    val isTestModel get() = testModel

    const val ZFB_APP_ID = "YOUR_ALIPAY_APP_ID"

    /**
     * 支付宝登录授权参数, with a fresh targetId per request
     */
    fun getZfbLoginAuthinfo(targetId: String) =
        "scope=kuaijie&product_id=APP_FAST_LOGIN&pid=YOUR_ALIPAY_PID&apiname=com.alipay.account.auth&auth_type=AUTHACCOUNT&biz_type=openservice&app_id=$ZFB_APP_ID&target_id=" +
            targetId + "&methodname=alipay.open.auth.sdk.code.get&app_name=mc&sign_type=RSA2&sign=xxx"

    const val REQUEST_CODE_SCAN = 100
    const val REQUEST_CODE_ALBUM = 101
    const val REQUEST_CODE_CAPTURE_CAMEIA = 102
    const val REQUEST_CODE_FILE = 103

    /**
     * 百度地图web服务(逆地理编码)的访问密钥ak, a setting (system property gxyb.baiduAk)
     */
    var BAIDU_AK: String = System.getProperty("gxyb.baiduAk") ?: ""

    const val NOTIFICATION_CHANNEL_UPDATEAPP = "channel_update_app"
    const val NOTIFICATION_ID_UPDATEAPP = 1000
}
