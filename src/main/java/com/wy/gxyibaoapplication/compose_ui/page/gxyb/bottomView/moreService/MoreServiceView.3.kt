package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.compose_ui.util.noRippleClickable
import kotlin.math.ceil

// A menu tile that draws an icon and its name split into lines of textLegth characters,
// with an add badge in edit mode.
@Composable
private fun YbMenuItem(
    isEditModel: Boolean,
    menu: MenuBean,
    imgShape: Shape = RectangleShape,
    imgModifier: Modifier = Modifier,
    textLegth: Int = 4,
    onClick: (MenuBean) -> Unit = {},
) {
    val menuNameList = remember { mutableStateOf(listOf<String>()) }
    // Keyed on Unit, so this runs once while the tile stays composed. A later change to
    // menu.menuName is not re-split, and the first frame shows no text.
    LaunchedEffect(Unit) {
        val length = menu.menuName.length
        // Splits the name into lines of textLegth characters, so line breaks depend on character
        // count, not width. For example, 6 characters with textLegth 4 gives 2 lines of 4 and 2.
        // An empty name gives no lines. Expects textLegth > 0.
        val num =
            ceil(length.toDouble().div(textLegth)).toInt()
        val list = mutableListOf<String>()
        for (index in 0..<num) {
            val start = textLegth * index
            var end = textLegth * (index + 1)
            // Clamps the last line to the name's end, so it may be shorter than textLegth.
            if (end > length) end = length
            val substring =
                menu.menuName.substring(
                    startIndex = start,
                    endIndex = end
                )
            list.add(substring)
        }
        menuNameList.value = list
    }
    Box(
        modifier = Modifier.noRippleClickable {
            onClick(menu)
        },
        contentAlignment = Alignment.TopEnd
    ) {
        Column(Modifier.padding(0.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            val context = LocalContext.current
            // The local resource shows while loading, on failure, and when webIcon is null.
            val painter =
                rememberAsyncImagePainter(
                    model = ImageRequest.Builder(context)
                        .data(menu.webIcon)
                        .crossfade(true)
                        .build(),
                    placeholder = painterResource(id = menu.resouceID),
                    error = painterResource(id = menu.resouceID),
                    fallback = painterResource(id = menu.resouceID),
                    contentScale = ContentScale.Crop
                )
            Surface(
                shape = imgShape,
                modifier = Modifier,
            ) {
                androidx.compose.foundation.Image(
                    painter = painter,
                    modifier = imgModifier
                        .padding(0.dp)
                        .size(40.dp, 40.dp),
                    contentDescription = null,
                    contentScale = ContentScale.Crop
                )
            }

            Spacer(modifier = Modifier.padding(vertical = 2.dp))

            menuNameList.value.forEach {
                Text(
                    text = it,
                    color = Color.Black,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
        // Drawn after the Column, so the badge sits on top of the icon at the Box's top-end
        // corner.
        if(isEditModel){
            Image(
                painter = painterResource(id = R.mipmap.icon_moreserver_add),
                modifier = imgModifier
                    .padding(0.dp)
                    .size(15.dp, 15.dp),
                contentDescription = null,
                contentScale = ContentScale.Crop
            )
        }
    }
}
