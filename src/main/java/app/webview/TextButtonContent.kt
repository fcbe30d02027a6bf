/*
 * Builds a RowScope composable that shows labelState.b() as text, converted with toString.
 */
package app.webview

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import i0.d4_2

fun textButtonContent(labelState: d4_2): @Composable RowScope.() -> Unit = {
    Text(labelState.b().toString())
}
