/*
 * Turns a string into a QR code bitmap of 222 dp square, lays the app logo over it when that
 * mipmap decodes, and writes the result as a quality-100 JPEG to dir/fileName. Whether the write
 * succeeded is pushed into viewModel.isSharing. The screen reads that flag to show either the
 * saved file or a tap-to-refresh tile.
 */
package qrshare

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.media.ImageUtils
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.beltadex.gxyibaoapplication.R
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.qrShare.QrShareViewModel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * 创建二维码图片并保存到 dir/fileName
 */
fun createQRCodeImage(
    dir: String,
    content: String?,
    context: Context,
    fileName: String,
    viewModel : QrShareViewModel
) {
    //创建目录
    val mFile = File(dir)
    // If the directory cannot be made, opening the output stream later throws
    // FileNotFoundException, an IOException, so result stays false.
    if (!mFile.exists()) mFile.mkdirs()
    // Converts 222 dp to pixels and rounds half up, e.g. density 3.0 gives 666.5, truncated to 666
    // px.
    val qrWidth: Int = (222 * context.resources.getDisplayMetrics().density + 0.5f).toInt()
    val qrHeight: Int = (222 * context.resources.getDisplayMetrics().density + 0.5f).toInt()
    var logoBitmap = BitmapFactory.decodeResource(
        context.resources,
        R.mipmap.icon_qr_share
    )
    val fileAbsPath = "$dir/$fileName"
    //将二维码生成为一个bitmap对象
    var qrCodeBitmap: Bitmap? = null
    //保存结果
    var result = false
    //将数据转换成二位数组
    try {
        // Null or empty content skips all drawing, so isSharing ends up false and no file is
        // written.
        if (null != content && "" != content) {

            //二维码的属性设置
            val hintMap: MutableMap<EncodeHintType, Any> = HashMap()
            hintMap[EncodeHintType.CHARACTER_SET] = "utf-8"
            // H is the highest ZXing error-correction level.
            hintMap[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
            // The returned matrix is read cell by cell below, so it must cover at least qrWidth by
            // qrHeight cells.
            val bitMatrix = bb.b_2.a(content, qrWidth, qrHeight, hintMap)
            //给每个像素赋值
            val pixels = IntArray(qrWidth * qrHeight)
            // Pixels are stored row-major: with width 666, cell (x=2, y=1) lands at index 1*666+2
            // = 668.
            for (y in 0 until qrHeight) {
                for (x in 0 until qrWidth) {
                    if (bitMatrix.get(x, y)) {
                        // ARGB 0xFF000000, opaque black, for set cells; -0x1 is 0xFFFFFFFF, opaque
                        // white.
                        pixels[y * qrWidth + x] = -0x1000000
                    } else {
                        pixels[y * qrWidth + x] = -0x1
                    }
                }
            }
            //生成二维码
            qrCodeBitmap = Bitmap.createBitmap(qrWidth, qrHeight, Bitmap.Config.ARGB_8888)
            // The stride equals the width because the pixel array has no padding between rows.
            qrCodeBitmap!!.setPixels(pixels, 0, qrWidth, 0, 0, qrWidth, qrHeight)

            if (logoBitmap != null) {
                // When decodeResource returns null, the plain code is saved without a logo.
                qrCodeBitmap = ImageUtils.watermark(qrCodeBitmap, logoBitmap)
            }

            val bitmap = qrCodeBitmap
            // The result is compress's own return value, and use closes the stream even if
            // compress throws.
            result = bitmap != null && FileOutputStream(fileAbsPath).use { out ->
                bitmap.compress(
                    Bitmap.CompressFormat.JPEG,
                    100,
                    out
                )
            }
        }
    } catch (e: WriterException) {
        // Only encoding and IO failures are caught; any other exception escapes before isSharing
        // is updated.
        e.printStackTrace()
    } catch (e: IOException) {
        e.printStackTrace()
    }
    // Runs on every path that reaches it, success or caught failure, so the screen always gets a
    // fresh true or false.
    viewModel.isSharing.value = result
}
