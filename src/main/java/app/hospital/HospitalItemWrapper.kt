/*
 * Binds all four HospitalItem arguments up front and returns a composable that ignores the Int it
 * receives. The index that is rendered is therefore always the captured one.
 */
package app.hospital

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.wy.gxyibaoapplication.bean.HospitalBean
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.szyx.SzyxViewModel

fun HospitalItemWrapper(
    index: Int,
    hospital: HospitalBean,
    viewModel: SzyxViewModel,
    navController: NavController,
): @Composable (Int) -> Unit = {
    HospitalItem(
        index = index,
        hospital = hospital,
        viewModel = viewModel,
        navController = navController
    )
}
