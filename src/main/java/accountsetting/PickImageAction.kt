/*
 * Click handler that starts a system pick action for any image type through the given launcher.
 * The chosen item returns as an ActivityResult to that launcher's callback.
 */
package accountsetting

import android.content.Intent

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult

internal class PickImageAction(
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
) : Function0<Unit> {
    override fun invoke() {
        val pickIntent = Intent(Intent.ACTION_PICK)
        pickIntent.setType("image/*")
        launcher.launch(pickIntent)
    }
}
