/*
 * Builds the share card's content: a header row with icon and title, a divider, then either the
 * saved QR image or a tap-to-refresh placeholder chosen by loadingState. The saved file is loaded
 * through Coil from a URI made by AppUtils2.pathToUri. The placeholder carries the click modifier
 * from QrShareClickableLambda, which reruns QR creation. It returns a composable lambda rather
 * than being one, so QrShareColumnLambda can pass it straight in as a Card content slot.
 */
package app.qrshare

import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.beltadex.gxyibaoapplication.R
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.qrShare.QrShareViewModel
import app.util2.AppUtils2

internal fun QrShareCardLambda(
    loadingState: MutableState<Boolean>,
    activity: ComponentActivity,
    saveDir: String,
    fileName: String,
    viewModel: QrShareViewModel,
    qrContent: String
): @Composable () -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 26.dp, vertical = 30.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.mipmap.img_qrshare_chs),
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                contentScale = ContentScale.Crop
            )
            // Horizontal padding on a Spacer applies to both sides, so this gap is 6dp wide.
            Spacer(Modifier.padding(horizontal = 3.dp))
            Text(
                "广西医保APP",
                color = Color(0xFF2F79F8),
                fontSize = 23.sp,
                fontWeight = FontWeight.Bold
            )
        }
        // Likewise 13dp top and bottom gives a 26dp gap above the divider; the one below is 20dp.
        Spacer(Modifier.padding(vertical = 13.dp))
        Divider()
        Spacer(Modifier.padding(vertical = 10.dp))
        // Reading the state during composition makes this lambda recompose when the value changes;
        // true selects the saved image, false the refresh placeholder.
        val qrIsSave = loadingState.value
        if (qrIsSave) {
            // The path is joined with "/" exactly as CreateQrCodeImageContinuation builds
            // filePath, so both must be given the same saveDir and fileName.
            val request = ImageRequest.Builder(LocalContext.current)
                .data(AppUtils2.pathToUri(activity, saveDir + "/" + fileName))
                .crossfade(true)
                .build()
            // One background image serves as placeholder, error and fallback, so loading, a failed
            // load and null data all look like the refresh placeholder minus its text.
            val painter = rememberAsyncImagePainter(
                model = request,
                placeholder = painterResource(R.mipmap.img_pelbevik_background),
                error = painterResource(R.mipmap.img_pelbevik_background),
                fallback = painterResource(R.mipmap.img_pelbevik_background),
                contentScale = ContentScale.Fit
            )
            // 222dp matches the 222dp-times-density pixel size the bitmap was generated at, so Fit
            // draws it at about 1:1.
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.size(222.dp, 222.dp),
                contentScale = ContentScale.Fit
            )
        } else {
            // composed builds the modifier inside composition, which the factory needs because it
            // calls remember.
            Box(
                modifier = Modifier.size(222.dp, 222.dp).composed(
                    factory = QrShareClickableLambda(viewModel, activity, qrContent, saveDir, fileName)
                ),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(R.mipmap.img_pelbevik_background),
                    contentDescription = null,
                    modifier = Modifier.size(222.dp, 222.dp),
                    contentScale = ContentScale.Fit
                )
                // Drawn over the background image, centred by the Box's contentAlignment.
                Text(
                    "点击刷新",
                    color = Color.White,
                    fontSize = 16.sp
                )
            }
        }
    }
}
