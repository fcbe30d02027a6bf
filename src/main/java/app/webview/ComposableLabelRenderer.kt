/*
 * Composable that draws one SettlementComposables menu item showing the given label.
 */
package app.webview

import androidx.compose.runtime.Composable

internal object ComposableLabelRenderer {
    @Composable
    operator fun invoke(label: String) {
        SettlementComposables.menuItem(
            label = label
        )
    }
}
