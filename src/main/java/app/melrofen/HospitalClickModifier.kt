/*
 * Supplies a Modifier extension that makes a hospital row clickable. Each click runs a
 * HospitalClickAction built from the stored model, bean and NavController.
 */
package app.melrofen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.wy.gxyibaoapplication.bean.HospitalBean
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.szyx.SzyxViewModel

/**
 * The interaction source is remembered, so invoke must be called during composition from a stable
 * call site, and a fresh HospitalClickAction is created on each call.
 */
internal class HospitalClickModifier(
    val model: SzyxViewModel,
    val bean: HospitalBean,
    val navCtrl: NavController,
) {
    // 无点击水波纹
    @Composable
    operator fun Modifier.invoke(): Modifier = clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = HospitalClickAction(model, bean, navCtrl)
    )
}
