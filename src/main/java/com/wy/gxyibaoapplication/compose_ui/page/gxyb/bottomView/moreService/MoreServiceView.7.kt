package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.compose_ui.util.noRippleClickable
import com.wy.gxyibaoapplication.config.YiBaoServerConfig

// Draws a single menu entry card, with its edit and delete icons.
@Composable
private fun myMenuItem(bean: MenuBean? = null, index: Int, isEditModel: Boolean = false, onClick: (MenuBean) -> Unit = {}) {
    // A null bean draws an empty 32dp square, the same size as an icon, with no click handler.
    if (bean == null) {
        Box(modifier = Modifier.size(32.dp, 32.dp))
    }
    if (bean != null) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp, vertical = 0.dp)
                .noRippleClickable {
                    // onClick gets the bean whether or not edit mode is on.
                    onClick(bean)
                },
            shape = RoundedCornerShape(0.dp),
            backgroundColor = Color.White,
            elevation = 0.dp
        ) {
            Column(
                modifier = Modifier
                    .padding(start = 0.dp, end = 0.dp, top = 0.dp, bottom = 0.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                // The edit entry uses the bundled edit icon instead of loading webIcon, and it
                // never shows the delete badge.
                if (bean.menuEnum == YiBaoServerConfig.YiBaoMenuEnum.edit) {
                    Image(
                        painter = painterResource(id = R.mipmap.icon_moreservice_edit),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(0.dp)
                            .size(32.dp, 32.dp),
                        contentScale = ContentScale.Crop
                    )
                } else {
                    // TopEnd places the 15dp delete badge over the top-right corner of the 32dp
                    // icon.
                    Box(contentAlignment = Alignment.TopEnd) {
                        // Placeholder, error and fallback all use the loading icon, so a failed
                        // load or a null webIcon keeps showing it.
                        Image(
                            painter = rememberAsyncImagePainter(
                                model = ImageRequest.Builder(LocalContext.current)
                                    .data(bean.webIcon)
                                    .crossfade(true)
                                    .build(),
                                placeholder = painterResource(id = R.mipmap.icon_menu_loading),
                                error = painterResource(id = R.mipmap.icon_menu_loading),
                                fallback = painterResource(id = R.mipmap.icon_menu_loading),
                                contentScale = ContentScale.Crop
                            ),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(0.dp)
                                .size(32.dp, 32.dp),
                            contentScale = ContentScale.Crop
                        )

                        // The badge has no click handler of its own, so a tap anywhere on the
                        // card, badge included, goes to onClick.
                        if (isEditModel) {
                            Image(
                                painter = painterResource(id = R.mipmap.commit_file_delete),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(0.dp)
                                    .size(15.dp, 15.dp),
                                contentScale = ContentScale.Crop
                            )
                        }
                    }
                }
                // Only the edit entry has a text label; other entries show just their icon.
                if (bean.menuEnum == YiBaoServerConfig.YiBaoMenuEnum.edit) {
                    Spacer(modifier = Modifier.padding(horizontal = 2.dp))
                    Text(
                        text = "编辑",
                        fontSize = 12.sp,
                        color = Color(0xFF999999)
                    )
                }
            }
        }
    }
}
