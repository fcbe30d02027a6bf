package com.beltadex.lib_common.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import java.io.FileOutputStream
import java.io.IOException

/**
 * 二维码工具
 */
object QRUtil {

    fun dp2Px(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    /**
     * 生成带logo的二维码图片(JPEG)并保存到saveQRCodePath; an empty url or a failed encode or write
     * gives false.
     */
    fun createQRImage(url: String?, widthPix: Int, heightPix: Int, logoBm: Bitmap?, saveQRCodePath: String): Boolean {
        if (url.isNullOrEmpty()) return false
        return try {
            val hints = HashMap<EncodeHintType, Any>()
            hints[EncodeHintType.CHARACTER_SET] = "utf-8"
            // Level H lets the code still scan with its middle covered by the logo.
            hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
            val matrix = QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, widthPix, heightPix, hints)
            val pixels = IntArray(widthPix * heightPix)
            for (y in 0 until heightPix) {
                for (x in 0 until widthPix) {
                    pixels[y * widthPix + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
                }
            }
            val bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix)
            if (logoBm != null) {
                // The logo is scaled to a fifth of the code's width, in the middle.
                val canvas = Canvas(bitmap)
                val size = widthPix / 5
                val logo = Bitmap.createScaledBitmap(logoBm, size, size * logoBm.height / maxOf(1, logoBm.width), true)
                canvas.drawBitmap(logo, (widthPix - logo.width) / 2f, (heightPix - logo.height) / 2f, null)
            }
            FileOutputStream(saveQRCodePath).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        } catch (e: WriterException) {
            e.printStackTrace()
            false
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
    }
}
