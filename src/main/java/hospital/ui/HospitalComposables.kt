/*
 * Builds a scrolling hospital detail screen in Jetpack Compose from one HospitalInfo value: a
 * header with image, level badge, name, address, phone and tags, then a row of service menu items,
 * then an introduction card. RecommendHospitalScreen composes HospitalInfoCard, DepartmentList and
 * HospitalIntroSection in that order, and DepartmentList draws one ServiceMenuItem per service.
 * Remote images come from joining the hospital's imageBaseUrl with a relative path and are loaded
 * by Coil, with a local image while loading or on failure. Tapping the address first checks
 * location and storage permissions and only passes the hospital to MapLauncher once all of them
 * are granted.
 */
package hospital.ui

import android.graphics.ColorMatrixColorFilter
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asComposeColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.beltadex.gxyibaoapplication.R
import com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital.RecommondHosViewModel
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel
import com.wy.gxyibaoapplication.compose_ui.widgets.converPermissons2List
import app.webview.TagItem
import app.util2.HosLevelUtil

/**
 * 荐医页面：医院信息、服务菜单与医院介绍
 */
@Composable
fun RecommendHospitalScreen(
    navCtrl: NavController,
    hosBean: HospitalInfo?,
    viewModel: RecommondHosViewModel = viewModel(),
    hzViewModel: HZActivityViewModel
) {
    // Created before the null check, so the remembered scroll position is kept even while hosBean
    // is briefly null.
    val scrollState = rememberScrollState()
    // 有医院信息时才显示详情
    if (hosBean != null) {
        // The whole column scrolls as one piece, so the header, menu and introduction move
        // together; none of it is composed lazily.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .background(Color(0xFFF6F6F6))
        ) {
            // 医院基本信息卡片
            HospitalInfoCard(hosBean = hosBean)

            // 服务菜单
            DepartmentList(hosBean = hosBean, navCtrl = navCtrl)

            // 有医院简介时显示医院介绍
            if (hosBean.introduction.isNotEmpty()) {
                // An empty Spacer with only vertical padding makes a gap twice the padding: 7.5 dp
                // above plus 7.5 dp below gives 15 dp.
                Spacer(
                    modifier = Modifier.padding(vertical = 7.5.dp)
                )
                HospitalIntroSection(hosBean = hosBean)
            }
        }
    }
}

/**
 * 服务菜单项；状态不为 "0" 的服务显示为灰色并标注即将上线
 */
@Composable
fun ServiceMenuItem(
    baseUrl: String,
    item: ServiceItem?,
    index: Int,
    onClick: () -> Unit = {}
) {
    // A null item draws nothing and takes no space in the parent row.
    if (item != null) {
        Column(
            modifier = Modifier
                .composed {
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // Taps are passed on only for status "0"; any other status value swallows
                        // the tap, so inactive services do not respond.
                        if (item.status == "0") {
                            onClick()
                        }
                    }
                }
                .padding(horizontal = 3.dp, vertical = 5.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // One painter serves both branches. The URL is plain string concatenation, so baseUrl
            // "img/" and icon "a.png" give "img/a.png". The placeholder, error and fallback images
            // are all the loading icon, so a failed load keeps showing it.
            val painter = rememberAsyncImagePainter(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(baseUrl + item.icon)
                    .crossfade(true)
                    .build(),
                placeholder = painterResource(R.mipmap.icon_menu_loading),
                error = painterResource(R.mipmap.icon_menu_loading),
                fallback = painterResource(R.mipmap.icon_menu_loading),
                contentScale = ContentScale.Crop
            )
            if (item.status == "0") {
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(0.dp)
                        .size(28.dp, 28.dp),
                    contentScale = ContentScale.Crop
                )
                Spacer(
                    modifier = Modifier.padding(vertical = 6.dp)
                )
                // toString turns a null name into "null", so a missing name, like a literal "null"
                // or "NULL", is shown as empty text.
                val name = item.name.toString()
                Text(
                    text = if (name == "null" || name == "NULL") "" else name,
                    color = Color.Black,
                    fontSize = 13.sp
                )
            } else {
                // 灰度滤镜
                val grayFilter = ColorMatrixColorFilter(
                    floatArrayOf(
                        0.33f, 0.33f, 0.33f, 0.0f, 0.0f,
                        0.33f, 0.33f, 0.33f, 0.0f, 0.0f,
                        0.33f, 0.33f, 0.33f, 0.0f, 0.0f,
                        0.0f, 0.0f, 0.0f, 1.0f, 0.0f
                    )
                ).asComposeColorFilter()
                // The color matrix sets each of R, G and B to 0.33 times the sum of the three and
                // keeps alpha, so the icon turns gray; a pure red pixel (255, 0, 0) becomes about
                // (84, 84, 84).
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(0.dp)
                        .size(28.dp, 28.dp),
                    contentScale = ContentScale.Crop,
                    colorFilter = grayFilter
                )
                Spacer(
                    modifier = Modifier.padding(vertical = 6.dp)
                )
                // Same name handling as the active branch: null, "null" and "NULL" show as empty
                // text.
                val name = item.name.toString()
                Text(
                    text = if (name == "null" || name == "NULL") "" else name,
                    color = Color.Black,
                    fontSize = 13.sp
                )
                Spacer(
                    modifier = Modifier.padding(vertical = 1.5.dp)
                )
                // Only inactive services get this smaller gray note under the name, which makes
                // them taller than active items in the same row.
                Text(
                    text = "(即将上线)",
                    color = Color(0xFF999999),
                    fontSize = 11.sp
                )
            }
        }
    }
}

/**
 * 医院基本信息卡片
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun HospitalInfoCard(
    hosBean: HospitalInfo
) {
    // Every child is centred horizontally, and the 15 dp top and bottom padding separates the
    // header from the screen edge and from the service card below.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 15.dp, bottom = 15.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // 医院图片
        Box {
            // The image URL is imageBaseUrl followed by imagePath. The default hospital picture
            // covers loading, error and a null model.
            val painter = rememberAsyncImagePainter(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(hosBean.imageBaseUrl + hosBean.imagePath)
                    .crossfade(true)
                    .build(),
                placeholder = painterResource(R.mipmap.yiyuandefo),
                error = painterResource(R.mipmap.yiyuandefo),
                fallback = painterResource(R.mipmap.yiyuandefo),
                contentScale = ContentScale.Crop
            )
            // Border and clip both use CircleShape, so the 75 dp square image is shown as a circle
            // with a thin blue ring.
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .border(BorderStroke(0.7.dp, Color(0xFF326EE7)), CircleShape)
                    .clip(CircleShape)
                    .padding(0.dp)
                    .size(75.dp, 75.dp),
                contentScale = ContentScale.Crop
            )
        }
        Spacer(
            modifier = Modifier.padding(vertical = 5.dp)
        )
        // 等级
        Box(
            modifier = Modifier
                .background(Color(0xFFE5F3FF), RoundedCornerShape(8))
                .padding(start = 3.dp, top = 3.dp, end = 5.dp, bottom = 3.dp),
            contentAlignment = Alignment.Center
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A fixed local icon sits before the level text. Its 8.5 by 10 dp size is
                // independent of the text length.
                Image(
                    painter = painterResource(R.mipmap.icon_zq_hos_detail_level),
                    contentDescription = null,
                    modifier = Modifier.size(8.5.dp, 10.dp)
                )
                Spacer(
                    modifier = Modifier.padding(horizontal = 2.5.dp)
                )
                // The badge text comes from HosLevelUtil.levelName for the hospital's level, and
                // the Box around it sizes itself to that text.
                Text(
                    text = HosLevelUtil.levelName(hosBean.level),
                    color = Color(0xFF326EE7),
                    fontSize = 9.sp
                )
            }
        }

        Spacer(
            modifier = Modifier.padding(vertical = 5.dp)
        )

        // 医院名称
        Text(
            text = hosBean.name,
            color = Color(0xFF333333),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )

        // 打开地图前需要的权限
        val permissionsState = rememberMultiplePermissionsState(
            converPermissons2List(
                "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.READ_EXTERNAL_STORAGE"
            )
        )
        Spacer(
            modifier = Modifier.padding(vertical = 5.dp)
        )

        // 地址行，点击打开地图
        Row(
            modifier = Modifier
                .padding(start = 18.dp, end = 18.dp)
                .composed {
                    // Only when all three permissions are already granted does a tap open the map.
                    // Otherwise the tap only starts the system request, and the user must tap
                    // again after granting to open the map.
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        if (permissionsState.allPermissionsGranted) {
                            // A new MapLauncher is built for each tap and called at once; it posts
                            // nothing when the hospital has no location.
                            MapLauncher(hosBean).invoke()
                        } else {
                            permissionsState.launchMultiplePermissionRequest()
                        }
                    }
                }
        ) {
            Image(
                painter = painterResource(R.mipmap.icon_zq_hos_address),
                contentDescription = null,
                modifier = Modifier.size(11.dp, 15.dp)
            )
            Spacer(
                modifier = Modifier.padding(horizontal = 2.dp)
            )
            Text(
                text = hosBean.address,
                color = Color(0xFF999999),
                fontSize = 12.sp
            )
        }

        // 电话行
        if (hosBean.telephone != "") {
            // The telephone row and its spacer are skipped only when telephone is exactly the
            // empty string.
            Spacer(
                modifier = Modifier.padding(vertical = 5.dp)
            )
            Row {
                Image(
                    painter = painterResource(R.mipmap.icon_zq_hos_telephone),
                    contentDescription = null,
                    modifier = Modifier.size(11.dp, 15.dp)
                )
                Spacer(
                    modifier = Modifier.padding(horizontal = 2.dp)
                )
                Text(
                    text = hosBean.telephone,
                    color = Color(0xFF999999),
                    fontSize = 12.sp
                )
            }
        }

        Spacer(
            modifier = Modifier.padding(vertical = 5.dp)
        )

        // 医院标签
        val tags = hosBean.tags
        // A null tag list draws no FlowRow; an empty list draws an empty one that adds no height.
        if (tags != null) {
            // FlowRow wraps tags onto new lines when they overflow the width, with 7 dp between
            // tags on a line and 10 dp between lines.
            FlowRow(
                modifier = Modifier.padding(horizontal = 0.dp, vertical = 0.dp),
                mainAxisSpacing = 7.dp,
                crossAxisSpacing = 10.dp
            ) {
                tags.forEachIndexed { _, tag ->
                    TagItem(tag)
                }
            }
        }
    }
}

/**
 * Draws the titled introduction card. The caller shows it only when the introduction text is not
 * empty.
 */
@Composable
fun HospitalIntroSection(
    hosBean: HospitalInfo
) {
    // 医院介绍
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 18.dp, vertical = 0.dp),
        shape = RoundedCornerShape(10),
        backgroundColor = Color(0xFFFFFFFF),
        elevation = 3.dp
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 15.dp)
        ) {
            // 标题
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // An empty Spacer whose background is set before its padding draws a solid bar the
                // size of that padding: 2 dp on each side gives 4 dp wide, and 8 dp above and
                // below gives 16 dp tall.
                Spacer(
                    modifier = Modifier
                        .background(Color(0xFF2F79F8), RectangleShape)
                        .padding(horizontal = 2.dp, vertical = 8.dp)
                )
                Spacer(
                    modifier = Modifier.padding(horizontal = 4.dp)
                )
                Text(
                    text = "医院介绍",
                    color = Color(0xFF333333),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            Spacer(
                modifier = Modifier.padding(vertical = 8.dp)
            )
            // A 24 sp line height under 13 sp text spaces out long multi-line introductions.
            Text(
                text = hosBean.introduction,
                color = Color(0xFF333333),
                fontSize = 13.sp,
                lineHeight = 24.sp
            )
        }
    }
}

/**
 * Shows the service menu card only when the hospital has at least one service entry; a null or
 * empty list draws nothing.
 */
@Composable
fun DepartmentList(
    hosBean: HospitalInfo,
    navCtrl: NavController,
) {
    if (hosBean.services != null && hosBean.services!!.size > 0) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 18.dp, vertical = 0.dp),
            shape = RoundedCornerShape(10),
            backgroundColor = Color(0xFFFFFFFF),
            elevation = 3.dp
        ) {
            // Items sit side by side at their own widths with no weights, so the row does not
            // spread them evenly across the card.
            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                // Each item gets the hospital's shared imageBaseUrl for its icon, and no onClick
                // is given, so the default empty lambda is used.
                hosBean.services!!.forEachIndexed { index, item ->
                    ServiceMenuItem(hosBean.imageBaseUrl, item, index)
                }
            }
        }
    }
}
