/*
 * Holds a composable lazy-list item that draws a divider inset from both sides.
 */
package app.hospital3

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object SearchItemComposables {
    // Horizontal divider row shown as a list item
    val searchItemComposable: @Composable LazyItemScope.() -> Unit = {
        Row(verticalAlignment = y0.a_2.a_3.i) {
            // Horizontal padding of 7.dp counts on both sides, so this spacer is 14.dp wide; the
            // right-hand one is 4.dp.
            Spacer(modifier = Modifier.padding(horizontal = 7.dp))
            // weight(1f) stretches the divider over the row's remaining width.
            Divider(modifier = Modifier.weight(1f), color = Color(0xFFEEEEEE))
            Spacer(modifier = Modifier.padding(horizontal = 2.dp))
        }
    }

}
