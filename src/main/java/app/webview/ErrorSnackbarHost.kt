/*
 * Renders a Material snackbar with 4dp padding that shows the message from SnackbarData. An action
 * button is added only when the data carries an action label.
 */
package app.webview

import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * 提示条：有 action 标签时显示可点击的按钮
 */
@Composable
fun showErrorSnackbar(data: SnackbarData, onAction: () -> Unit = ErrorSnackbarEmptyAction) {
    Snackbar(
        modifier = Modifier.padding(4.dp),
        action = if (data.actionLabel != null) {
            {
                // A click runs only onAction; data.performAction is not called here, and the
                // button label comes from TextButtonContent.
                TextButton(
                    onClick = onAction,
                    colors = ButtonDefaults.textButtonColors(contentColor = b1.m1_2.d)
                ) { TextButtonContent(data) }
            }
        } else null
    ) {
            Text(text = data.message)
            }
}
