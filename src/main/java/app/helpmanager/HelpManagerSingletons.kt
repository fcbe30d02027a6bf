/*
 * Holds one shared composable lambda that draws the help banner image at full width, scaled to
 * fit, with no content description. The list page adds it as its header item.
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

object HelpManagerSingletons {
    val helpIcon: @Composable LazyItemScope.() -> Unit = {
        Image(
            painterResource(id = R.mipmap.help_manager), null,
            Modifier.fillMaxWidth(),
            contentScale = ContentScale.Fit
        )
    }
}
