/*
 * Draws one menu entry as a 26 dp icon above a bold 13 sp label. Coil loads the icon from
 * menu.homeWebIcon and crossfades it in. The bundled resouceID drawable is shown while the image
 * loads, when loading fails and when there is no web icon.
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.wy.gxyibaoapplication.bean.MenuBean

@Composable
fun MenuItemContent(menu: MenuBean) {
    Column(
        modifier = Modifier.padding(horizontal = 9.dp, vertical = 5.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The request is rebuilt on every recomposition, using LocalContext for the Context that
        // Coil needs.
        val request = ImageRequest.Builder(LocalContext.current)
            .data(menu.homeWebIcon)
            .crossfade(true)
            .build()
        // The local resource icon stands in while loading, on error and when there is no web icon
        val painter = rememberAsyncImagePainter(
            model = request,
            placeholder = painterResource(menu.resouceID),
            error = painterResource(menu.resouceID),
            fallback = painterResource(menu.resouceID),
            contentScale = ContentScale.Crop
        )
        // With a null contentDescription, accessibility services skip the icon and use the label
        // text.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.padding(0.dp).size(26.dp, 26.dp),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.padding(vertical = 3.dp))
        // Calling toString on a null menuName gives the text "null", and the next check turns that
        // into an empty label.
        val name = menu.menuName.toString()
        // Only exact matches are blanked: "null" and "NULL" become empty, while "Null" or "Home"
        // is shown as it is.
        val title = if (name == "null" || name == "NULL") "" else name
        Text(
            text = title,
            color = Color.Black,
            fontSize = 13.sp,
            fontWeight = FontWeight.W600
        )
    }
}
