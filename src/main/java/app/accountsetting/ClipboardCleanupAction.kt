/*
 * A click callback that opens the mobile help PDF from the activity, skipped whenever
 * isDoubleClick() returns true.
 */
package app.accountsetting

import androidx.activity.ComponentActivity
import app.util2.isDoubleClick

class ClipboardCleanupAction(
    private val activity: ComponentActivity
) : () -> Unit {

    override fun invoke() {
        if (!isDoubleClick()) {
            activity.openMobileHelpPdf()
        }
    }

}
