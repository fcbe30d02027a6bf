/*
 * A click handler that passes a FilePickerRequest to SnackbarHelper.request on the given scope,
 * unless AppUtils2.isFastClick() reports a repeat click.
 */
package accountsetting

import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import app.util2.AppUtils2
import app.permission.a_2
import app.webview.SnackbarHelper

class LaunchPickerAction(
    private val scope: a_2,
    private val activity: ComponentActivity,
    private val dataStoreHelper: Ref.ObjectRef<Any?>,
    private val imageUriState: MutableState<Uri?>
) : () -> Unit {
    override fun invoke() {
        // A fast repeat click is dropped, and no request is built.
        if (!AppUtils2.isFastClick()) {
            SnackbarHelper.request(
                scope,
                action = FilePickerRequest(activity, dataStoreHelper, imageUriState)
            )
        }
    }
}
