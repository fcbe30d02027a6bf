/*
 * Draws the recommended-services card of the more-service screen with Jetpack Compose. hotService
 * reads the view model's cityMenuHotList flow as Compose state. When that list has items it hands
 * them to MenuGridLayout, and when the list is null or empty it shows a gray hint instead. Tapping
 * a grid item navigates through the NavHostController using that item's target. hotMenuItem draws
 * one tile, loading the web icon with Coil and using the bean's local drawable resource as a
 * fallback.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.util.notFastClickable
import com.wy.gxyibaoapplication.compose_ui.widgets.MenuGridLayout

/*
 * Recommended-services card on the more-service screen, showing a grid of
 * menu items or an empty hint.
 */
@Composable
fun hotService(control: NavHostController, model: GxybMainViewModel) {
    // collectAsState subscribes to the view model's flow and returns a State, so reading value
    // below makes this card recompose whenever a new list is published.
    val cityMenuHotList = model.cityMenuHotList.collectAsState()
    Card(
        shape = RoundedCornerShape(8.dp), modifier = Modifier
            .fillMaxWidth()
            .padding(0.dp, 0.dp), elevation = 3.dp, backgroundColor = Color(0xffffffff)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp, 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    "推荐服务",
                    color = Color.Black,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            // The vertical padding on both sides gives the spacer 14 dp of height, which separates
            // the title from the grid or the hint.
            Spacer(modifier = Modifier.padding(0.dp, 7.dp))

            // A missing list and an empty list both show the empty hint
            val hotList = cityMenuHotList.value
            if (hotList != null && hotList.size > 0) {
                // The data is laid out in three columns. Modifier.weight comes from the enclosing
                // ColumnScope, so this call only compiles while it stays inside the Column.
                MenuGridLayout(
                    data = hotList,
                    spanCount = 3,
                    modifier = Modifier.weight(1f),
                    subtitle = {
                        Icon(
                            Icons.Default.KeyboardArrowRight,
                            "",
                            tint = Color.Gray,
                            modifier = Modifier.size(15.dp)
                        )
                    },
                    itemClick = { menu, _ ->
                        menu.target?.let {
                            // Items whose target is null do nothing when tapped. A non-null target
                            // is passed to navigate unchanged as the route.
                            control.navigate(it)
                        }
                    }
                )
            } else {
                // The fixed 80 dp height keeps the card from collapsing to just its title when
                // there are no services.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(80.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "暂无服务",
                        color = Color.Gray,
                        fontSize = 12.sp,
                        modifier = Modifier
                    )
                }
            }
        }
    }

}

/**
 * 热门服务菜单item
 * @param bean MenuBean?
 */
@Composable
private fun hotMenuItem(
    bean: MenuBean?,
    index: Int,
    onClick: () -> Unit = {}
) {
    // A null bean renders nothing and returns early, so the code below can dereference bean
    // without null checks.
    if(bean==null) {
        return
    }
    // The tile has no corners and no elevation, so on the light gray background it reads as a flat
    // cell. Clicks are routed through notFastClickable, which wraps onClick.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(0.dp, 0.dp)
            .notFastClickable { onClick() },
        shape = RoundedCornerShape(0.dp),
        backgroundColor = Color(0xFFF4F6FA),
        elevation = 0.dp
    ) {
        Column(
            modifier = Modifier.padding(start = 5.dp, top = 14.dp, end = 5.dp, bottom = 18.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The context is needed to build the Coil ImageRequest. The bean's resouceID drawable
            // is used as the placeholder while loading, as the image on a load error, and as the
            // fallback when webIcon is null, so the tile still shows an icon when the web icon is
            // missing.
            val context = LocalContext.current

            // 使用 rememberAsyncImagePainter 来加载网络图片
            val painter = rememberAsyncImagePainter(
                model = ImageRequest.Builder(context)
                    .data(bean.webIcon)  // 图片的网址
                    .crossfade(true)  // 可选：淡入效果
                    .build(),
                placeholder = painterResource(id = bean.resouceID), // 可选：加载图片时显示的占位符
                error =  painterResource(id = bean.resouceID),  // 可选：加载失败时显示的图片
                fallback =  painterResource(id = bean.resouceID), // 可选：当图片 URL 为 null 时显示的图片
                contentScale = ContentScale.Crop // 可选：设置图片的填充方式
            )

            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .padding(0.dp)
                    .size(40.dp),
                contentScale = ContentScale.Crop  // 裁剪模式（可选）
            )
            Spacer(modifier = Modifier.padding(horizontal = 2.dp))
            // The values null, "null" and "NULL" are shown as empty text, and any other value goes
            // through toString. For example, "NULL" gives "" and "Clinic" gives "Clinic". The name
            // is kept to one line and cut with an ellipsis.
            val menuName=if(bean.menuName==null||bean.menuName=="null"||bean.menuName=="NULL")  "" else bean.menuName.toString()
            Text(
                text = menuName,
                color = Color.Black,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )
            Spacer(modifier = Modifier.padding(horizontal = 3.dp))

            // The description uses the same null and literal-"null" handling as the name. Unlike
            // the name, it has no maxLines or softWrap limit, so long text wraps onto more lines.
            val description=if(bean.description==null||bean.description=="null"||bean.description=="NULL")  "" else bean.description.toString()
            Text(
                text = description,
                color = Color(0xFF999999),
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold
                )
        }
    }


}

// Writes a new value into the search text state of searchView.
private fun setSearchText(state: MutableState<String>, s: String) {
    // Assigning value makes every composable that reads this state recompose. The string is stored
    // as given, without trimming or checks.
    state.value = s
}
