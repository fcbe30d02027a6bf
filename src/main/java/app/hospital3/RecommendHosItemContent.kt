/*
 * Draws one entry of a lazy pharmacy list: a spacer followed by a PharmacyCard given the entry's
 * index, item and navController.
 */
package app.hospital3

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import e4.v_2

class RecommendHosItemContent(
    private val navController: v_2
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int, item: PharmacyItem) {
        // Padding of 4.dp on top and bottom gives an 8.dp gap above each card.
        Spacer(modifier = Modifier.padding(vertical = 4.dp))
        PharmacyCard(index, item, navController)
    }

}
