/*
 * Builds a share card with a centred logo and app title, a divider, and then one of two 222 dp
 * images chosen by the createQR flag. When the flag is true, Coil loads a file from the path built
 * by joining saveShareUrlDir and saveShareUrlName with a slash, after passing it through
 * CommonUtils.toUri. When it is false, a tappable placeholder hands the permission state, view
 * model, activity, QR string, directory and file name to permissionShareClickable.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.qrShare

import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.utli.CommonUtils

/**
 * Reading createQR.value below subscribes this composable to the State and recomposes it when the
 * flag flips.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun QrShareContent(
    createQR: State<Boolean>,
    mainActivity: ComponentActivity,
    saveShareUrlDir: String,
    saveShareUrlName: String,
    multiplePermissionsState: MultiplePermissionsState,
    qrVM: QrShareViewModel,
    qrCodeStr: String
) {
    // The outer padding adds 26 dp on each side and 30 dp above and below, and every child is
    // centred horizontally.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 26.dp, vertical = 30.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only the height is fixed, at 18 dp. The width follows the drawable's own aspect
            // ratio.
            Image(
                painter = painterResource(id = R.mipmap.img_qrshare_chs),
                contentDescription = null, // decorative
                modifier = Modifier.height(18.dp),
                contentScale = ContentScale.Crop
            )
            // Padding applies to both sides, so 3 dp horizontal gives a 6 dp gap between the logo
            // and the title.
            Spacer(modifier = Modifier.padding(horizontal = 3.dp))
            Text(
                text = "广西医保APP",
                color = Color(0xFF2F79F8),
                fontSize = 23.sp,
                fontWeight = FontWeight.Bold
            )
        }

        // Vertical padding of 13 dp on a spacer gives a 26 dp gap above the divider.
        Spacer(modifier = Modifier.padding(vertical = 13.dp))

        Divider()

        // Vertical padding of 10 dp gives a 20 dp gap below the divider.
        Spacer(modifier = Modifier.padding(vertical = 10.dp))

        // Show the saved QR image once created, otherwise a tap-to-refresh placeholder
        if (createQR.value) {
            // The placeholder, error and fallback painters all use the same background drawable. A
            // missing, unreadable or null image therefore looks the same as the un-created branch,
            // and crossfade animates the swap once the file loads.
            val painter = rememberAsyncImagePainter(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(
                        CommonUtils.toUri(
                            mainActivity,
                            "$saveShareUrlDir/$saveShareUrlName"
                        )
                    )
                    .crossfade(true)
                    .build(),
                placeholder = painterResource(id = R.mipmap.img_pelbevik_background),
                error = painterResource(id = R.mipmap.img_pelbevik_background),
                fallback = painterResource(R.mipmap.img_pelbevik_background),
                contentScale = ContentScale.Fit
            )
            // The 222 dp size matches the placeholder box, so flipping createQR swaps the content
            // without shifting the layout.
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.size(222.dp),
                contentScale = ContentScale.Fit
            )
        } else {
            // The click modifier receives the same directory and file name that the created branch
            // reads from, along with the permission state, view model and QR string.
            Box(modifier = Modifier
                .size(222.dp)
                .permissionShareClickable(multiplePermissionsState, qrVM, mainActivity, qrCodeStr, saveShareUrlDir, saveShareUrlName), contentAlignment = Alignment.Center) {
                Image(
                    painter = painterResource(R.mipmap.img_pelbevik_background),
                    contentDescription = null,
                    modifier = Modifier.size(222.dp),
                    contentScale = ContentScale.Fit
                )
                // Box draws later children on top, so this label sits over the background image,
                // centred by contentAlignment.
                Text(text = "点击刷新", color= Color.White, fontSize = 16.sp)
            }
        }


    }
}
