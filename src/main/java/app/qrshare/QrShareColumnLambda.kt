/*
 * Wraps the share card content in a white, flat, rounded Card inset 15dp on every side, passing
 * all arguments straight through to QrShareCardLambda as the card's content.
 */
package app.qrshare

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.qrShare.QrShareViewModel

internal fun QrShareColumnLambda(
    loadingState: MutableState<Boolean>,
    activity: ComponentActivity,
    saveDir: String,
    fileName: String,
    viewModel: QrShareViewModel,
    qrContent: String
): @Composable () -> Unit = {
    val padding = 15.dp
    Box(modifier = Modifier.padding(horizontal = padding, vertical = padding)) {
        // The Int overload of RoundedCornerShape is a percentage of the shorter side, not dp: a
        // card 330dp wide and 400dp tall gets 33dp corners.
        Card(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 0.dp, vertical = 0.dp),
            shape = RoundedCornerShape(10),
            backgroundColor = Color.White,
            elevation = 0.dp,
            content = QrShareCardLambda(
                loadingState,
                activity,
                saveDir,
                fileName,
                viewModel,
                qrContent
            )
        )
    }
}
