/*
 * Draws one menu cell: a 30dp icon, an optional delete badge, and the name below it split into
 * several short lines. The icon comes from webMenu.webIcon through Coil, and the same loading
 * image is used as placeholder, error and fallback. The name lines live in a MutableState. That
 * state is handed to SplitMenuNameCoroutine together with menu, and whatever list the coroutine
 * stores there is drawn one Text per entry. Until the coroutine stores a list, the state holds an
 * empty list and no name text appears.
 */
package app.moreservice

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import com.beltadex.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.MenuBean
import kotlin.jvm.internal.Ref

/**
 * A plain holder of three values. Rendering happens through the composable invoke operator, so an
 * instance is called like a function inside a composition.
 */
class MenuItemContent {
    val menu: MenuBean
    val webMenu: MenuBean
    val showDelete: Boolean

    constructor(menu: MenuBean, webMenu: MenuBean, showDelete: Boolean) {
        this.menu = menu
        this.webMenu = webMenu
        this.showDelete = showDelete
    }

    @Composable
    operator fun invoke() {
        // 与协程共享的名称列表状态
        val names = Ref.ObjectRef<MutableState<List<String>>>()
        // remember keeps the same MutableState across recompositions. Without it, every
        // recomposition would create a new empty list and drop whatever the coroutine had stored.
        names.element = remember {
            mutableStateOf(emptyList<String>())
        }
        // With Unit as the key, the effect starts once when the cell enters the composition and is
        // not restarted by recomposition. A later change to menu therefore does not split the name
        // again.
        LaunchedEffect(key1 = Unit, block = SplitMenuNameCoroutine(menu,names))
        Column(
            modifier = Modifier
                .padding(2.dp,0.dp, 2.dp, 0.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // 图标区域
                Box(
                    contentAlignment = Alignment.Center
                ) {
                    // Coil shows the placeholder while loading, the error image on failure, and
                    // the fallback when webIcon is null. All three use icon_menu_loading.
                    Image(
                        painter = rememberAsyncImagePainter(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(webMenu.webIcon)
                                .crossfade(true)
                                .build(),
                            placeholder = painterResource(id = R.mipmap.icon_menu_loading),
                            error = painterResource(id = R.mipmap.icon_menu_loading),
                            fallback = painterResource(id = R.mipmap.icon_menu_loading),
                            contentScale = ContentScale.Fit
                        ),
                        contentDescription = null,
                        contentScale = ContentScale.Fit,
                        modifier = Modifier
                            .padding(0.dp)
                            .size(30.dp)
                    )

                    // The 15dp delete image is placed in the same centred Box, so it is drawn over
                    // the middle of the 30dp icon.
                    if (showDelete) {
                        Image(
                            painter = painterResource(id = R.mipmap.commit_file_delete), // 自定义删除图标
                            contentDescription = null,
                            contentScale = ContentScale.Fit,
                            modifier = Modifier
                                .padding(0.dp)
                                .size(15.dp)
                        )
                    }
                }

                // The vertical padding on an empty Spacer gives a 4dp gap between the icon and the
                // name.
                Spacer(modifier = Modifier.padding(vertical = 2.dp))

                // Reading value here ties this composable to the state, so it redraws when the
                // coroutine replaces the list.
                names.element.value.forEach {
                    Text(
                        text = it,
                        textAlign = TextAlign.Center,
                        color = Color(0xFF999999),
                        fontSize = 10.sp,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
        }
    }
}
