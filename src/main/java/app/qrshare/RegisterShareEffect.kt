/*
 * Effect body for the DisposableEffect in ShareQrCard: each run asks the view model to build the
 * QR image for the URL into dir/name, then returns NoOpDisposable, so leaving composition undoes
 * nothing.
 */
package app.qrshare

import androidx.activity.ComponentActivity
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.DisposableEffectResult
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.qrShare.QrShareViewModel

class RegisterShareEffect(
    private val vm: QrShareViewModel,
    private val activity: ComponentActivity,
    private val url: String,
    private val imagePathDir: String,
    private val fileImageName: String,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        vm.createQrImage(activity, url, imagePathDir, fileImageName)
        return NoOpDisposable()
    }
}
