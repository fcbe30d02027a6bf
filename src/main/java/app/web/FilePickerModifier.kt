/*
 * Supplies a Modifier extension that turns any composable into a tap target for the file picker,
 * passing the constructor's scope, launcher, callback and state to OpenFilePickerAction.
 */
package app.web

import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import k0.h3_2
import kotlinx.coroutines.CoroutineScope

class FilePickerModifier(
    private val scope: CoroutineScope,
    private val launcher: ActivityResultLauncher<Intent>,
    private val onFilePicked: (Uri?) -> Unit,
    private val fileChooserState: h3_2,
) {
    // 点击打开文件管理器
    fun Modifier.filePicker(): Modifier = composed {
        // composed lets remember keep one interaction source per call site; indication = null
        // drops the press ripple, and each recomposition builds a fresh OpenFilePickerAction.
        this.clickable(
            interactionSource = remember { MutableInteractionSource() }, indication = null,
            onClick = OpenFilePickerAction(scope, launcher, onFilePicked, fileChooserState)
        )
    }


}
