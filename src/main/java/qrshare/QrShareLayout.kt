/*
 * Puts QrShareContent inside a white card with 10 dp rounded corners and 15 dp of outer padding.
 * Every argument is passed through unchanged.
 */
package qrshare

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.registry.ActivityResultHostImpl
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.qrShare.QrShareViewModel

/**
 * callback is the concrete ActivityResultHostImpl, accepted where QrShareContent expects an
 * ActivityResultHost.
 */
@Composable
internal fun QrShareLayout(
    refreshState: State<Boolean>,
    activity: ComponentActivity,
    dir: String,
    fileName: String,
    callback: ActivityResultHostImpl,
    viewModel: QrShareViewModel,
    shareUrl: String,
) {
    Box(
        modifier = Modifier.padding(15.dp)
    ) {
        // With zero elevation and zero inner padding, only the white fill and the rounded corners
        // set the card apart.
        Card(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 0.dp, vertical = 0.dp),
            shape = RoundedCornerShape(10.dp),
            backgroundColor = Color.White,
            elevation = 0.dp
        ) {
            QrShareContent(refreshState, activity, dir, fileName, callback, viewModel, shareUrl)
        }
    }
}
