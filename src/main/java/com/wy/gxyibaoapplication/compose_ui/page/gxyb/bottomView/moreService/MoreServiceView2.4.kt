package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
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
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.compose_ui.util.noRippleClickable

@Composable
private fun myServiceMenuItem(
    bean: MenuBean?,
    isEditModel:Boolean,
    onClick: (MenuBean) -> Unit = {}
) {
    // A null bean renders nothing, and no click handler is attached.
    bean?.let {
        val shape =RoundedCornerShape(0.dp)

        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp, vertical = 0.dp)
                .noRippleClickable {
                    onClick(bean)
                },
            shape = shape,
            backgroundColor = Color(0xFFFFFFFF),
            elevation = 0.dp
        ) {
            // The list starts empty, so the first frame shows only the icon until the effect fills
            // it in.
            val texts =  remember { mutableStateOf(listOf<String>()) }
            // Keyed on Unit, so this runs once when the item first enters composition. A later
            // change to the bean's code does not reset or refresh the label.
            LaunchedEffect(key1 = Unit) {

                // Here `it` is the MenuBean from the outer let, not a lambda parameter of
                // LaunchedEffect. Only the "moreservice" item gets a caption, and other items show
                // no text.
                if (it.code == "moreservice") {
                    texts.value =
                        listOf("更多服务")
                }
            }
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.padding(start = 2.dp,
                    top = 0.dp,
                    end = 2.dp,
                    bottom = 0.dp)
            ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // TopEnd places the 15dp delete badge over the top-right corner of the 30dp
                    // icon.
                    Box(
                        contentAlignment = Alignment.TopEnd,
                    ) {
                        // The same loading icon is used while loading, on error, and when webIcon
                        // is null, so a broken or missing URL looks like a pending one.
                        val painter = rememberAsyncImagePainter(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(it.webIcon)    // 网络图片 URL
                                .crossfade(true)           // 启用淡入动画
                                .build(),
                            placeholder = painterResource(R.mipmap.icon_menu_loading),
                            error = painterResource(R.mipmap.icon_menu_loading),
                            fallback = painterResource(R.mipmap.icon_menu_loading),
                            contentScale = ContentScale.Crop
                        )

                        // 显示加载的图片
                        Image(
                            painter = painter,
                            contentDescription = null,
                            modifier = Modifier
                                .padding(0.dp)
                                .size(30.dp),
                            contentScale = ContentScale.Crop
                        )

                        // The badge has no click handler of its own, so taps still reach the
                        // card's onClick with the whole bean.
                        if(isEditModel){
                            Image(
                                painter = painterResource(R.mipmap.commit_file_delete),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(0.dp)
                                    .size(15.dp),
                                contentScale = ContentScale.Crop
                            )
                        }

                    }
                }
                Spacer(modifier = Modifier.padding(vertical = 2.dp))
                // Here `it` is each caption string.
                texts.value.forEach {
                    Text(
                        text = it,
                        color = Color(0xFF999999),
                        fontSize = 10.sp,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
        }
    }
}
