/*
 * Renders a scrollable detail page for one RecommendHospital: a centered summary block and, when
 * the introduction text is non-empty, an introduction card below it. HospitalDetailScreen draws
 * nothing for a null bean and hands the bean to HospitalSummary and HospitalIntroduction, which
 * only read it. The summary maps the type code to a display label and splits the comma-separated
 * label string into tags. It also loads the icon from baseUrl plus icon, showing a default image
 * until a load succeeds. Tapping the address runs BaiduMapOpenAction when every requested
 * permission is granted, and otherwise launches the permission request.
 */
package app.hospital3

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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.web.LabelItem
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.beltadex.gxyibaoapplication.R
import com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital.RecommondHosViewModel
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel
import com.wy.gxyibaoapplication.compose_ui.widgets.converPermissons2List

@Composable()
public fun HospitalDetailScreen(
  navCtrl: NavController,
  hosBean: RecommendHospital?,
  model: RecommondHosViewModel = viewModel(),
  hzViewModel: HZActivityViewModel
) {
  // The scroll position is remembered across recompositions, and the state is created even when
  // hosBean is null.
  val scrollState = rememberScrollState()
  // With a null bean the screen emits nothing at all, not even the grey background.
  if (hosBean != null) {
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(scrollState).background(Color(0xFFF6F6F6))
    ) {
        HospitalSummary(hosBean)
        // Vertical padding of 7.5dp on an empty Spacer yields a 15dp gap, since 7.5dp is added
        // both above and below.
        Spacer(modifier = Modifier.padding(vertical = 7.5.dp))
        // For an empty introduction the whole card is left out, so no card appears with only its
        // title.
        if (hosBean.introduction.isNotEmpty()) {
            HospitalIntroduction(hosBean)
        }
    }
  }
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable()
fun HospitalSummary(hosBean: RecommendHospital) {
    // Type codes "0" to "6" map to fixed labels. Any other value gives an empty string, and the
    // level badge then shows only its icon.
    val figure =
        when (hosBean.type) {
            "0" -> "未定级"
            "1" -> "综合性连锁药店"
            "2" -> "专业性连锁药店"
            "3" -> "连锁药店"
            "4" -> "传统药店"
            "5" -> "自助式药店"
            "6" -> "互联网药店"
            else -> ""
        }
    // This stays empty for an empty label because "".split(",") returns one empty element, which
    // would draw one blank tag. For example, "a,b" becomes ["a", "b"].
    var split: List<String>? = emptyList()
    if (hosBean.label.isNotEmpty()) {
        split = hosBean.label.split(",")
    }
    Column(modifier = Modifier.fillMaxWidth().padding(top=15.dp, bottom=15.dp),
        horizontalAlignment = Alignment.CenterHorizontally) {
    Box {
    // The URL is a plain concatenation of baseUrl and icon with no separator added, so any slash
    // between them has to come from one of the two values.
    val request = ImageRequest.Builder(LocalContext.current)
        .data(hosBean.baseUrl + hosBean.icon)
        .crossfade(true)
        .build()
    // The same default drawable is used while loading, on a failed load and for null data.
    val painter = rememberAsyncImagePainter(
        model = request,
        placeholder = painterResource(R.mipmap.yaodian_der),
        error = painterResource(R.mipmap.yaodian_der),
        fallback = painterResource(R.mipmap.yaodian_der),
        contentScale = ContentScale.Crop
    )
    Image(painter = painter, contentDescription = null,
        modifier = Modifier.border(BorderStroke(0.7.dp, Color(0xFF326EE7)), CircleShape)
            .clip(CircleShape).padding(0.dp).size(75.dp),
        contentScale = ContentScale.Crop)
    }
    // This produces a 10dp gap, 5dp above plus 5dp below, as with the other vertical Spacers in
    // this column.
    Spacer(modifier = Modifier.padding(vertical = 5.dp))
    // A pale rounded badge holds the level icon and the type label from figure.
    Box(modifier = Modifier.background(Color(0xFFE5F3FF), RoundedCornerShape(8.dp))
        .padding(start=3.dp, top=3.dp, end=5.dp, bottom=3.dp),
        contentAlignment = Alignment.Center) {
    Row(verticalAlignment = Alignment.CenterVertically) {
    Image(painter = painterResource(R.mipmap.icon_zq_hos_detail_level), contentDescription = null, 
        modifier = Modifier.size(8.5.dp, 10.dp))
    Spacer(modifier = Modifier.padding(horizontal = 2.5.dp))
    Text(text = figure, color = Color(0xFF326EE7), fontSize = 9.sp)
    }
    }
    Spacer(modifier = Modifier.padding(vertical = 5.dp))
    Text(text = hosBean.name, color = Color(0xFF333333), fontSize = 14.sp, fontWeight = FontWeight.Bold)
    // All three permissions must be granted before the map opens, including storage (asked as
    // the images permission from Android 13, where storage read can no longer be granted).
    val permissionState = rememberMultiplePermissionsState(
        converPermissons2List(
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.READ_EXTERNAL_STORAGE"
        )
    )
    Spacer(modifier = Modifier.padding(vertical = 5.dp))
    // Address row opens the map on click, without a ripple indication
    Row(modifier = Modifier.padding(start=18.dp, end=18.dp).composed {
        // composed gives the modifier a composable context, so remember can keep one interaction
        // source across recompositions.
        clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
            // The permissions are checked at click time, so grants made while the screen is open
            // take effect on the next tap.
            if (permissionState.allPermissionsGranted) {
                // BaiduMapOpenAction skips a null or empty coordinate, so a tap can do nothing
                // even with every permission granted.
                BaiduMapOpenAction(hosBean).invoke()
            } else {
                // Only the request is launched here and the map is not opened after a grant, so
                // the user has to tap the address again.
                permissionState.launchMultiplePermissionRequest()
            }
        }
    }) {
    Image(painter = painterResource(R.mipmap.icon_zq_hos_address), contentDescription = null, 
        modifier = Modifier.size(11.dp, 15.dp))
    Spacer(modifier = Modifier.padding(horizontal = 2.dp))
    Text(text = hosBean.address, color = Color(0xFF999999), fontSize = 12.sp)
    }
    Spacer(modifier = Modifier.padding(vertical = 5.dp))
    // split is non-null on every path above, so this block always runs. With an empty label it
    // draws zero tags.
    split?.let { labels ->
    FlowRow(modifier = Modifier.padding(horizontal = 0.dp, vertical = 0.dp),
        mainAxisSpacing = 7.dp, crossAxisSpacing = 10.dp) { labels.forEach { it->
    LabelItem(it)
    } }
    }
    }
}

@Composable()
fun HospitalIntroduction(hosBean: RecommendHospital) {
    // The card is inset 18dp on both sides, matching the address row, with 10dp corners and 3dp
    // elevation.
    Card(modifier = Modifier.fillMaxWidth().padding(start=18.dp, top=0.dp, end=18.dp, bottom=0.dp),
        shape = RoundedCornerShape(10.dp), backgroundColor = Color(0xFFFFFFFF), elevation = 3.dp) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 15.dp)) {
    Row(verticalAlignment = Alignment.CenterVertically) {
    // Small colored bar in front of the title
    Spacer(modifier = Modifier.background(Color(0xFF2F79F8), RectangleShape)
        .padding(horizontal = 2.dp, vertical = 8.dp))
    Spacer(modifier = Modifier.padding(horizontal = 4.dp))
    Text(text = "药店介绍", color = Color(0xFF333333), fontSize = 14.sp, fontWeight = FontWeight.Bold)
    }
    Spacer(modifier = Modifier.padding(vertical = 8.dp))
    // A 24sp line height on 13sp text spaces the lines of a long introduction.
    Text(text = hosBean.introduction, color = Color(0xFF333333), fontSize = 13.sp, lineHeight = 24.sp)
    }
    }
}
