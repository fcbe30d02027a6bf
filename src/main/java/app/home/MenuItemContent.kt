/*
 * Draws one menu cell as a column: a 28.dp icon loaded from a web address, with a local drawable
 * as fallback, then a gap and a centred label of up to two lines. It reads two MenuBean values.
 * menu only sets the horizontal padding. iconMenu supplies the icon address, the drawable and the
 * label text.
 */
package app.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.wy.gxyibaoapplication.bean.MenuBean

class MenuItemContent(
    val menu: MenuBean,
    val iconMenu: MenuBean
) {
    @Composable
    operator fun invoke() {
        // For example, a menuName of 8 characters gives 12.dp on each side, and one of 9 or more
        // characters gives 6.5.dp.
        Column(
            // Long menu names get less horizontal padding
            modifier = Modifier.padding(
                horizontal = if (menu.menuName.length < 9) 12.dp else 6.5.dp,
                vertical = 12.dp
            ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val context = LocalContext.current
            // The request fetches homeWebIcon and fades the loaded image in over the placeholder.
            val request = ImageRequest.Builder(context)
                .data(iconMenu.homeWebIcon)
                .crossfade(true)
                .build()
            // The local resource stands in while loading, on error and without data
            val painter = rememberAsyncImagePainter(
                model = request,
                placeholder = painterResource(iconMenu.resouceID),
                error = painterResource(iconMenu.resouceID),
                fallback = painterResource(iconMenu.resouceID),
                contentScale = ContentScale.Crop
            )
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.padding(0.dp).size(28.dp, 28.dp),
                contentScale = ContentScale.Crop
            )
            // Vertical padding of 6.dp on an empty Spacer makes a 12.dp gap between the icon and
            // the label.
            Spacer(modifier = Modifier.padding(vertical = 6.dp))
            // A name whose text is "null" or "NULL" gives an empty label. Other names wrap to at
            // most two centred lines and end with an ellipsis if they are longer.
            Text(
                text = iconMenu.menuName.toString().let { name -> if (name == "null" || name == "NULL") "" else name },
                color = Color.Black,
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
    }
}
