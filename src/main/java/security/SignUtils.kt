package security

/** The request signature under the name some callers use: SignUtil (SignUtils.sign = createSign). */
typealias SignUtils = com.wy.gxyibaoapplication.utli.SignUtil
