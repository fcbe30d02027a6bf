/*
 * Passes the click handler unchanged to ButtonContent.
 */
package app.issue

import androidx.compose.runtime.Composable

/**
 * 按钮内容
 */
@Composable
fun ButtonContentUpdater(onClick: () -> Unit) {
    ButtonContent(onClick)
}
