/*
 * Decorates a search field for pharmacies: a grey rounded bar with a search icon, the caller's
 * editor slot, a placeholder and a clear icon. It is built with the current text and two
 * callbacks, then invoked as a composable with the inner text field, matching the shape of a
 * decoration lambda. The text only chooses whether the placeholder or the clear icon shows; it
 * never changes what the editor holds.
 */
package app.hospital3

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * text must be the field's current value on every recomposition, or the placeholder and clear icon
 * fall out of step with the editor.
 */
class PharmacySearchBarContent (
    private val text: String,
    private val onBackClick: () -> Unit,
    private val onClearClick: () -> Unit
) {
    @Composable
    operator fun invoke(
        innerTextField: @Composable () -> Unit
    ) {
        // The 18dp radius on a 35dp bar makes nearly round ends, and clip uses the same shape so
        // the background does not bleed past the border's corners.
        Row (
            Modifier
                .fillMaxWidth()
                .height(35.dp)
                .border(0.5.dp, Color(0xFFF6F6F6), RoundedCornerShape(18.dp))
                .clip(RoundedCornerShape(18.dp))
                .background(Color(0xFFF6F6F6)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Horizontal padding on an empty Spacer counts on both sides, so this gap is 12dp
            // wide.
            Spacer(Modifier.padding(horizontal = 6.dp))

            // Tapping the search icon runs onBackClick.
            Icon(
                Icons.Filled.Search,
                contentDescription = null,
                modifier = Modifier
                    .clickable(onClick = onBackClick),
                tint = Color(0xFF999999)
            )

            // weight(1f) gives the editor all width left over by the icons and spacers, which
            // keeps the clear icon pinned at the right end.
            Box(
                Modifier
                    .padding(start = 10.dp)
                    .weight(1f)
                    .fillMaxHeight(),
                contentAlignment = Alignment.CenterStart
            ) {
                // Placeholder is drawn underneath the input while the text is empty
                if (text == "") {
                    Text( "搜索药店",
                        color = Color(0xFF999999),
                        fontSize = 14.sp)
                }
                // Drawn after the placeholder, so the editor sits on top of it inside the Box.
                innerTextField()
            }

            Row(
                Modifier.fillMaxHeight(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The opposite test to the placeholder's, so the placeholder and the clear icon
                // never show together.
                if (text.isNotEmpty()) {
                    Icon(
                        Icons.Filled.Clear,
                        contentDescription = null,
                        modifier = Modifier
                            .clickable(onClick = onClearClick),
                        tint = Color.Black
                    )
                }
                Spacer(Modifier.padding(horizontal = 3.dp))
            }

            // Another 12dp gap closes the bar on the right.
            Spacer(Modifier.padding(horizontal = 6.dp))
        }
    }



}
