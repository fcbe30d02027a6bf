/*
 * Draws one compact menu cell from a single MenuBean: a 26.dp icon, a small gap and a
 * medium-weight 13.sp label. The icon is loaded from homeWebIcon, and the bean's local drawable is
 * shown while it loads, if it fails and when there is no address. Padding is fixed at 9.dp on the
 * sides and 5.dp top and bottom, whatever the name length.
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.wy.gxyibaoapplication.bean.MenuBean

class MenuItemLabel(
    private val menu: MenuBean
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.padding(horizontal = 9.dp, vertical = 5.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val context = LocalContext.current
            // crossfade makes the fetched image fade in over the placeholder drawable.
            val request = ImageRequest.Builder(context)
                .data(menu.homeWebIcon)
                .crossfade(true)
                .build()
            // The local resource stands in while loading, on error and without data
            val painter = rememberAsyncImagePainter(
                model = request,
                placeholder = painterResource(menu.resouceID),
                error = painterResource(menu.resouceID),
                fallback = painterResource(menu.resouceID),
                contentScale = ContentScale.Crop
            )
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.padding(0.dp).size(26.dp, 26.dp),
                contentScale = ContentScale.Crop
            )
            // Vertical padding of 3.dp on the empty Spacer gives a 6.dp gap.
            Spacer(modifier = Modifier.padding(vertical = 3.dp))
            // A name reading "null" or "NULL" becomes an empty label. No line limit or overflow
            // handling is set here.
            Text(
                text = menu.menuName.toString().let { name -> if (name == "null" || name == "NULL") "" else name },
                color = Color.Black,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }
}
