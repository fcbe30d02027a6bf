/*
 * Entry composable for the QR share screen. It turns viewModel.isSharing into Compose state, keeps
 * one result host, and hands both to QrShareLayout.
 */
package qrshare

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import app.registry.ActivityResultHostImpl
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.qrShare.QrShareViewModel

@Composable
internal fun QrShareScreen(
    viewModel: QrShareViewModel,
    activity: ComponentActivity,
    dir: String,
    fileName: String,
    shareUrl: String,
) {
    // Collecting the flow makes each change to isSharing recompose the card.
    val refreshState = viewModel.isSharing.collectAsState()
    // The host is made once and kept across recompositions; having no key, it is not rebuilt for a
    // different activity.
    val callback = remember { ActivityResultHostImpl(activity) }
    QrShareLayout(
        refreshState, activity, dir, fileName, callback, viewModel, shareUrl
    )
}
