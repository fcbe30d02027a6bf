/*
 * Click handler for fingerprint login. If isDoubleClick does not flag the click, it launches
 * FingerprintSheetTask on the sheet state. Then, on API 28 or later, it either shows the
 * fingerprint prompt or shows a toast, depending on whether the account's fingerprint login is
 * open.
 */
package app.login

import android.os.Build
import androidx.activity.ComponentActivity
import app.biometric.showFingerprintPrompt
import com.wy.gxyibaoapplication.bean.LoginUserFingerprint
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel
import app.util2.isDoubleClick
import app.util2.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FingerprintLoginAction2(
    val scope: CoroutineScope,
    val fingerprint: LoginUserFingerprint,
    val activity: ComponentActivity,
    val sheetState: k0.h3_2,
    val model: LoginViewModel
) : () -> Unit {

    override fun invoke() {
        if (!isDoubleClick()) {
            // The launch does not wait, so the prompt or toast below can appear while the sheet
            // task runs. Below API 28 this launch is the only effect of a click.
            scope.launch(block = FingerprintSheetTask(sheetState))
            // The fingerprint prompt needs API 28
            if (Build.VERSION.SDK_INT >= 28) {
                if (fingerprint.open) {
                    // UpdateFingerprintAction is the callback given to the prompt. It calls the
                    // view model's loginByFingerprint with this same fingerprint record.
                    showFingerprintPrompt(activity, UpdateFingerprintAction(model, fingerprint))
                } else {
                    // A closed fingerprint login gets a toast only; no prompt is shown.
                    showToast("\u8be5\u8d26\u53f7\u5c1a\u672a\u8bbe\u7f6e\u6307\u7eb9\u767b\u5f55")
                }
            }
        }
    }
}
