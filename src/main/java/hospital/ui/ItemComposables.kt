/*
 * Defines a lazy-list item row with a small grey fixed notice text centred between two thin
 * divider lines.
 */
package hospital.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** 两侧带分隔线的提示行。 */
val itemComposable: @Composable LazyItemScope.() -> Unit = {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Spacer width comes from horizontal padding applied on both sides, so 7.dp gives a 14dp
        // outer gap.
        Spacer(modifier = Modifier.padding(horizontal = 7.dp))
        // Both dividers have weight 1f, so they split the width left after the spacers and text
        // equally, which keeps the text centred.
        Divider(modifier = Modifier.weight(1f), color = Color(0xFFEEEEEE))
        Spacer(modifier = Modifier.padding(horizontal = 2.dp))
        // Fixed caption, with the 2.dp spacers on each side giving 4dp gaps to the lines.
        Text(text = "本地医院持续接入中", color = Color(0xFFD2D2D2), fontSize = 10.sp)
        Spacer(modifier = Modifier.padding(horizontal = 2.dp))
        Divider(modifier = Modifier.weight(1f), color = Color(0xFFEEEEEE))
        Spacer(modifier = Modifier.padding(horizontal = 7.dp))
    }
}
