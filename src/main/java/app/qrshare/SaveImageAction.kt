/*
 * Save-button handler: it drops taps that AppUtils2.isFastDoubleClick flags. With permission held,
 * it hands the joined path (dir + "/" + name) and a title to vm.launchUI. Without permission, it
 * only opens the tips dialog, so after granting, the user must tap save again.
 */
package app.qrshare

import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import app.util2.AppUtils2
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.qrShare.QrShareViewModel

class SaveImageAction(
    private val vm: QrShareViewModel,
    private val activity: ComponentActivity,
    private val imagePathDir: MutableState<String>,
    private val fileImageName: MutableState<String>,
    private val haveSavePermission: MutableState<Boolean>,
    private val openPermissionTipsDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        if (!AppUtils2.isFastDoubleClick()) {
            if (haveSavePermission.value) {
                val imagePath = imagePathDir.value + "/" + fileImageName.value
                vm.launchUI(activity, imagePath, "广西医保APP分享二维码")
            } else {
                openPermissionTipsDialog.value = true
            }
        }
    }
}
