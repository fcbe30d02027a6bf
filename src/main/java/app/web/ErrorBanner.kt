/*
 * Shows a padded snackbar with the message text. Only when the data has an action label does it
 * add a text button. The button shows the label and runs the given action through a logging
 * wrapper.
 */
package app.web

import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.util.SizeModifiers

@Composable
fun ErrorBanner(data: SnackbarData, action: () -> Unit = {}) {
    val onClick = action
    val modifier = SizeModifiers.padding(Modifier, 4)
    val textContent = if (data.actionLabel != null) {
        @Composable {
            // remember keyed on onClick keeps one wrapper across recompositions and builds a new
            // one only when the action changes.
            TextButton(
                onClick = remember(onClick) { ClickActionWrapper(onClick) },
                colors = ButtonDefaults.textButtonColors(contentColor = d1.f0_2.d)
            ) {
                // TextButtonContent is built from the same data and invoked at once, so the button
                // shows the action label.
                TextButtonContent(data)()
            }
        }
    } else {
        null
    }
    Snackbar(
        modifier = modifier,
        action = textContent,
    ) {
        Text(text = data.message)
    }
}
