/*
 * Handles a picker tap: unless isDoubleClick() reports a repeat, it starts PictureDialogDismissJob
 * on scope and then opens the system content chooser through launcher.
 */
package app.web

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import app.util2.isDoubleClick
import k0.h3_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import android.net.Uri

class OpenFilePickerAction(
    private val scope: CoroutineScope,
    private val launcher: ActivityResultLauncher<Intent>,
    private val onFilePicked: (Uri?) -> Unit,
    private val fileChooserState: h3_2,
) :
    () -> Unit {
    override fun invoke() {
        if (!isDoubleClick()) {
            val dismissJob = PictureDialogDismissJob(onFilePicked, fileChooserState)
            scope.launch {
                dismissJob.invoke(this)
            }
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.setType("*/*")
            launcher.launch(intent)
        }
    }
}
