package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.google.accompanist.permissions.MultiplePermissionsState
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.AreaMenuBean2
import com.wy.gxyibaoapplication.compose_ui.util.noRippleClickable
import com.wy.gxyibaoapplication.config.YiBaoServerConfig

@Composable
fun Menu2Item(
    bean:AreaMenuBean2,
    controller: NavHostController,
    model:MoreServiceViewModel,
    isEditModel:Boolean,
    isRefresh:Boolean,
    multiplePermissionsState:MultiplePermissionsState,
    showBottomView:Boolean = false
){
    // A null or empty children list shows the group title with a "no service" line. The loop below
    // then draws nothing, because forEachIndexed does not run on an empty list and the safe call
    // skips it on null.
    if(bean.children == null || bean.children!!.size == 0){
        Column(
            Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val s = "暂无服务"
            // toString() turns a null name into "null", so both spellings are mapped to an empty
            // title instead of being shown.
            val menuName = bean.menuName.toString()
            Text(
                text = if(menuName == "null" || menuName == "NULL") "" else menuName,
                color = Color.Black,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = s,
                modifier = Modifier
                    .fillMaxWidth(),
                color = Color.Gray,
                fontSize = 13.sp,
                textAlign = TextAlign.Center
            )
        }
    }
    bean.children?.forEachIndexed { index, areaMenuBean2 ->
        Box {
            // The flag is remembered per child position in the loop and starts false. While it is
            // false, the badge shows the add icon.
            var isExitEditData by remember { mutableStateOf(false) }
            // Keyed on isRefresh, so toggling that flag re-runs the lookup and recomputes whether
            // this child is already in the edit data.
            LaunchedEffect(isRefresh) {
                val caiDanByWebServer = YiBaoServerConfig.getCaiDanByWebServer(
                    areaMenuBean2,
                    "${areaMenuBean2.imgBasePath}${areaMenuBean2.icon}",
                    "${areaMenuBean2.imgBasePath}${areaMenuBean2.homeIcon}"
                )
                // If no matching menu is found, the earlier flag value is kept rather than reset.
                if(caiDanByWebServer == null)
                    return@LaunchedEffect
                isExitEditData = model.isExitEditData(caiDanByWebServer)
            }

            Column(
                Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Column(
                    Modifier
                        .fillMaxWidth()
                        .noRippleClickable {
                            // The click receives the flag's value at the moment of the tap, so a
                            // lookup still running passes the previous result.
                            menuItemClick(
                                areaMenuBean2,isEditModel,model,multiplePermissionsState,controller,isExitEditData
                            )
                        },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The group title is drawn only above the first child, so each group shows its
                    // name once.
                    if(index == 0){
                        // Vertical padding on a Spacer counts on both sides, so 6.dp gives a 12dp
                        // gap.
                        Spacer(modifier = Modifier.padding(vertical = 6.dp))
                        val parentMenuName = bean.menuName.toString()
                        Text(
                            text = if(parentMenuName == "null" || parentMenuName == "NULL") "" else parentMenuName,
                            color = Color.Black,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold
                        )
                        Spacer(modifier = Modifier.padding(vertical = 6.dp))
                    }
                    // 5.dp here and after the row gives 10dp above and 10dp below each item, 20dp
                    // between consecutive rows.
                    Spacer(modifier = Modifier.padding(vertical = 5.dp))

                    Row(
                        Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // TopEnd alignment places the 15dp edit badge over the top-right corner of
                        // the 35dp icon.
                        Box(
                            contentAlignment = Alignment.TopEnd
                        ) {
                            // The same loading icon is used for placeholder, error and fallback,
                            // so a bad or failed URL still shows an icon.
                            val painter = rememberAsyncImagePainter(
                                ImageRequest.Builder(LocalContext.current)
                                    .data("${areaMenuBean2.imgBasePath}${areaMenuBean2.icon}")
                                    .crossfade(true)
                                    .build(),
                                placeholder = painterResource(R.mipmap.icon_menu_loading),
                                error = painterResource(R.mipmap.icon_menu_loading),
                                fallback = painterResource(R.mipmap.icon_menu_loading),
                                contentScale = ContentScale.Crop,
                            )
                            Image(
                                painter,
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(0.dp)
                                    .size(35.dp),
                                contentScale = ContentScale.Crop,
                            )
                            // Badges appear only in edit mode: delete when the item is already in
                            // the edit data, add otherwise.
                            if(isEditModel){
                                if(isExitEditData){
                                    Image(
                                        painterResource(R.mipmap.commit_file_delete),
                                        contentDescription = null,
                                        modifier = Modifier
                                            .padding(0.dp)
                                            .size(15.dp),
                                        contentScale = ContentScale.Crop,
                                    )
                                } else {
                                    Image(
                                        painterResource(R.mipmap.icon_moreserver_add),
                                        contentDescription = null,
                                        modifier = Modifier
                                            .padding(0.dp)
                                            .size(15.dp),
                                        contentScale = ContentScale.Crop,
                                    )
                                }
                            }
                        }
                        Spacer(modifier = Modifier.padding(horizontal = 8.dp))
                        Text(
                            text = areaMenuBean2.menuName.toString(),
                            color = Color.Black,
                            fontSize = 13.sp,
                        )
                    }
                    Spacer(modifier = Modifier.padding(vertical = 5.dp))
                }
                if(showBottomView){
                    // The non-null assertion holds because this runs inside the loop over the same
                    // non-null children. The 200.dp padding yields a 400dp tappable gap after the
                    // last item.
                    if(index == (bean.children!!.size - 1)){
                        // extra blank space below the last item
                        Spacer(modifier = Modifier.noRippleClickable { menuSpacerClick() }.padding(vertical = 200.dp))
                    }
                }
            }
        }
    }
}
