package com.wy.gxyibaoapplication.compose_ui.page.gxyb.qrShare

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.activity.ComponentActivity
import com.beltadex.lib_common.util.CommonUtil
import com.beltadex.lib_common.util.QRUtil
import com.beltadex.lib_common.viewModel.BaseViewModel
import com.wy.gxyibaoapplication.R
import com.beltadex.lib_common.util.EventBusEnum
import com.beltadex.lib_common.bean.EventBusPostData
import kotlinx.coroutines.flow.MutableStateFlow
import org.greenrobot.eventbus.EventBus
import java.io.File

/**
 * 分享二维码 (gxyb_qr_share): the app-download URL from the server, drawn as a QR code with the
 * app logo into a JPEG file, which the page shows, saves to the album and shares.
 */
class QrShareViewModel : BaseViewModel() {
    private val repository = QrShareRepository()

    /** The download URL the QR code carries; empty until the server answered. */
    val qrCode = MutableStateFlow("")

    /** Whether the QR image file has been written; the page then shows it with the save button. */
    val createQRCodeResult = MutableStateFlow(false)

    val isLoading = MutableStateFlow(false)

    init {
        getShareUrl()
    }

    /** GET system/common/share: data is the download URL. */
    fun getShareUrl() {
        launchIO {
            val response = repository.getShareData()
            if (response.code == "200" && !response.data.isNullOrBlank()) {
                qrCode.value = response.data!!
            }
        }
    }

    /** Writes the QR image of [qrCodeStr] (222dp square, logo in the middle) to dir/fileName. */
    fun createQRCodeImage(context: ComponentActivity, qrCodeStr: String?, dir: String, fileName: String) {
        launchIO {
            File(dir).mkdirs()
            val size = QRUtil.dp2Px(context, 222)
            val logo = BitmapFactory.decodeResource(context.resources, R.mipmap.icon_qr_share)
            createQRCodeResult.value = QRUtil.createQRImage(qrCodeStr, size, size, logo, "$dir/$fileName")
        }
    }

    fun createQrCode(context: ComponentActivity, qrCodeStr: String, saveShareUrlDir: String, saveShareUrlName: String) =
        createQRCodeImage(context, qrCodeStr, saveShareUrlDir, saveShareUrlName)

    /**
     * 保存到相册: copies the image at [imagePath] into the gallery under a new timestamp name,
     * then toasts the result. The loading state is on while it runs.
     */
    fun saveImage(context: Context, imagePath: String, title: String) {
        launchIO {
            // Turns the loading state on here; the finally block turns it off even if saving throws.
            val message = try {
                EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, true))
                // The millisecond timestamp name keeps repeated saves from reusing one gallery file name.
                val fileName = System.currentTimeMillis().toString() + ".jpeg"
                // A missing or undecodable file yields null here, and assigning it to the non-null type
                // throws; the catch below reports that as a failure toast.
                val bitmap: Bitmap = BitmapFactory.decodeFile(imagePath)
                val saveUri = with(CommonUtil) { bitmap.saveToAlbum(context, title, fileName) }
                if (saveUri != null) "已保存到相册" else "保存失败"
            } catch (e: Exception) {
                "保存失败:" + e.message
            } finally {
                EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false))
            }
            EventBus.getDefault().post(EventBusPostData(EventBusEnum.SEND_TOAST, message))
        }
    }
}
