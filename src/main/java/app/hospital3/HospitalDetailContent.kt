/*
 * Draws one recommended hospital row: a circular 60dp image loaded with Coil, then a column that
 * takes the remaining width. The column holds the bold name, comma-separated labels in a FlowRow,
 * and a tappable address row. One local drawable stands in for the image while it loads, when it
 * fails and when the model is null. Tapping the address launches an Accompanist request for
 * location and external storage permissions.
 */
package app.hospital3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.beltadex.gxyibaoapplication.R

/**
 * 推荐医院条目：左侧圆形图标，右侧名称、标签和可点击的地址行。
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun HospitalDetailContent(hospital: RecommendHospital) {
    // The row fills the width with 12dp inset on each side and centres the image and the text
    // column vertically.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 12.dp, end = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box {
            // The image address is tag and icon joined as plain strings, so a tag of "base/" and
            // an icon of "a.png" give "base/a.png". Crossfade fades from the placeholder to the
            // loaded image.
            val painter = rememberAsyncImagePainter(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(hospital.tag + hospital.icon)
                    .crossfade(true)
                    .build(),
                placeholder = painterResource(R.mipmap.yaodian_der),
                error = painterResource(R.mipmap.yaodian_der),
                fallback = painterResource(R.mipmap.yaodian_der),
                contentScale = ContentScale.Crop
            )

            // Border and clip both use CircleShape, so the 60 by 60 image is drawn as a circle
            // with a thin blue ring.
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .border(BorderStroke(0.8.dp, Color(0xFF326EE7)), CircleShape)
                    .clip(CircleShape)
                    .padding(0.dp)
                    .size(60.dp, 60.dp),
                contentScale = ContentScale.Crop
            )
        }
        // Horizontal padding applies on both sides, so this spacer leaves a 15dp gap between the
        // image and the text.
        Spacer(Modifier.padding(horizontal = 7.5.dp))
        // weight(1f) gives the column all the width left after the image and the spacer, so a long
        // name or address cannot push the image out of the row.
        Column(
            modifier = Modifier
                .padding(top = 18.dp, bottom = 18.dp)
                .weight(1f)
        ) {
            Row {
                // Padding of 2dp on each side indents the name by 4dp.
                Spacer(Modifier.padding(horizontal = 2.dp))
                Text(
                    text = hospital.name,
                    color = Color(0xFF333333),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            // 标签以逗号分隔，为空时不拆分
            var labels: List<String>? = emptyList()
            // Splitting an empty string would give one empty label, so an empty label field keeps
            // the empty list. A field of "a,b" gives two labels, and "a,,b" gives three, one of
            // them empty.
            if (hospital.label.isNotEmpty()) {
                labels = hospital.label.split(",")
            }
            // labels is never null here, so this block runs every time and adds the 5dp spacer
            // even when there are no labels.
            labels?.let { list ->
                Spacer(Modifier.padding(vertical = 5.dp))
                // FlowRow wraps labels onto new lines, with 5dp between labels on a line and 10dp
                // between lines.
                FlowRow(
                    modifier = Modifier.padding(horizontal = 0.dp, vertical = 0.dp),
                    mainAxisSpacing = 5.dp,
                    crossAxisSpacing = 10.dp
                ) {
                    list.forEach { label ->
                        Text(text = label)
                    }
                }
            }
            Spacer(Modifier.padding(vertical = 5.dp))

            // The permission state is remembered across recompositions and covers the three
            // permission strings in the order listed.
            val permissionsState = rememberMultiplePermissionsState(
                listOf(
                    "android.permission.ACCESS_COARSE_LOCATION",
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.READ_EXTERNAL_STORAGE"
                )
            )
            // composed lets remember run for the interaction source, and indication = null keeps
            // the address row free of a ripple.
            Row(
                modifier = Modifier.composed {
                    // 点击地址行时申请定位和存储权限
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        permissionsState.launchMultiplePermissionRequest()
                    }
                }
            )
            {
                // The address icon is 15 by 15dp, and Fit keeps its aspect ratio inside that box.
                Image(
                    painter = painterResource(R.mipmap.icon_zq_hos_address),
                    contentDescription = null,
                    modifier = Modifier.size(15.dp, 15.dp),
                    contentScale = ContentScale.Fit
                )
                Spacer(Modifier.padding(horizontal = 2.dp))
                Text(
                    text = hospital.address,
                    color = Color(0xFF999999),
                    fontSize = 12.sp
                )
            }
        }
    }
}
