package app.register

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ComposeRecomposeAction(
    private val text: String,
    private val modifier: Modifier,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) {
    // Re-runs FieldLabel with its original arguments when its scope recomposes.
    @Composable
    operator fun invoke() {
        // Setting bit 0 of the changed flags forces FieldLabel to re-execute, not skip.
        FieldLabel(text, modifier, changedFlags or 1, defaultFlags)
    }
}
