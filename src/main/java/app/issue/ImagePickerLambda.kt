/*
 * Wraps a call to PhotoPickerRow as a (Composer, Int) function object, so the row can be passed
 * where a composable lambda is expected. The activity, scope, sheet state, URI callback and both
 * launchers are captured at construction and forwarded unchanged along with the composer.
 */
package app.issue

import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
class ImagePickerLambda(
    val activity: ComponentActivity, val scope: CoroutineScope, val dialogState: ModalBottomSheetState, val onUriResult: (Uri) -> Unit, val pickLauncher: ActivityResultLauncher<Intent>, val takePhotoLauncher: ActivityResultLauncher<Uri>, val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The stored changed flags are passed on with bit 0 set.
     */
    override fun invoke(p1: Composer, p2: Int) {
        PhotoPickerRow(
            activity,
            scope,
            dialogState,
            onUriResult,
            pickLauncher,
            takePhotoLauncher,
            p1,
            changedFlags or 0x00000001
        )
    }
}
