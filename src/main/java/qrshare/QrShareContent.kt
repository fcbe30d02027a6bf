/*
 * Draws the share card: a title row with icon, a divider, then the QR area. The QR area switches
 * on refreshState, which mirrors viewModel.isSharing. When true, Coil loads the JPEG that
 * createQRCodeImage wrote to dir/fileName. When false, a tap on the placeholder calls
 * createQRCodeImage. That call sets isSharing, so a successful write recomposes this card into the
 * image branch.
 */
package qrshare

import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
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
import androidx.compose.runtime.State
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
import permission.lifecycle.ActivityResultHost
import app.util2.getFileUri
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.beltadex.gxyibaoapplication.R
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.qrShare.QrShareViewModel

/**
 * dir and fileName must match the ones given to createQRCodeImage, since both sides build the same
 * path from them.
 */
@Composable
internal fun QrShareContent(
    refreshState: State<Boolean>,
    activity: ComponentActivity,
    dir: String,
    fileName: String,
    callback: ActivityResultHost,
    viewModel: QrShareViewModel,
    shareUrl: String,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 26.dp, vertical = 30.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.mipmap.img_qrshare_chs),
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                contentScale = ContentScale.Crop
            )
            // Padding on a Spacer applies to both sides, so this gap is 3+3 = 6 dp wide.
            Spacer(modifier = Modifier.padding(horizontal = 3.dp))
            Text(
                text = "广西医保APP",
                color = Color(0xFF2F79F8),
                fontSize = 23.sp,
                fontWeight = FontWeight.Bold
            )
        }
        // Same doubling here: 26 dp above the divider and 20 dp below it.
        Spacer(modifier = Modifier.padding(vertical = 13.dp))
        Divider()
        Spacer(modifier = Modifier.padding(vertical = 10.dp))

        // True only after createQRCodeImage reported a successful write.
        if (refreshState.value) {
            // The file is read through a content URI built from the same "$dir/$fileName" path the
            // generator writes to.
            val request = ImageRequest.Builder(LocalContext.current)
                .data(getFileUri(activity, "$dir/$fileName"))
                .crossfade(true)
                .build()
            // Placeholder, error and fallback share one background image, so a missing or
            // unreadable file looks the same as the loading state.
            val painter = rememberAsyncImagePainter(
                model = request,
                placeholder = painterResource(id = R.mipmap.img_pelbevik_background),
                error = painterResource(id = R.mipmap.img_pelbevik_background),
                fallback = painterResource(id = R.mipmap.img_pelbevik_background),
                contentScale = ContentScale.Fit
            )
            // 222 dp matches the dp size the bitmap was rendered at, so Fit shows it at about one
            // pixel per pixel.
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.size(222.dp),
                contentScale = ContentScale.Fit
            )
        } else {
           // The clickable is attached inside composed, and the whole 222 dp tile is the tap
           // target.
           Box(
               modifier = Modifier.size(222.dp).composed {
                   // 点击重新生成二维码
                   clickable {
                       // Encoding and the file write run directly inside this click handler; if
                       // they fail, isSharing stays false and the tile remains.
                       createQRCodeImage(dir, shareUrl, activity, fileName, viewModel)
                   }
               },
               contentAlignment = Alignment.Center
           ) {
               Image(
                   painter = painterResource(id = R.mipmap.img_pelbevik_background),
                   contentDescription = null,
                   modifier = Modifier.size(222.dp),
                   contentScale = ContentScale.Fit
               )
               // contentAlignment centres this label over the background image.
               Text(
                   text = "点击刷新",
                   color = Color.White,
                   fontSize = 16.sp
               )
           }
        }
    }
}
