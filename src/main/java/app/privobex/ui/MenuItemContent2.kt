/*
 * Draws one home menu tile: a column with a 28 dp icon loaded from menuItem's homeWebIcon, falling
 * back to its local resouceID drawable, then a 12 dp gap and the item name in at most two
 * centered, ellipsized lines. Only the horizontal padding is taken from menu rather than from
 * menuItem.
 */
package app.privobex.ui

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

@Composable
fun MenuItemContent2(menu: MenuBean, menuItem: MenuBean) {
    // Long menu names get less horizontal padding
    Column(
        modifier = Modifier.padding(
            horizontal = if (menu.menuName.length < 9) 12.dp else 6.5.dp,
            vertical = 12.dp
        ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val request = ImageRequest.Builder(LocalContext.current)
            .data(menuItem.homeWebIcon)
            .crossfade(true)
            .build()
        // The same drawable is used while loading, on error and when the data is null.
        val painter = rememberAsyncImagePainter(
            model = request,
            placeholder = painterResource(menuItem.resouceID),
            error = painterResource(menuItem.resouceID),
            fallback = painterResource(menuItem.resouceID),
            contentScale = ContentScale.Crop
        )
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.padding(0.dp).size(28.dp, 28.dp),
            contentScale = ContentScale.Crop
        )
        // Vertical padding of 6 dp on each side gives this empty spacer a height of 12 dp.
        Spacer(modifier = Modifier.padding(vertical = 6.dp))

        // A null name turns into the text "null" through toString(), and that text is then shown
        // as empty.
        val str = menuItem.menuName.toString().let { if (it == "null" || it == "NULL") "" else it }
        Text(
            text = str,
            color = Color.Black,
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}
