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
import app.feedback.interceptClicks
import app.fennenia.FenneNiaScreen

@Composable
fun FenneNiaContent(activity: FenneNiaActivity){
    // pswVisible controls whether the loading overlay is drawn above the screen.
    val showLoading by activity.getViewModel().pswVisible.collectAsState()
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        FenneNiaScreen(
            activity,
            activity.scaffoldState,
            activity.getViewModel(),
            activity.navCtrl,
            activity.faceBundleData?.routeName
        )
        // Drawn after FenneNiaScreen in the same Box, so the overlay sits on top of it.
        if (showLoading) {
            // Animated GIF decoding: ImageDecoder from API 28, GifDecoder below
            val imageLoader = ImageLoader.Builder(LocalContext.current)
                .components {
                    if (Build.VERSION.SDK_INT >= 28) {
                        add(ImageDecoderDecoder.Factory())
                    } else {
                        add(GifDecoder.Factory())
                    }
                }
                .build()
            // The overlay fills the whole Box and applies interceptClicks while loading is shown.
            Box(
                modifier = Modifier.fillMaxSize().interceptClicks(),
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
