/*
 * Builds the content for DzpzActivity. It subscribes to three view-model result flows, and each
 * one sends the user to the "dzpz_h5_web" route. It renders DzpzMain for the configured route.
 * While isLoading is true, it stacks a full-screen overlay on top that shows an animated loading
 * image and absorbs taps. All shared state lives on the activity and its mainViewModel.
 */
package com.wy.gxyibaoapplication.activity

import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.draw.alpha
import com.wy.gxyibaoapplication.compose_ui.main.dzpz.DzpzMain
import com.wy.gxyibaoapplication.compose_ui.util.RouteUtils
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import com.beltadex.gxyibaoapplication.R
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@Composable
fun DzpzContent(activity: DzpzActivity) {
    // Keyed on Unit, so the three collectors are launched once, when this content first enters
    // composition. They run in activityScope, and the empty onDispose leaves their lifetime tied
    // to that scope rather than to the composition.
    DisposableEffect(Unit) {
        activity.activityScope.launch {
            // Any non-null emission is stored as the web URL and then triggers navigation. If
            // dzpzConfig is null, the assignment is skipped but navigation still happens.
            activity.mainViewModel.h5ResultState.collect { result ->
                if (result != null) {
                    activity.mainViewModel.dzpzConfig?.webUrl = result
                    RouteUtils.navTo(
                        activity.navCtrl,
                        "dzpz_h5_web"
                    )
                }
            }
        }
        activity.activityScope.launch {
            activity.mainViewModel.certifyResultState.collect { result ->
                if (result != null) {
                    // Unlike the H5 result, this value goes through toString() before it is stored
                    // as the URL.
                    activity.mainViewModel.dzpzConfig?.webUrl = result.toString()
                    RouteUtils.navTo(
                        activity.navCtrl,
                        "dzpz_h5_web"
                    )
                }
            }
        }
        activity.activityScope.launch {
            // Errors take the same path as successful results: their string form becomes the URL
            // and the H5 web route opens.
            activity.mainViewModel.errorState.collect { result ->
                if (result != null) {
                    activity.mainViewModel.dzpzConfig?.webUrl = result.toString()
                    RouteUtils.navTo(
                        activity.navCtrl,
                        "dzpz_h5_web"
                    )
                }
            }
        }
        onDispose {
        }
    }
    // collectAsState recomposes this function whenever isLoading changes, which adds or removes
    // the overlay below.
    val isLoading by activity.mainViewModel.isLoading.collectAsState()
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // routeName!! requires dzpzConfig and its routeName to be set before this renders; if
        // either is null, it throws.
        DzpzMain(
            activity,
            activity.scaffoldState,
            activity.mainViewModel,
            activity.navCtrl,
            activity.mainViewModel.dzpzConfig?.routeName!!
        )
        // Declared after DzpzMain inside the same Box, so the overlay draws on top of it.
        if (isLoading){
            val context = LocalContext.current
            val imageLoader = ImageLoader.Builder(context)
                .components {
                    // From Android P (API 28), the platform ImageDecoder handles animated GIFs;
                    // older versions fall back to Coil's GifDecoder.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        add(ImageDecoderDecoder.Factory())
                    } else {
                        add(GifDecoder.Factory())
                    }
                }
                .build()
            Box(
                // Swallows touches while the loading overlay is shown
                modifier = Modifier.fillMaxSize().composed {
                    // indication = null keeps the absorbed taps from showing a ripple, and the
                    // empty handler does nothing with them.
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {}
                },
                contentAlignment = Alignment.Center
            ) {
                // Passing the custom imageLoader lets the GIF decoders configured above handle the
                // loading resource.
                val painter = rememberAsyncImagePainter(
                    model = R.mipmap.gif_gxyb_loading,
                    imageLoader = imageLoader
                )
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier.size(100.dp).alpha(1.0f)
                )
            }
        }
    }
}
