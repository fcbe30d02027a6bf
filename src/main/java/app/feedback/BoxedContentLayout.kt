/*
 * Draws a full-width row, 40 dp high and padded 6 dp on each side, holding one button that
 * forwards clicks to the stored callback.
 */
package app.feedback

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class BoxedContentLayout(private val onClick: () -> Unit, flags: Int) {
    @Composable operator fun invoke() {
        Row(
            modifier = Modifier.fillMaxWidth().height(40.dp).padding(horizontal = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) lets the button fill the row's remaining width; its content slot is
            // empty, so it shows no label.
            Button(onClick = { onClick() }, modifier = Modifier.weight(1f)) {}
        }
    }
}
