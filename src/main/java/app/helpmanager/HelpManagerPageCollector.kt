/*
 * Collects the view model's selectedHelp flow and opens each non-null value as a help file.
 * collectPages suspends for as long as the flow keeps emitting.
 */
package app.helpmanager

import androidx.activity.ComponentActivity
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.helpManager.HelpManagerViewModel
import kotlinx.coroutines.flow.FlowCollector

class HelpManagerPageCollector(
    private val model: HelpManagerViewModel,
    private val mainActivity: ComponentActivity,
) {
    suspend fun collectPages() {
        model.selectedHelp.collect(DownloadUrlCollector(model, mainActivity))
    }

    private class DownloadUrlCollector(
        private val model: HelpManagerViewModel,
        private val mainActivity: ComponentActivity,
    ) : FlowCollector<String?> {
        override suspend fun emit(value: String?) {
            if (value != null) {
                // Only the file name is given here; the download URL and base URL are both null.
                model.openHelpFile(mainActivity, value, null, null)
            }
        }
    }
}
