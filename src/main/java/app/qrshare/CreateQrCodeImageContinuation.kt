/*
 * Encodes qrContent as a square QR bitmap, overlays the logo from resources when it decodes, and
 * writes the result as a JPEG to saveDir/fileName. Whether the write succeeded is then emitted on
 * viewModel.qrImageCreated. It is a suspending function of a CoroutineScope, so it can be handed
 * to a coroutine builder. The emit sits after the try, so null or empty content, a WriterException
 * or an IOException each still report false.
 */
package app.qrshare

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import app.util.QrBitmapHelper
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.beltadex.gxyibaoapplication.R
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.qrShare.QrShareViewModel
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.HashMap

internal class CreateQrCodeImageContinuation(
    val saveDir: String,
    val qrContent: String?,
    val context: Context,
    val fileName: String,
    val viewModel: QrShareViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dir = File(saveDir)
        if (!dir.exists()) {
            dir.mkdirs();
        }
        //二维码边长 222dp 换算为像素
        val density = context.getResources().getDisplayMetrics().density
        // Converts 222dp to pixels, rounding to nearest by adding 0.5 before truncating: at
        // density 3.0, 222 * 3 + 0.5 = 666.5 becomes 666.
        val QR_WIDTH: Int = (222 * density + 0.5f).toInt()
        // Same formula as the width, so the bitmap is always square.
        val QR_HEIGHT: Int = (222 * context.getResources().getDisplayMetrics().density + 0.5f).toInt()
        val logo = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_qr_share);
        var filePath = saveDir + "/" + fileName
        var result = false
        try {
            // Null or empty content skips encoding entirely, leaving result false.
            if (qrContent != null && qrContent != "") { //文本信息不为空
                val hst: MutableMap<EncodeHintType, Any> = HashMap()
                hst[EncodeHintType.CHARACTER_SET] = "utf-8"
                //设置正确率级别
                hst[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
                // The returned matrix is at least the requested size; the loop below reads only
                // its top-left QR_WIDTH by QR_HEIGHT cells.
                var matrix = QRCodeWriter().encode(
                    qrContent,
                    BarcodeFormat.QR_CODE,
                    QR_WIDTH,
                    QR_HEIGHT,
                    hst
                )

                //创建一个画布，宽高和二维码矩阵一致
                val pixels = IntArray(QR_WIDTH * QR_HEIGHT)

                //遍历二维码矩阵的所有像素
                for (i in 0 until QR_HEIGHT) {
                    // matrix.get takes (x, y), so j is the column, and the pixel array is
                    // row-major at i * QR_WIDTH + j.
                    for (j in 0 until QR_WIDTH) {
                        //如果这个位置是需要二维码有颜色块的
                        if (matrix.get(j, i)) {
                            //就涂个黑色
                            pixels[i * QR_WIDTH + j] = Color.BLACK
                        } else {
                            pixels[i * QR_WIDTH + j] = Color.WHITE
                        }
                    }
                }
                //创建一个bitmap
                var b: Bitmap? = Bitmap.createBitmap(
                    QR_WIDTH,
                    QR_HEIGHT,
                    Bitmap.Config.ARGB_8888
                )
                //把上面的像素矩阵填进bitmap准备好的画布中
                b!!.setPixels(pixels, 0, QR_WIDTH, 0, 0, QR_WIDTH, QR_HEIGHT)
                if (logo != null) {
                    // addLogo's result is nullable, which is why the write below checks b again.
                    b = QrBitmapHelper.addLogo(b, logo);
                }
                if (b != null) {
                    // compress returns true only on success; use closes the stream even if
                    // compress throws, and a missing directory surfaces as an IOException caught
                    // below.
                    result = FileOutputStream(filePath).use { b.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                }
            }
        } catch (e: WriterException) {
            e.printStackTrace();
        } catch (e: IOException) {
            e.printStackTrace();
        }
        viewModel.qrImageCreated.emit(result)
    }
}
