/*
 * Draws the decoration around a search text field: a rounded grey pill holding a search icon, the
 * text area with a placeholder, and a clear icon. searchText decides whether the placeholder or
 * the clear icon shows, and the icons hand clicks to onSearchClick and onClearClick.
 */
package app.hospital3

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class SearchFieldContent(
    changed: Int,
    private val searchText: String,
    private val onSearchClick: () -> Unit,
    private val onClearClick: () -> Unit
) {
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        // Border and clip share the 18.dp radius, and the border color equals the background, so
        // the edge blends into the fill.
        Row(
            modifier = c0.r1_2.i(c0.r1_2.h(Modifier), 35f)
                .border(0.5.dp, Color(0xFFF6F6F6), RoundedCornerShape(18.dp))
                .clip(RoundedCornerShape(18.dp))
                .background(Color(0xFFF6F6F6)),
            verticalAlignment = y0.a_2.a_3.i
        ) {
            Spacer(modifier = Modifier.padding(horizontal = 6.dp))
            Icon(
                imageVector = d2.a_2.b(),
                contentDescription = null,
                modifier = Modifier.clickable { onSearchClick() },
                tint = Color(0xFF999999)
            )
            // weight(1f) gives the text area all width left over by the icons and spacers, pushing
            // the clear icon to the end.
            Box(
                modifier = c0.r1_2.f(Modifier.padding(start = 10.dp).weight(1f)),
                contentAlignment = y0.a_2.a_3.d
            ) {
                // The placeholder is drawn before innerTextField in the same Box, so the field
                // sits on top of it; the placeholder and the clear icon never show together.
                if (searchText == "") {
                    Text("搜索医院", color = Color(0xFF999999), fontSize = 14.sp)
                }
                innerTextField()
            }
            Row(
                modifier = c0.r1_2.f(Modifier),
                verticalAlignment = y0.a_2.a_3.i
            ) {
                if (searchText.isNotEmpty()) {
                    Icon(
                        imageVector = fh.q_2.a(),
                        contentDescription = null,
                        modifier = Modifier.clickable { onClearClick() },
                        tint = d1.f0_2.b
                    )
                }
                // This spacer stays even when the clear icon is hidden, keeping 6.dp of width at
                // the end.
                Spacer(modifier = Modifier.padding(horizontal = 3.dp))
            }
            Spacer(modifier = Modifier.padding(horizontal = 6.dp))
        }
    }

}
