/*
 * Renders one carousel page as a clickable box holding a full-width image, 112 dp tall, loaded
 * asynchronously from the entry's img. The page index chosen by the pager picks both the image and
 * the click target.
 */
package app.home

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.beltadex.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.HomeCarousel
import e4.v_2
import t8.g_2

internal class CarouselPagerContent(
    private val carouselItems: ArrayList<HomeCarousel>,
    private val navController: v_2,
) {
    @Composable
    operator fun invoke(pagerScope: g_2, page: Int) {
        // Modifier.composed is needed because clickableItem is a composable extension that calls
        // remember, which only works inside a composition.
        Box(modifier = Modifier.composed { with(CarouselPageContent(carouselItems, page, navController)) { clickableItem() } }) {
            val context: Context = LocalContext.current
            // page must be a valid index into carouselItems, or the lookup throws; crossfade fades
            // the loaded image in.
            val request: ImageRequest = ImageRequest.Builder(context).data(carouselItems[page].img).crossfade(true).build()
            // The banner_5 mipmap is shown while loading, after a load error and when img is null,
            // so the slot is never blank.
            val painter = rememberAsyncImagePainter(
                model = request,
                placeholder = painterResource(R.mipmap.banner_5),
                error = painterResource(R.mipmap.banner_5),
                fallback = painterResource(R.mipmap.banner_5),
                contentScale = ContentScale.Crop,
            )
            Image(
                painter = painter,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxWidth().height(112.dp),
            )
        }
    }
}
