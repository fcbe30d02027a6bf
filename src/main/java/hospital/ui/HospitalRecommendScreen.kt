/*
 * Builds a scrollable detail page for one pharmacy from a PharmacyInfo: a header card with image,
 * level chip, name, address and tags, then an intro card when the intro text is not empty. A null
 * PharmacyInfo renders nothing. The image is loaded from a URL with Coil. Tapping the address row
 * asks for location and storage permissions, and opens the map through OpenBaiduMapAction only
 * once all of them are granted. The tags arrive as one comma-separated string and are split into a
 * wrapping row of TagLabel chips.
 */
package hospital.ui

import android.Manifest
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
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
import hospital.widget.TagLabel


/**
 * Entry composable: when hosBean is null nothing is drawn at all, not even the grey background, so
 * the caller sees a blank area.
 */
@Composable
fun HospitalRecommendScreen(
    navCtrl: NavController,
    hosBean: PharmacyInfo?,
    model: RecommondHosViewModel = viewModel(),
    hzViewModel: HZActivityViewModel,
) {
    // The scroll state is remembered before the null check, so its slot in the composition stays
    // the same whichever branch runs.
    val scrollState = rememberScrollState()
    if (hosBean != null) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .background(color = Color(0xFFF6F6F6))
        ) {
            // 医院基本信息卡片
            HospitalInfoCard(hosBean)
            // A Spacer sized only by padding: 7.5dp above and 7.5dp below gives a 15dp gap between
            // the two cards.
            Spacer(modifier = Modifier.padding(vertical = 7.5.dp))

            // 医院介绍部分
            if (hosBean.intro.length > 0) {
                // When the intro string is empty, the whole card is skipped, header included,
                // rather than shown empty.
                HospitalIntroSection(hosBean)
            }
        }

    }
}

/**
 * The opt-in is needed for the accompanist permission state used by the address row below.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun HospitalInfoCard(hosBean: PharmacyInfo) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 15.dp, bottom = 15.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // 药店图片
        Box {
            // The URL is a plain concatenation of base and path, so one of the two must carry the
            // separating slash. Crossfade fades the picture in once it has loaded.
            val imageRequest = ImageRequest.Builder(LocalContext.current)
                .data(hosBean.imageBaseUrl + hosBean.imagePath)
                .crossfade(true)
                .build()
            // The same default pharmacy image stands in while loading, on error and for null data,
            // so the circle is never left empty.
            val painter = rememberAsyncImagePainter(
                model = imageRequest,
                placeholder = painterResource(id = R.mipmap.yaodian_der),
                error = painterResource(id = R.mipmap.yaodian_der),
                fallback = painterResource(id = R.mipmap.yaodian_der),
                contentScale = ContentScale.Crop
            )
            // Border and clip both use CircleShape over the 75dp box, so the 0.7dp blue ring
            // frames the cropped, round picture.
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
        Spacer(modifier = Modifier.padding(vertical = 5.dp))

        // 等级标签
        Box(
            modifier = Modifier
                .background(Color(0xFFE5F3FF), shape = RoundedCornerShape(8.dp))
                .padding(start = 3.dp, top = 3.dp, end = 5.dp, bottom = 3.dp),
            contentAlignment = Alignment.Center
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.mipmap.icon_zq_hos_detail_level),
                    contentDescription = null,
                    modifier = Modifier.size(8.5.dp, 10.dp)
                )
                Spacer(modifier = Modifier.padding(horizontal = 2.5.dp))
                // The level arrives as a string code. For example, "3" maps to 连锁药店 and "6" maps
                // to 互联网药店. Any other value yields an empty string, so the chip then shows only
                // its icon.
                val levelText = when (hosBean.level) {
                    "0" -> {
                        "未定级"
                    }
                    "1" -> {
                        "综合性连锁药店"
                    }
                    "2" -> {
                        "专业性连锁药店"
                    }
                    "3" -> {
                        "连锁药店"
                    }
                    "4" -> {
                        "传统药店"
                    }
                    "5" -> {
                        "自助式药店"
                    }
                    "6" -> {
                        "互联网药店"
                    }
                   else  ->""
                }
                Text(
                    levelText,
                    color = Color(0xFF326EE7),
                    fontSize = 9.sp,
                )
            }
        }
        Spacer(modifier = Modifier.padding(vertical = 5.dp))

        // 医院名称
        Text(
            hosBean.name,
            color = Color(0xFF333333),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
        )
        // All three permissions must be granted before the map opens. From Android 13 the storage
        // read is asked as the images permission, since it can no longer be granted.
        val permissionsState = rememberMultiplePermissionsState(
            converPermissons2List(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        )
        // 地址
        Spacer(modifier = Modifier.padding(vertical = 5.dp))
        // The whole row, both icon and address text, is the tap target for opening the map.
        Row(
            modifier = Modifier
                .padding(start = 18.dp, end = 18.dp)
                .composed {
                    // `composed` lets `remember` run inside the modifier chain, so the interaction
                    // source keeps its identity across recompositions. A null indication removes
                    // the ripple on tap.
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                    ) {
                        // 已有定位权限时打开地图，否则先申请权限
                        if (permissionsState.allPermissionsGranted) {
                            // The map opens only when every requested permission is granted. What
                            // happens next is left to OpenBaiduMapAction.
                            OpenBaiduMapAction(hosBean).invoke()
                        } else {
                            // Nothing here watches the result of the request, so after granting,
                            // the user has to tap the row again to open the map.
                            permissionsState.launchMultiplePermissionRequest()
                        }
                    }
                }
        ) {
            Image(
                painter = painterResource(id = R.mipmap.icon_zq_hos_address),
                contentDescription = null,
                modifier = Modifier.size(11.dp, 15.dp)
            )
            Spacer(modifier = Modifier.padding(horizontal = 2.dp))
            Text(
                hosBean.address,
                color = Color(0xFF999999),
                fontSize = 12.sp
            )
        }

        // 标签
        Spacer(modifier = Modifier.padding(vertical = 5.dp))
        var tags: List<String> = emptyList()
        if (hosBean.tags.length != 0) {
            // For example, "医保,24小时" becomes two labels. `split` keeps empty pieces, so "a,,b"
            // gives three entries with an empty one in the middle.
            tags = hosBean.tags.split(",")
        }
        tags?.let { tagList ->
            FlowRow(
                modifier = Modifier.padding(horizontal = 0.dp, vertical = 0.dp),
                mainAxisSpacing = 7.dp,
                crossAxisSpacing = 10.dp
            ) {
                // Tags are drawn in string order. FlowRow wraps them onto new lines, with 7dp
                // between labels and 10dp between lines.
                tagList.forEachIndexed { index, _ ->
                    TagLabel(tags[index])
                }
            }
        }
    }
}


@Composable
fun HospitalIntroSection(hosBean: PharmacyInfo) {
    // The card is inset 18dp from both screen edges, matching the address row's side padding.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 18.dp, vertical = 0.dp),
        shape = RoundedCornerShape(10.dp),
        backgroundColor = Color(0xFFFFFFFF),
        elevation = 3.dp
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 15.dp)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This Spacer has no size of its own. The background is applied before the
                // padding, so it fills the padded area: 2dp per side across and 8dp per side down,
                // giving a 4dp by 16dp blue bar that marks the title.
                Spacer(
                    modifier = Modifier
                        .background(Color(0xFF2F79F8), RectangleShape)
                        .padding(horizontal = 2.dp, vertical = 8.dp)
                )
                Spacer(modifier = Modifier.padding(horizontal = 4.dp))
                Text(
                    "药店介绍",
                    color = Color(0xFF333333),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
            // 8dp on each side gives a 16dp gap between the title and the body text.
            Spacer(modifier = Modifier.padding(vertical = 8.dp))
            // A 24sp line height on 13sp text spaces out long multi-line descriptions.
            Text(
                hosBean.intro,
                color = Color(0xFF333333),
                fontSize = 13.sp,
                lineHeight = 24.sp,
            )
        }
    }
}
