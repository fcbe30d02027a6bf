/*
 * Draws one recommended-hospital list row: a spacer, then recommondHosItem with the row index, the
 * hospital bean and the NavHostController held by the instance.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

internal class HospitalItemContent(private val navCtrl: NavHostController) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int, bean: RecommendHospitalBean) {
        // An empty Spacer with 4.dp of padding above and below is 8.dp tall, so each row gets an
        // 8.dp gap above it.
        Spacer(modifier = Modifier.padding(vertical = 4.dp))
        recommondHosItem(index, bean, navCtrl)
    }
}
