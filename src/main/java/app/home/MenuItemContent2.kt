/*
 * Draws one home menu tile: a column with a diagonal gradient background, the menu name in bold
 * 16sp, and a 50 by 44 dp icon. The icon is loaded from homeWebIcon, with resouceID drawn when
 * that load is pending or fails. index picks both the gradient and the text colour. Indexes 0, 1
 * and 2 each have their own; every other index shares the fourth gradient and black text. The
 * colour states are read during composition, so changing the one in use recomposes the tile.
 */
package app.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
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

private class MenuItemContent2 {
    private val index: Int
    /**
     * Gradient for index 0; the next three fields serve indexes 1, 2 and any other index.
     */
    private val firstColors: MutableState<List<Color>>
    private val secondColors: MutableState<List<Color>>
    private val thirdColors: MutableState<List<Color>>
    private val fourthColors: MutableState<List<Color>>
    private val menu: MenuBean

    constructor(
        index: Int,
        firstColors: MutableState<List<Color>>,
        secondColors: MutableState<List<Color>>,
        thirdColors: MutableState<List<Color>>,
        fourthColors: MutableState<List<Color>>,
        menu: MenuBean
    ) {
        this.index = index
        this.firstColors = firstColors
        this.secondColors = secondColors
        this.thirdColors = thirdColors
        this.fourthColors = fourthColors
        this.menu = menu
    }

    @Composable
    operator fun invoke() {
        val gridColors: List<Color> = when (index) {
            0 -> firstColors.value
            1 -> secondColors.value
            2 -> thirdColors.value
            else -> fourthColors.value
        }

        // The infinite offsets resolve to the tile's height and width. The gradient therefore runs
        // from bottom-left to top-right, e.g. on a 100 by 80 tile from (0, 80) to (100, 0).
        Column(
            modifier = Modifier
                .background(
                    brush = Brush.linearGradient(
                        colors = gridColors,
                        start = Offset(0f, Float.POSITIVE_INFINITY),
                        end = Offset(Float.POSITIVE_INFINITY, 0f)
                    )
                )
        ) {
            // A Spacer with only vertical padding is 12dp tall, 6dp on each side, above the name.
            Spacer(Modifier.padding(vertical = 6.dp))
            // A null menuName becomes the text "null" through toString; it and "NULL" both display
            // as empty.
            Text(
                text = menu.menuName.toString().let { name ->
                    if (name == "null" || name == "NULL") "" else name
                },
                color = when (index) {
                    // These three text colours pair with the first three gradients.
                    0 -> Color(0xFF3974AE)
                    1 -> Color(0xFF2CB28B)
                    2 -> Color(0xFFDC931A)
                    else -> Color.Black
                },
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            // Gives 20dp of height between the name and the icon.
            Spacer(Modifier.padding(vertical = 10.dp))
            // Fades the remote icon in once it loads.
            val request = ImageRequest.Builder(LocalContext.current)
                .data(menu.homeWebIcon)
                .crossfade(true)
                .build()
            // resouceID is drawn while loading, on error, and as the fallback when homeWebIcon is
            // null. Crop applies both to how the image is requested and to how it is drawn.
            Image(
                painter = rememberAsyncImagePainter(
                    model = request,
                    placeholder = painterResource(menu.resouceID),
                    error = painterResource(menu.resouceID),
                    fallback = painterResource(menu.resouceID),
                    contentScale = ContentScale.Crop
                ),
                contentDescription = null,
                modifier = Modifier
                    .padding(0.dp)
                    .size(width = 50.dp, height = 44.dp),
                contentScale = ContentScale.Crop
            )
        }
    }
}
