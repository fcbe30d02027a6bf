/*
 * Composable menu items built from a MenuBean: the icon is loaded from menu.webIcon through Coil
 * and shown with the menu name and sometimes its description. MenuView and CommonMenuView each
 * break the name into stacked lines of textLegth chars, using a LaunchedEffect that writes to
 * remembered state, so the first frame shows no name text and the lines appear on the next
 * recomposition. NullMenuView fills an empty grid cell with the same outer size. BigPageMenuView
 * and SearchPageMenuView lay the icon and text out in a row for larger or search-result lists.
 */
package com.wy.gxyibaoapplication.compose_ui.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.utli.CommonUtils
import kotlin.math.ceil

/**
 * Grid item: 24dp icon in a shape chosen by the caller, with the name wrapped every textLegth
 * chars; a tap passes the same menu back to clicked.
 */
@Composable
fun MenuView(menu: MenuBean, imgShape: Shape = RectangleShape, imgModifier: Modifier = Modifier, textLegth: Int = 4, clicked: (MenuBean) -> Unit = {}) {
    // Holds the split name lines; the list is empty until the effect below has run once.
    val menuNameList = remember {
        mutableStateOf<List<String>>(emptyList())
    }
    // Keyed on the name and textLegth, so the name is split again whenever either of them
    // changes.
    LaunchedEffect(menu.menuName, textLegth) {
        val maxLength = menu.menuName.length //文本总长度
        // Worked case: a 10-char name with textLegth 4 gives ceil(10 / 4.0) = 3 pages, cut as
        // [0,4), [4,8) and [8,10). An empty name gives 0 pages and so no text rows.
        val maxPage = ceil(maxLength / textLegth.toDouble()).toInt() //总页数
        val tempNameList = mutableListOf<String>() //开辟临时容器
        for (page in 0 until maxPage) {
            val startIndex = page * textLegth //子串的开始索引
            var endIndex = textLegth * (page + 1)  //子串的结束索引
            // Only the last page can run past the end, and clamping it keeps substring from
            // throwing.
            if(endIndex > maxLength){
                endIndex = maxLength
            }
            val itemMenuName: String = menu.menuName.substring(startIndex, endIndex) //根据索引截取子串
            tempNameList.add(itemMenuName)
        }
        // The list is built locally and then assigned once, so only one recomposition follows.
        menuNameList.value = tempNameList

    }
    // With indication null a tap shows no ripple, and the remembered interaction source stays the
    // same across recompositions.
    Column(
        modifier = Modifier
            .padding(0.dp)
            .clickable(
                interactionSource = remember(::MutableInteractionSource),
                indication = null
            ) { clicked.invoke(menu) }, verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // No placeholder or error painter is given, so the icon area stays blank while loading or
        // if the load fails.
        val painter =
            rememberAsyncImagePainter(
                ImageRequest
                    .Builder(LocalContext.current)
                    .data(menu.webIcon)
                    .apply { crossfade(true) }
                    .build()
            )

        Surface(
            shape = imgShape
        ) {

            // The padding is applied before the size, so the 8dp sits around a 24dp image and the
            // icon takes 40dp in all.
            Image(
                painter = painter, contentDescription = null, modifier = imgModifier
                    .padding(8.dp)
                    .size(24.dp),
                contentScale = ContentScale.Crop
            )
        }

        //文本
        Spacer(modifier = Modifier.padding(horizontal = 0.dp, vertical = 2.dp))

        // Each chunk is its own centred Text, so the name stacks in lines of at most textLegth
        // chars.
        for (item in menuNameList.value) {
            Text(
                text = item,
                color = Color.Black,
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis
            )
        }


    }
}

/**
 * Filler cell with no click handling; white text on a white background reserves room without
 * showing anything.
 */
@Composable
fun NullMenuView(textLegth: Int = 4) {
    Column(
        modifier = Modifier
            .background(color = Color.White, shape = RectangleShape)
            .padding(0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The 40dp spacer matches the 40dp icon area of CommonMenuView (and MenuView's 24dp plus
        // padding).
        Spacer(
            modifier = Modifier
                .padding(0.dp)
                .size(40.dp)
        )

        //文本
        Spacer(modifier = Modifier.padding(horizontal = 0.dp, vertical = 2.dp))

        //空白文版适配长度
        val spaceNameText = "一".repeat(textLegth)

        // The character is repeated textLegth times so the filler is one line as wide as a full
        // name line; a name that runs to a second line in a real item makes that item taller than
        // this one.
        Text(
            text = spaceNameText,
            color = Color.White,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis
        )

    }
}

/**
 * Large row layout with a 68dp icon, the name, and the description in grey beneath it; it takes no
 * click callback.
 */
@Composable
fun BigPageMenuView(menu: MenuBean) {
    Row(
        modifier = Modifier
            .padding(horizontal = 12.dp, vertical = 15.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        val painter =
            rememberAsyncImagePainter(
                ImageRequest
                    .Builder(LocalContext.current)
                    .data(menu.webIcon)
                    .apply { crossfade(true) }
                    .build()
            )
        Image(
            painter = painter, contentDescription = null, modifier = Modifier
                .size(68.dp), contentScale = ContentScale.Crop
        )

        Column(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = menu.menuName,
                color = Color.Black,
                fontSize = 26.sp,
            )

            Spacer(modifier = Modifier.padding(vertical = 1.5.dp))

            // description goes through toString(), so whatever object it holds is shown as its
            // string form.
            Text(
                text = menu.description.toString(),
                color = Color(0xFF999999),
                fontSize = 18.sp,
            )
        }
    }
}

/**
 * Search-result row that reports taps to clicked without a ripple, and ends with a fixed arrow
 * image.
 */
@Composable
fun SearchPageMenuView(menu: MenuBean, clicked: (MenuBean) -> Unit = {},) {
    Row(
        modifier = Modifier
            .padding(start = 20.dp)
            .fillMaxWidth()
            .clickable(
                interactionSource = remember(::MutableInteractionSource),
                indication = null
            ){clicked.invoke(menu)},
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        val painter =
            rememberAsyncImagePainter(
                ImageRequest
                    .Builder(LocalContext.current)
                    .data(menu.webIcon)
                    .apply { crossfade(true) }
                    .build()
            )
        Image(
            painter = painter, contentDescription = null, modifier = Modifier
                .size(32.dp), contentScale = ContentScale.Crop
        )

        Spacer(modifier = Modifier.padding(horizontal = 7.dp))

        // weight(1f) lets the text column take all the width the icon and arrow leave, which keeps
        // the arrow at the right edge.
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

            Text(
                text = menu.menuName,
                color = Color.Black,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )

            Spacer(modifier = Modifier.padding(vertical = 5.dp))

            Text(
                text = menu.description.toString(),
                color = Color(0xFF999999),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold
            )

        }


        //右箭头
        Image(
            painter = painterResource(id = R.mipmap.hz_main_search_menu_right_arrow),
            contentDescription = null, modifier = Modifier
                .size(17.dp)
                , contentScale = ContentScale.Crop
        )
    }
}


/**
 * Same layout and name split as MenuView, but with a 40dp icon, a local fallback image and click
 * filtering.
 */
@Composable
fun CommonMenuView(
    menu: MenuBean,
    imgShape: Shape = RectangleShape,
    imgModifier: Modifier = Modifier,
    textLegth: Int = 4,
    onClick: (MenuBean) -> Unit = {}    //菜单点击回调
) {
    val menuNameList = remember {
        mutableStateOf<List<String>>(emptyList())
    }
    // Same split as in MenuView, redone whenever the name or textLegth changes.
    LaunchedEffect(menu.menuName, textLegth) {
        val maxLength = menu.menuName.length //文本总长度
        val maxPage = ceil(maxLength / textLegth.toDouble()).toInt() //总页数
        val tempNameList = mutableListOf<String>() //开辟临时容器
        for (page in 0 until maxPage) {
            val startIndex = page * textLegth //子串的开始索引
            var endIndex = textLegth * (page + 1)  //子串的结束索引
            if(endIndex > maxLength){
                endIndex = maxLength
            }
            val itemMenuName: String = menu.menuName.substring(startIndex, endIndex) //根据索引截取子串
            tempNameList.add(itemMenuName)
        }
        menuNameList.value = tempNameList

    }
    Column(
        modifier = Modifier
            .padding(0.dp)
            .clickable(
                interactionSource = remember(::MutableInteractionSource),
                indication = null
            ) {
                // onClick runs only when CommonUtils.isFastClick() returns false, so a tap that
                // helper rejects is dropped.
                if (!CommonUtils.isFastClick()) {
                    onClick.invoke(menu) //菜单点击时间回调
                }
            }, verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // menu.resouceID is used as the placeholder, error and fallback painter, so the local icon
        // shows while loading, when loading fails and when webIcon gives no data.
        val painter =
            rememberAsyncImagePainter(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(menu.webIcon)
                    .crossfade(true)
                    .build(), //网络img
                placeholder = painterResource(id = menu.resouceID), //本地加载中图标
                error = painterResource(id = menu.resouceID), //本地加载失败图标
                fallback = painterResource(id = menu.resouceID), //本地加载空图标
                contentScale = ContentScale.Crop

            )
        Surface(
            shape = imgShape
        ) {

            // There is no inner padding here, so the image fills the full 40dp inside imgShape.
            Image(
                painter = painter, contentDescription = null,
                modifier = imgModifier
                    .padding(0.dp)
                    .size(40.dp),
                contentScale = ContentScale.Crop
            )
        }

        //文本
        Spacer(modifier = Modifier.padding(horizontal = 0.dp, vertical = 2.dp))

        // The name lines are rendered the same way as in MenuView, and there are none until the
        // effect has filled the list.
        for (item in menuNameList.value) {
            Text(
                text = item,
                color = Color.Black,
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis
            )
        }


    }
}
