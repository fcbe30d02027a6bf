/*
 * Adds an 8dp vertical gap before each recommended hospital row. The LazyItemScope receiver means
 * it can only be called from a lazy list item.
 */
package hospital.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.IndexedItemContent(
    index: Int,
    item: HospitalInfo,
    nav: e4.w_2
) {
    Spacer(modifier = Modifier.padding(vertical = 4.dp))
    RecommendHospitalScreen(index, item, nav)
}
