package hospital.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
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
import util.levelText

/**
 * Card row for one hospital: round photo, level badge and name, optional tag row, tappable address
 * row, and a trailing arrow.
 */
class HospitalCardContent(
    private val hospital: AppState
) {
    @OptIn(ExperimentalPermissionsApi::class)
    @Composable
    operator fun invoke() {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 12.dp, end = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box {
                    // The URL is plain concatenation of imageBaseUrl and imagePath, with no
                    // separator added between them.
                    val request = ImageRequest.Builder(LocalContext.current)
                        .data(hospital.imageBaseUrl + hospital.imagePath)
                        .crossfade(true)
                        .build()
                    // The same loading icon serves as placeholder, error and fallback, so a failed
                    // load looks the same as one still in progress.
                    val painter = rememberAsyncImagePainter(
                        model = request,
                        placeholder = painterResource(R.mipmap.icon_menu_loading),
                        error = painterResource(R.mipmap.icon_menu_loading),
                        fallback = painterResource(R.mipmap.icon_menu_loading),
                        contentScale = ContentScale.Crop
                    )
                    // Border and clip share CircleShape, so the 0.8 dp ring follows the circular
                    // crop of the 60 dp image.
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
                // Padding counts on both sides, so horizontal = 7.5.dp gives a 15 dp gap.
                Spacer(modifier = Modifier.padding(horizontal = 7.5.dp))
                // weight(1f) gives the text column all remaining width, which keeps the arrow at
                // the right edge.
                Column(
                    modifier = Modifier
                        .padding(top = 18.dp, bottom = 18.dp)
                        .weight(1f)
                ) {
                    Row {
                        Box(
                            modifier = Modifier.background(Color(0xFF326EE7), RoundedCornerShape(3.dp)),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = levelText(hospital.level),
                                modifier = Modifier.padding(start = 4.dp, top = 3.dp, end = 4.dp, bottom = 3.dp),
                                color = Color.White,
                                fontSize = 9.sp
                            )
                        }
                        Spacer(modifier = Modifier.padding(horizontal = 2.dp))
                        Text(
                            text = hospital.name,
                            color = Color(0xFF333333),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                    // Copying tags into a local val lets the null check smart-cast it. When tags
                    // is null, both the tag row and its spacer are skipped.
                    val tags = hospital.tags
                    if (tags != null) {
                        // vertical = 5.dp gives a 10 dp gap between the name row and the tags.
                        Spacer(modifier = Modifier.padding(vertical = 5.dp))
                        FlowRow(
                            modifier = Modifier.padding(horizontal = 0.dp, vertical = 0.dp),
                            mainAxisSpacing = 5.dp,
                            crossAxisSpacing = 10.dp,
                            content = hospitalTagsContent(tags)
                        )
                    }
                    Spacer(modifier = Modifier.padding(vertical = 5.dp))
                    // The permission state is remembered per card and handed to the address row's
                    // click modifier.
                    val permissionsState = rememberMultiplePermissionsState(
                        listOf(
                            "android.permission.ACCESS_COARSE_LOCATION",
                            "android.permission.ACCESS_FINE_LOCATION",
                            "android.permission.READ_EXTERNAL_STORAGE"
                        )
                    )
                    // composed builds the click modifier inside composition, so it can use the
                    // remembered permission state and this hospital.
                    Row(modifier = Modifier.composed(factory = addressClickModifier(permissionsState, hospital))) {
                        Image(
                            painter = painterResource(R.mipmap.icon_zq_hos_address),
                            contentDescription = null,
                            modifier = Modifier.size(15.dp, 15.dp),
                            contentScale = ContentScale.FillWidth
                        )
                        Spacer(modifier = Modifier.padding(horizontal = 2.dp))
                        Text(
                            text = hospital.address,
                            color = Color(0xFF999999),
                            fontSize = 12.sp
                        )
                    }
                }
                // A 10 dp gap before the arrow, from 5 dp on each side.
                Spacer(modifier = Modifier.padding(horizontal = 5.dp))
                Image(
                    painter = painterResource(R.mipmap.icon_zq_hos_arrow_right),
                    contentDescription = null,
                    modifier = Modifier.size(10.dp, 10.dp)
                )
            }
        }
}
