/*
 * Lays out one hospital as a horizontal card. On the left is a round icon loaded asynchronously
 * with a crossfade. On the right is a column: a blue level badge beside the bold name, then an
 * address row and a phone row, each led by a small local icon. Level and name text that reads
 * "null" or "NULL" is shown blank, while address and telephone are appended to their labels as
 * they are.
 */
package app.melrofen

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
import androidx.compose.material.Text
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
 * 构建医院信息的卡片内容
 * 该函数通过整合医院的信息，包括图标、级别、名称、地址和电话等，来展示一个综合的医院信息卡片
 *
 * @param bean 医院的基本信息bean，包含医院名称、级别、地址和电话等信息
 */
@Composable
internal fun HospitalCard(bean: HospitalBean) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The request URL is imgBaseUrl and icon joined directly with no separator;
        // ContentScale.Crop fills the 68dp square before the circle clip trims it round.
        Image(
            painter = rememberAsyncImagePainter(
                ImageRequest.Builder(LocalContext.current)
                    .data(bean.imgBaseUrl + bean.icon)
                    .crossfade(true)
                    .build()
            ),
            contentDescription = null,
            modifier = Modifier
                .size(68.dp)
                .clip(CircleShape),
            contentScale = ContentScale.Crop
        )
        // Horizontal padding of 6dp on each side of an empty Spacer gives a 12dp gap between the
        // icon and the text column.
        Spacer(Modifier.padding(horizontal = 6.dp))
        Column {
            // "null" 文本按空串显示
            val levelRaw = bean.level.toString()
            // toString makes a null level the text "null", so this check blanks both a missing
            // level and a literal "null" or "NULL" string.
            val level = if (levelRaw == "null" || levelRaw == "NULL") "" else levelRaw

            Row {
                // The badge's padding sits on the inner Text, so the blue rounded chip stays
                // visible, about 12dp wide, even when the level is blank.
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .background(Color(0xFF3CA0F6))
                        .padding(horizontal = 0.dp, vertical = 0.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        level,
                        Modifier.padding(start = 6.dp, top = 3.dp, end = 6.dp, bottom = 3.dp),
                        color = Color.White,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Start
                    )
                }
                // 3dp on each side leaves a 6dp gap between the badge and the name.
                Spacer(Modifier.padding(horizontal = 3.dp))
                val nameRaw = bean.hosName.toString()
                // Same rule as the level: a null name, or the text "null" or "NULL", shows as
                // empty.
                val name = if (nameRaw == "null" || nameRaw == "NULL") "" else nameRaw
                Text(name, color = Color.Black, fontSize = 15.sp, fontWeight = FontWeight.Bold)
            }

            // 7dp above and below puts 14dp between the title row and the address row.
            Spacer(Modifier.padding(vertical = 7.dp))
            Row {
                Image(
                    painter = painterResource(R.mipmap.icon_szyx_hospital_adress),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    contentScale = ContentScale.Crop
                )
                // 1.5dp on each side gives a 3dp gap between the pin icon and the address text.
                Spacer(Modifier.padding(horizontal = 1.5.dp))
                Text(
                    ("地址: " + bean.address), color = Color(0xFF999999),
                    fontSize = 12.sp
                )
            }

            // 3dp above and below puts 6dp between the address row and the phone row.
            Spacer(Modifier.padding(vertical = 3.dp))
            Row {
                Image(
                    painter = painterResource(R.mipmap.icon_szyx_hospital_phone),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    contentScale = ContentScale.Crop
                )
                Spacer(Modifier.padding(horizontal = 1.5.dp))
                // The phone number is appended to its label in the same way as the address, in the
                // same grey 12sp style.
                Text(
                    ("电话: " + bean.telephone), color = Color(0xFF999999), fontSize = 12.sp
                )
            }
        }
    }
}
