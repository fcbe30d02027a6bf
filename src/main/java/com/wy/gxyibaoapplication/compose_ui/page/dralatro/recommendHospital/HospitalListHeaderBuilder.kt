/*
 * Adds a single leading item to a lazy list: a spacer that puts space above the hospital rows.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object HospitalListHeaderBuilder : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            // An empty Spacer with 10.dp above and below is 20.dp tall.
            Spacer(modifier = Modifier.padding(vertical = 10.dp))
        }
    }
}
