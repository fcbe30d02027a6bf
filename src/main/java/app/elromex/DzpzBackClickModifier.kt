package app.elromex

import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController

// 无点击效果的返回点击
fun dzpzBackClickModifier(
    activity: ComponentActivity,
    navCtrl: NavHostController
): @Composable Modifier.() -> Modifier = {
    val interactionSource = remember { MutableInteractionSource() }
    clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = DzpzFinishActivityAction(activity, navCtrl)
    )
}
