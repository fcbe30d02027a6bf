/*
 * Adds a ripple-free click to a hospital row, and that click runs the navigation action for the
 * given hospital.
 */
package app.hospital

import androidx.compose.ui.Modifier
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.composed
import androidx.navigation.NavController
import com.wy.gxyibaoapplication.bean.HospitalBean
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.szyx.SzyxViewModel

/** 无点击水波纹的条目点击 */
fun Modifier.hospitalModifier(
    viewModel: SzyxViewModel,
    hospital: HospitalBean,
    navController: NavController,
): Modifier = composed {
    // Because of composed, each use site remembers its own interaction source. Passing null as the
    // indication means no press feedback is drawn.
    this.clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = HospitalNavigateAction(viewModel, hospital, navController)
    )
}
