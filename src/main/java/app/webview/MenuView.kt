/*
 * Compose views that render a MenuBean in several layouts: a large row with icon, name and
 * description; a centered tile whose name is split into fixed-width lines; a spacer column sized
 * like that tile; and a compact clickable row ending in an arrow. Each menu icon is loaded
 * asynchronously from menu.webIcon through Coil with a crossfade, and the clickable views pass the
 * whole MenuBean back to the caller's onClick.
 */
package app.webview

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.wy.gxyibaoapplication.bean.MenuBean
import com.beltadex.gxyibaoapplication.R
import kotlin.math.ceil

@Composable
fun MenuView(menu: MenuBean) {
    Row(modifier = Modifier.padding(horizontal = 12.dp, vertical = 15.dp)) {
        // The icon is cropped to fill a 68dp square, so non-square images lose their edges instead
        // of being letterboxed.
        Image(painter = rememberAsyncImagePainter(ImageRequest.Builder(LocalContext.current).data(menu.webIcon).crossfade(true).build()), contentDescription = null, modifier = Modifier.size(68.dp), contentScale = ContentScale.Crop)
        Column(modifier = Modifier.padding(horizontal = 8.dp).fillMaxWidth()) {
            Text(text = menu.menuName, color = Color.Black, fontSize = 26.sp)
            Spacer(modifier = Modifier.padding(vertical = 1.5.dp))
            Text(text = menu.description.toString(), fontSize = 18.sp, color = Color(0xFF999999))
        }
    }
}

@Composable
fun MenuViewWithOptions(
    menu: MenuBean,
    shape: Shape = RectangleShape,
    modifier: Modifier= Modifier,
    chunkSize: Int = 4,
    onClick: (MenuBean) -> Unit = {}
) {
    // 将长字符串切割为每chunkSize个字符一个元素
    val chunks = remember { mutableStateOf<List<String>>(listOf()) }
    // Keyed on the name and chunkSize, so the name is split again whenever either of them changes.
    // The first frame shows no name text because chunks starts empty.
    LaunchedEffect(menu.menuName, chunkSize) {
        val menuNameLength = menu.menuName.length
        // The name length is divided as a Double so ceil rounds a partial chunk up; for example a
        // 10-character name with chunkSize 4 gives ceil(2.5) = 3 chunks, and an empty name gives 0
        // chunks and no text lines.
        val numChunks = ceil(menuNameLength / chunkSize.toDouble()).toInt()
        chunks.value = (0 until numChunks).map { chunkIndex ->
            val startIndex = chunkIndex * chunkSize
            // minOf clamps the last chunk to the string end, so the 10-character example yields
            // ranges [0,4), [4,8) and [8,10).
            val endIndex = minOf(startIndex + chunkSize, menuNameLength)
            menu.menuName.substring(startIndex, endIndex)
        }
    }
    Column(
        modifier = Modifier
            .padding(0.dp)
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) { onClick(menu) },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val painter = rememberAsyncImagePainter(ImageRequest.Builder(LocalContext.current).data(menu.webIcon).crossfade(true).build())
        Surface(
            shape = shape ,
        ) {
            // The caller's modifier and shape style only the icon, not the whole tile; 8dp padding
            // around a 24dp icon makes a 40dp block.
            Image(painter = painter, contentDescription = null, modifier = modifier.padding(8.dp).size(24.dp), contentScale = ContentScale.Crop)
        }
        Spacer(modifier = Modifier.padding(vertical = 2.dp))
        // 遍历chunks，使用Text显示每一段，并省略多余的文本
        chunks.value.forEach { text -> Text(text = text, color = Color.Black, fontSize = 14.sp, textAlign = TextAlign.Center, overflow = TextOverflow.Ellipsis) }
    }
}

@Composable
fun MenuCharBadge(index: Int = 4) {
    Column(
        modifier = Modifier
            .background(color = Color.Unspecified, shape = RectangleShape)
            .padding(0.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This 40dp spacer matches the padded icon block of MenuViewWithOptions, so this column
        // lines up with real tiles in the same row.
        Spacer(modifier = Modifier.padding(0.dp).size(40.dp))
        Spacer(modifier = Modifier.padding(vertical = 2.dp))
        // Shows the index followed by a fixed character, using the same text style as the tile's
        // name lines.
        Text(text = "$index一", color = Color.Unspecified, fontSize = 14.sp, textAlign = TextAlign.Center, overflow = TextOverflow.Ellipsis)
    }
}

@Composable
fun MenuItemRow(menu: MenuBean, onClick: (MenuBean) -> Unit = {}) {
    Row(
        modifier = Modifier
            .padding(start = 20.dp)
            .fillMaxWidth()
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) { onClick(menu) },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(painter = rememberAsyncImagePainter(ImageRequest.Builder(LocalContext.current).data(menu.webIcon).crossfade(true).build()), contentDescription = null, modifier = Modifier.size(32.dp), contentScale = ContentScale.Crop)
        Spacer(modifier = Modifier.padding(horizontal = 7.dp))
        // weight(1f) gives the text column all remaining width, which pushes the arrow image to
        // the far right edge.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = menu.menuName, color = Color.Black, fontSize = 14.sp, fontWeight = FontWeight.Bold)
            Spacer(modifier = Modifier.padding(vertical = 5.dp))
            Text(text = menu.description.toString(), fontSize = 12.sp, color = Color(0xFF999999), fontWeight = FontWeight.Bold)
        }
        // The arrow is a bundled mipmap resource loaded synchronously, unlike the network icons
        // loaded by Coil.
        Image(painter = painterResource(id = R.mipmap.hz_main_search_menu_right_arrow), contentDescription = null, modifier = Modifier.size(17.dp), contentScale = ContentScale.Crop)
    }
}
