/*
 * Draws one carousel page as a full-width, 112 dp tall, cropped image, loaded asynchronously from
 * that page's img with a crossfade. The image sits in a Box whose click handling comes from
 * carouselClickable for the same page. The bundled banner_5 image is shown while loading, on a
 * load error, and when the data is null.
 */
package app.privobex.ui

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
import androidx.navigation.NavController
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.wy.gxyibaoapplication.bean.HomeCarousel
import com.beltadex.gxyibaoapplication.R

@Composable
fun CarouselPageContent(
    carousels: ArrayList<HomeCarousel>,
    navigator: NavController,
    page: Int,
) {
    Box(
        modifier = Modifier.composed {
            // Built inside Modifier.composed, so the click modifier is created during composition
            // and gets this page's index and the navigator.
            carouselClickable(carousels, page, navigator)
        }
    ) {
        // page must be a valid index into carousels, otherwise carousels[page] throws.
        val request = ImageRequest.Builder(LocalContext.current)
            .data(carousels[page].img)
            .crossfade(true)
            .build()
        Image(
            painter = rememberAsyncImagePainter(
                model = request,
                placeholder = painterResource(id = R.mipmap.banner_5),
                error = painterResource(id = R.mipmap.banner_5),
                fallback = painterResource(id = R.mipmap.banner_5),
                contentScale = ContentScale.Crop,
            ),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(112.dp),
            contentScale = ContentScale.Crop,
        )
    }
}
