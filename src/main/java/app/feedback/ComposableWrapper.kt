/*
 * Shows the confirm dialog, passing it the stored click callback.
 */
package app.feedback

import androidx.compose.runtime.Composable

internal class ComposableWrapper(private val onClick: () -> Unit) {
    @Composable
    operator fun invoke() {
        ConfirmDialog(onClick)
    }
}
