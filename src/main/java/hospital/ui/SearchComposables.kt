/*
 * Defines a lazy-list item row that holds only a single grey divider line with fixed spacing at
 * each end.
 */
package hospital.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** 分隔线行。 */
val searchComposable: @Composable LazyItemScope.() -> Unit = {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Horizontal padding on a Spacer applies to both sides, so 7.dp gives a 14dp gap.
        Spacer(modifier = Modifier.padding(horizontal = 7.dp))
        // Weight 1f lets the divider fill all the width left after the spacers.
        Divider(modifier = Modifier.weight(1f), color = Color(0xFFEEEEEE))
        // 2.dp of padding gives a 4dp end gap, narrower than the 14dp start gap.
        Spacer(modifier = Modifier.padding(horizontal = 2.dp))
    }
}
