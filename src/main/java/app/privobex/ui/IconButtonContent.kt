/*
 * Public composable that passes its icon, label and click handler straight through to Button.
 */
package app.privobex.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

@Composable
fun IconButtonContent(
    icon: Painter,
    label: String,
    onClick: () -> Unit
) {
    Button(
        icon = icon,
        label = label,
        onClick = onClick
    )
}
