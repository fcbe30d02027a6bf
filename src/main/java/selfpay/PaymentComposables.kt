/*
 * Declares a composable property that draws a payment summary card. The first row shows a hospital
 * icon and name, with a white department tag pushed to the right edge. Below it come four rows for
 * patient, fee type, total amount and time; each pairs a grey right-aligned label with a bold
 * value. The content takes no parameters, so every string shown is a fixed literal.
 */
package selfpay

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.beltadex.gxyibaoapplication.R

/**
 * The getter is itself composable, so the property can only be read from composable code; the
 * value it returns is a composable lambda to invoke or pass as content.
 */
val paymentScreenLambda @Composable get() = @Composable {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp, vertical = 12.dp),
    ) {
        // Header row; vertical centering lines up the 22dp icon with the 15sp name and the smaller
        // tag text.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null content description makes accessibility services treat the icon as
            // decorative.
            Image(
                painterResource(id = R.mipmap.icon_selfpay_hospital),
                contentDescription = null,
                modifier = Modifier
                    .padding(0.dp)
                    .size(22.dp, 22.dp),
                contentScale = ContentScale.Crop
            )
            Text(
                text = "xxx医院",
                color = Color(0xFF010101),
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
            )
            // A weight of 1f takes all width left over by its siblings, which pushes the
            // department tag to the row's right end.
            Spacer(
                modifier = Modifier.weight(1f),
            )
            // Department tag
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp, 8.dp, 8.dp, 0.dp))
                    .background(Color.White)
                    .padding(horizontal = 2.dp, vertical = 2.dp),
                contentAlignment = Alignment.Center
            ) {
                // The enclosing box clips before painting white, so the fill follows the corner
                // shape; its bottom-left corner is 0dp and therefore square. Its padding comes
                // after the background, so it sits inside the white area.
                Text(
                    text = "科室1",
                    color = Color(0xFF010101),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
        // The spacer has no size of its own, so vertical padding of 9dp gives it a height of 18dp,
        // the gap between rows.
        Spacer(modifier = Modifier.padding(vertical = 9.dp))
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 40.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With a minimum width of 108dp and end alignment, shorter labels are right-aligned in
            // a shared column, so every value starts 40 + 108 + 4 = 152dp from the row's left
            // edge. A label wider than 108dp would push its value further right.
            Text(
                text = "就诊人:",
                modifier = Modifier.widthIn(min = 108.dp),
                color = Color(0xFF999999),
                fontSize = 12.sp,
                textAlign = TextAlign.End,
            )
            // Horizontal padding of 2dp on an empty spacer makes a 4dp-wide gap.
            Spacer(modifier = Modifier.padding(horizontal = 2.dp))
            Text(
                text = "xxx",
                color = Color(0xFF010101),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
            )
        }
        Spacer(modifier = Modifier.padding(vertical = 9.dp))
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 40.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "费用类型:",
                modifier = Modifier.widthIn(min = 108.dp),
                color = Color(0xFF999999),
                fontSize = 12.sp,
                textAlign = TextAlign.End,
            )
            Spacer(modifier = Modifier.padding(horizontal = 2.dp))
            Text(
                text = "xxx",
                color = Color(0xFF010101),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
            )
        }
        Spacer(modifier = Modifier.padding(vertical = 9.dp))
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 40.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Unlike the other labels, this label uses the dark text color at 15sp. Its red 18sp
            // value makes the total the most prominent figure.
            Text(
                text = "费用总金额:",
                modifier = Modifier.widthIn(min = 108.dp),
                color = Color(0xFF010101),
                fontSize = 15.sp,
                textAlign = TextAlign.End,
            )

            Spacer(modifier = Modifier.padding(horizontal = 2.dp))
            Text(
                text = "￥xxxx.00元",
                color = Color(0xFFF72323),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            )
        }
        Spacer(modifier = Modifier.padding(vertical = 9.dp))
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 40.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "费用发生时间:",
                modifier = Modifier.widthIn(min = 108.dp),
                color = Color(0xFF999999),
                fontSize = 12.sp,
                textAlign = TextAlign.End,
            )
            Spacer(modifier = Modifier.padding(horizontal = 2.dp))
            // The value follows a year-month-day hour:minute:second layout.
            Text(
                text = "yyyy-mm-dd HH:mm:ss",
                color = Color(0xFF010101),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}
