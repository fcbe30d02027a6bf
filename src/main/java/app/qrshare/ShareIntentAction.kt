/*
 * Share-icon handler: it skips fast repeat taps and does nothing until the QR image is shown. It
 * then joins dir and name into a file path, asks AppUtils2 for a content URI, and sends that URI
 * as a JPEG ACTION_SEND inside a system chooser.
 */
package app.qrshare

import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.util2.AppUtils2

class ShareIntentAction(
    private val shareImage_: State<Boolean>,
    private val activity: ComponentActivity,
    private val imagePathDir: MutableState<String>,
    private val fileImageName: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        if (!AppUtils2.isFastDoubleClick()) {
            if (shareImage_.value) {
                val intentSend = Intent(Intent.ACTION_SEND)
                intentSend.type = "image/jpeg"
                val file = imagePathDir.value + "/" + fileImageName.value
                val uri: Uri? = AppUtils2.getImageContentUri(activity, file)
                intentSend.putExtra(Intent.EXTRA_STREAM, uri)
                intentSend.putExtra(Intent.EXTRA_TITLE, "广西医保APP分享码")
                intentSend.putExtra(Intent.EXTRA_SUBJECT, "分享")
                // Plain assignment overwrites any flags already set on the intent, leaving only
                // NEW_TASK.
                intentSend.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(Intent.createChooser(intentSend, "分享到"))
            }
        }
    }
}
