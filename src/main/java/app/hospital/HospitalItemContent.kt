/*
 * Adapts HospitalItem to a lazy-list item lambda that takes an index and a hospital. The view
 * model and the nav controller are bound once, so each item call only supplies its position and
 * its data.
 */
package app.hospital

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.wy.gxyibaoapplication.bean.HospitalBean
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.szyx.SzyxViewModel

fun HospitalItemContent(
    viewModel: SzyxViewModel,
    navController: NavController,
): @Composable LazyItemScope.(Int, HospitalBean) -> Unit = { index, hospital ->
    HospitalItem(
        index,
        hospital,
        viewModel,
        navController
    )
}
