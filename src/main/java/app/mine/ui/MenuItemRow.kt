/*
 * Draws a menu tile as a centered column: a 28 dp icon, a gap, then the name in up to two centered
 * lines. Coil loads the icon from menuItem.webIcon with a crossfade and shows the local resouceID
 * drawable while loading, on error, and when the data is null. The padding is chosen from menu's
 * name, while the icon and label come from menuItem.
 */
package app.mine.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.material.Text
import com.wy.gxyibaoapplication.bean.MenuBean
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import displayutil.f0_2

private class MenuItemRow(
    private val menu: MenuBean,
    private val menuItem: MenuBean
) {
    @Composable
    operator fun invoke() {
        // 名称较长时减小水平内边距
        val horizontalPadding = if (menu.menuName.length < 9) 12f else 6.5f
        // The padding depends on the length of menu.menuName: an 8-character name gets 12 dp on
        // each side, and a 9-character name gets 6.5 dp. Vertical padding is 12 dp in both cases.
        Column (
            modifier = Modifier
                .padding(horizontal = horizontalPadding.dp, vertical = 12.dp),
            horizontalAlignment = Alignment.CenterHorizontally // 水平居中
        ) {
            val imageRequest = ImageRequest.Builder(LocalContext.current)
                .data(menuItem.webIcon)
                .crossfade(true)
                .build()
            // 加载中、加载失败和无图时都显示本地图标
            val painter = rememberAsyncImagePainter(
                model = imageRequest,
                placeholder = painterResource(menuItem.resouceID),
                error = painterResource(menuItem.resouceID),
                fallback = painterResource(menuItem.resouceID),
                contentScale = ContentScale.Crop
            )
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .padding(0.dp)
                    .size(28.dp),
                contentScale = ContentScale.Crop
            )
            // Padding on an empty Spacer gives it 12 dp of height, 6 dp above and 6 dp below.
            Spacer(modifier = Modifier.padding(vertical = 6.dp))
            // toString() turns a null name into the text "null", which the check below maps to an
            // empty label. The match is case-sensitive, so "Null" would still be shown.
            val menuName = menuItem?.menuName.toString().let {
                if (it.equals("null") || it.equals("NULL")) "" else it
            }
            // 最多两行，超出部分省略
            Text(
                text = menuName,
                fontSize = 12.sp,
                color = Color(f0_2.b.toULong()),
                textAlign = TextAlign.Center, // 文本居中
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
    }
}
