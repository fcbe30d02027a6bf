/*
 * Packs one QR generation call into a no-argument function, so permission code can run
 * model.shareQrCode with the captured arguments as its done callback.
 */
package qrshare

import androidx.activity.ComponentActivity
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.qrShare.QrShareViewModel

class ShareQrRetryAction(
    private val model: QrShareViewModel,
    private val activity: ComponentActivity,
    private val shareUrl: String,
    private val dirName: String,
    private val fileName: String,
) : () -> Unit {
    override fun invoke() {
        model.shareQrCode(activity, shareUrl, dirName, fileName)
    }
}
