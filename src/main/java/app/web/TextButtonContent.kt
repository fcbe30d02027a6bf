/*
 * Composable content that shows the snackbar's action label as text; a null label would show as
 * the string null.
 */
package app.web

import androidx.compose.material.SnackbarData
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

class TextButtonContent(
    private val state: SnackbarData
) {

    @Composable
    operator fun invoke() {
        Text(text = state.actionLabel.toString())
    }
}
