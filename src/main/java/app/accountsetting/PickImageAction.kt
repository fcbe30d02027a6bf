/*
 * Launches an ACTION_PICK intent limited to image MIME types through the launcher held in the Ref,
 * which is read at call time so it can be set after construction.
 */
package app.accountsetting

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import kotlin.jvm.internal.Ref

internal class PickImageAction(
    private val pickerLauncher: Ref.ObjectRef<ManagedActivityResultLauncher<Intent, ActivityResult>>,
) : () -> Unit {

    override fun invoke() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        pickerLauncher.element.launch(intent)
    }

}
