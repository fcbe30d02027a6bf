/*
 * Lazy-list item content that draws the help manager banner at full width. ContentScale.Crop fills
 * the bounds, and the image is marked decorative through a null description.
 */
package app.helpmanager

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.beltadex.gxyibaoapplication.R

val iconContent: @Composable LazyItemScope.() -> Unit = {
    Image(
        painter = painterResource(R.mipmap.help_manager),
        contentDescription = null,
        modifier = Modifier.fillMaxWidth(),
        contentScale = ContentScale.Crop
    )
}
