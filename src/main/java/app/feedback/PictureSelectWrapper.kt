/*
 * Stores every argument GalleryEntry needs, so that it can be called again with the same activity,
 * scope, dialog state, callback, and gallery and camera launchers. The changed argument is
 * ignored, and changedFlags is passed with bit 1 set.
 */
package app.feedback

import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import kotlin.jvm.internal.Lambda

/** 重组时重新调用图片选择对话框 */
class PictureSelectWrapper(
    val context: ComponentActivity,
    val coroutineScope: hm.g0_2,
    val dialogState: i0.e3_2,
    val onDismiss: (Uri?) -> Unit,
    val galleryLauncher: androidx.activity.result.c_2<Intent>,
    val cameraLauncher: androidx.activity.result.c_2<Uri>,
    val changedFlags: Int
) : Lambda<Unit>(2), Function2<l0.g_2, Int, Unit> {

    override fun invoke(composer: l0.g_2, changed: Int) {
        GalleryEntry(context, coroutineScope, dialogState, onDismiss, galleryLauncher, cameraLauncher, composer, changedFlags or 1)
    }
}
