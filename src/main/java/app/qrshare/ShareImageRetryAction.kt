/*
 * Tap handler that, unless AppUtils2 flags a fast repeat tap, asks the view model again to build
 * the QR image for the URL into dir/name.
 */
package app.qrshare

import androidx.activity.ComponentActivity
import app.util2.AppUtils2
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.qrShare.QrShareViewModel

class ShareImageRetryAction(
    private val vm: QrShareViewModel,
    private val activity: ComponentActivity,
    private val url: String,
    private val imagePathDir: String,
    private val fileImageName: String,
) : () -> Unit {
    override fun invoke() {
        if (!AppUtils2.isFastDoubleClick()) {
            vm.createQrImage(activity, url, imagePathDir, fileImageName)
        }
    }
}
