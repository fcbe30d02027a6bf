/*
 * Shows the privacy policy page, running the exit check once when the content first appears.
 */
package app.privobex.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import app.web.ShowUrlContent

@Composable
fun PrivacyPolicyContent(
    exitHandle: Boolean?,
    viewModel: GxybMainViewModel
) {
    // Keyed on Unit, so recompositions never call handleExitHandle again.
    LaunchedEffect(Unit) {
        handleExitHandle(exitHandle, viewModel)
    }
    ShowUrlContent(url = "https://privacy.example/privacypolicy.html")
}
