/*
 * Produces a modifier factory for Modifier.composed that makes its element clickable and runs
 * ShareImageRetryAction with the given arguments.
 */
package app.qrshare

import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.qrShare.QrShareViewModel

// 无水波纹的点击，点击后重新生成二维码
internal fun QrShareClickableLambda(
    viewModel: QrShareViewModel,
    activity: ComponentActivity,
    qrContent: String,
    saveDir: String,
    fileName: String
): @Composable Modifier.() -> Modifier = {
    clickable(
        interactionSource = remember {
            // remember keeps one interaction source across recompositions; it is allowed here only
            // because composed runs this factory in composition.
            MutableInteractionSource()
        },
        indication = null,
        onClick = ShareImageRetryAction(viewModel, activity, qrContent, saveDir, fileName)
    )
}
