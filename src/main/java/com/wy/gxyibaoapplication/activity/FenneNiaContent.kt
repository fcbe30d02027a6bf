package com.wy.gxyibaoapplication.activity

import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import com.beltadex.gxyibaoapplication.R
import androidx.compose.ui.composed
import com.wy.gxyibaoapplication.compose_ui.main.fenneNia.fenneNiaMain
import common.LoadingOverlayModifier

@Composable
fun FenneNiaContent(activity: FenneNiaActivity){
    // isBusy controls whether the loading overlay is drawn above the screen.
    val showLoading by activity.mainViewModel.isBusy.collectAsState()
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        fenneNiaMain(
            activity,
            activity.scaffoldState,
            activity.mainViewModel,
            activity.navController,
            activity.zfbFaceBundleData?.routeName
        )
        // Drawn after FenneNiaScreen in the same Box, so the overlay sits on top of it.
        if (showLoading) {
            // Animated GIF decoding: ImageDecoder from API 28, GifDecoder below
            val imageLoader = ImageLoader.Builder(LocalContext.current)
                .components {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        add(ImageDecoderDecoder.Factory())
                    } else {
                        add(GifDecoder.Factory())
                    }
                }
                .build()
            // The overlay fills the whole Box and swallows clicks while loading is shown.
            Box(
                modifier = Modifier.fillMaxSize().composed(factory = LoadingOverlayModifier()),
                contentAlignment = Alignment.Center
            ) {
                // A fixed 100dp square, fully opaque, centred by the enclosing Box.
                Image(
                    painter = rememberAsyncImagePainter(R.mipmap.gif_gxyb_loading, imageLoader),
                    contentDescription = null,
                    modifier = Modifier.size(100.dp, 100.dp).alpha(1.0f)
                )
            }
        }
    }

}
