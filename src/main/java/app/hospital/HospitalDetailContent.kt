/*
 * Lays out one hospital's header as a composable. On the left is a round icon loaded from a URL,
 * and on the right a column holds a level badge beside the name, then address and phone rows, each
 * led by a small icon. The image URL is the base URL joined directly with the icon path. Level and
 * name print as empty when their string form is "null" or "NULL", while address and telephone go
 * into their labels as they are.
 */
package app.hospital

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.beltadex.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.HospitalBean

/**
 * Reads only fields of the given bean, and the returned lambda must run inside composition because
 * it uses LocalContext and painter helpers.
 */
fun HospitalDetailContent(hospital: HospitalBean): @Composable () -> Unit = {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Coil loads the icon asynchronously with a crossfade, and Crop with the circle clip fills
        // the 68dp square by trimming the longer side.
        Image(
            painter = rememberAsyncImagePainter(
                ImageRequest.Builder(LocalContext.current)
                    .data(hospital.imgBaseUrl + hospital.icon)
                    .crossfade(true)
                    .build()
            ),
            contentDescription = null,
            modifier = Modifier.size(68.dp, 68.dp).clip(CircleShape),
            contentScale = ContentScale.Crop
        )
        // A Spacer with only horizontal padding of 6dp gets 6dp on each side, so it leaves a 12dp
        // gap between the icon and the text column.
        Spacer(Modifier.padding(horizontal = 6.dp))
        Column {
            Row {
                // The badge is a blue box whose Int corner value is a percentage of its size. Its
                // zero padding adds nothing, so the badge's size comes from the Text's own
                // padding.
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(4))
                        .background(Color(0xFF3CA0F6))
                        .padding(horizontal = 0.dp, vertical = 0.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // 字符串 "null" / "NULL" 按空串显示
                    val level = hospital.level.toString()
                    // With 6dp side padding and 3dp top and bottom padding, the badge is 12dp
                    // wider and 6dp taller than the level text.
                    Text(
                        if (level == "null" || level == "NULL") "" else level,
                        modifier = Modifier.padding(start = 6.dp, top = 3.dp, end = 6.dp, bottom = 3.dp),
                        color = Color.White,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Start
                    )
                }
                // Leaves a 6dp gap between the badge and the name.
                Spacer(Modifier.padding(horizontal = 3.dp))
                // Uses the same check as the level: if hosName is null, toString yields "null",
                // and that is then shown as empty.
                val hosName = hospital.hosName.toString()
                Text(
                    if (hosName == "null" || hosName == "NULL") "" else hosName,
                    color = Color.Black,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            // A vertical padding of 7dp makes a 14dp gap between the title row and the address
            // row.
            Spacer(Modifier.padding(vertical = 7.dp))
            Row {
                Image(
                    painter = painterResource(R.mipmap.icon_szyx_hospital_adress),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp, 16.dp),
                    contentScale = ContentScale.Crop
                )
                // Padding of 1.5dp on each side gives a 3dp gap after the icon.
                Spacer(Modifier.padding(horizontal = 1.5.dp))
                // The address is interpolated without the "null" check used for the level and the
                // name.
                Text("地址: ${hospital.address}", color = Color(0xFF999999), fontSize = 12.sp)
            }
            // Leaves a 6dp gap between the address and phone rows.
            Spacer(Modifier.padding(vertical = 3.dp))
            Row {
                Image(
                    painter = painterResource(R.mipmap.icon_szyx_hospital_phone),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp, 16.dp),
                    contentScale = ContentScale.Crop
                )
                Spacer(Modifier.padding(horizontal = 1.5.dp))
                // The telephone is interpolated as it is, like the address.
                Text("电话: ${hospital.telephone}", color = Color(0xFF999999), fontSize = 12.sp)
            }
        }
    }
}
