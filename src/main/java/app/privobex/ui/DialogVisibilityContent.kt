/*
 * Shows a text button, labelled with the shared dismissButtonContent, that hides the dialog by
 * setting visibleState to false.
 */
package app.privobex.ui

import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
fun DialogVisibilityContent(visibleState: MutableState<Boolean>) {
    val onDismiss = remember(visibleState) { DismissStateAction(visibleState) }
    TextButton(onClick = onDismiss, content = HomeViewSingletons.dismissButtonContent)
}
