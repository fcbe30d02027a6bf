/*
 * Draws one pharmacy header row: a circular 60dp photo on the left, and on the right a column with
 * the bold name, the services as wrapping tags, and a tappable address line. The photo is loaded
 * asynchronously from the pharmacy's base URL joined with its path. The services come from a
 * comma-separated string. A location and storage permission state is remembered here and handed,
 * with the pharmacy, to pharmacyAddressClick, which builds the address row's click behaviour.
 */
package hospital.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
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

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun HospitalDetailContent(
    hospital: PharmacyInfo,
) {
    val context = LocalContext.current
    val hospitalName = hospital.name
    val serviceStr = hospital.services
    val hospitalAddress = hospital.address

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 12.dp, end = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box {
            val request = ImageRequest.Builder(context)
                .data(hospital.imageBaseUrl + hospital.imagePath)
                .crossfade(true)
                .build()
            // The same local pharmacy image is used while loading, on a load error and when the
            // data is null, so the slot is never blank.
            val painter = rememberAsyncImagePainter(
                model = request,
                placeholder = painterResource(R.mipmap.yaodian_der),
                error = painterResource(R.mipmap.yaodian_der),
                fallback = painterResource(R.mipmap.yaodian_der),
                contentScale = ContentScale.Crop
            )
            // Modifier order matters here: the border is drawn along a circle, then the content is
            // clipped to that circle, then sized to 60 by 60dp, which gives a round photo with a
            // 0.8dp blue ring.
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
        // Horizontal padding on an empty Spacer counts on both sides, so 7.5dp gives a 15dp gap.
        Spacer(modifier = Modifier.padding(horizontal = 7.5.dp))
        // weight(1f) gives this column all the row width left after the photo and the gap.
        Column(
            modifier = Modifier
                .padding(top = 18.dp, bottom = 18.dp)
                .weight(1f)
        ) {
            Row {
                Spacer(modifier = Modifier.padding(horizontal = 2.dp))
                Text(
                    text = hospitalName,
                    color = Color(0xFF333333),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            // The isNotEmpty check matters because "".split(",") returns one empty string, which
            // would draw one blank tag. With the check, an empty string leaves an empty list, and
            // "a,b" gives the list "a" and "b".
            var serviceList: List<String>? = emptyList()
            if (serviceStr.isNotEmpty()) {
                serviceList = serviceStr.split(",")
            }
            // serviceList is never null at this point, so the spacer and the FlowRow are always
            // emitted, even when there are no tags.
            serviceList?.let {
                Spacer(modifier = Modifier.padding(vertical = 5.dp))
                FlowRow(
                    modifier = Modifier.padding(horizontal = 0.dp, vertical = 0.dp),
                    mainAxisSpacing = 5.dp,
                    crossAxisSpacing = 10.dp
                ) {
                    ServiceItemCard(items = it)
                }
            }
            Spacer(modifier = Modifier.padding(vertical = 5.dp))

            // The same three permissions are remembered here as in RecommendAppScreen, and the
            // state is only passed on to the address click handler.
            val permissionState = rememberMultiplePermissionsState(
                listOf(
                    "android.permission.ACCESS_COARSE_LOCATION",
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.READ_EXTERNAL_STORAGE"
                )
            )
            // Modifier.composed runs its factory during composition, so pharmacyAddressClick can
            // build its modifier from the permission state and this pharmacy each time the row is
            // used.
            Row(
                modifier = Modifier.composed {
                    pharmacyAddressClick(permissionState, hospital)
                }
            ) {
                Image(
                    painter = painterResource(R.mipmap.icon_zq_hos_address),
                    contentDescription = null,
                    modifier = Modifier.size(15.dp, 15.dp),
                    contentScale = ContentScale.Fit
                )
                Spacer(modifier = Modifier.padding(horizontal = 2.dp))
                Text(
                    text = hospitalAddress,
                    color = Color(0xFF999999),
                    fontSize = 12.sp
                )
            }
        }
    }
}
