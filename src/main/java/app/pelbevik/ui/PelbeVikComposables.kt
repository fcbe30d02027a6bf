/*
 * Composable content for a list screen: a header lambda draws a bold, centred title above a
 * full-width banner image, and an item lambda hands each bean to its renderer.
 */
package app.pelbevik.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.beltadex.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.PelbeVikBean

/**
 * 12dp padding on all four sides; the Column stacks the title row, a gap and the image from top to
 * bottom.
 */
val lambdaTopContent: @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 12.dp)
    ) {
        Row(modifier = Modifier.fillMaxWidth()) {
            // Equal-weight spacers on both sides share the leftover width, which centres the title
            // text.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = "地方专区",
                fontWeight = FontWeight.Bold,
                color = Color.Black,
                fontSize = 15.sp,
            )
            Spacer(modifier = Modifier.weight(1f))
        }
        // This Spacer has no size of its own, so 10dp of padding above and below gives a 20dp gap.
        Spacer(modifier = Modifier.padding(vertical = 10.dp))
        // FillWidth scales the image to the column's width while keeping its aspect ratio, so its
        // height follows the image.
        Image(
            painter = painterResource(id = R.mipmap.img_pelbevik_top_2),
            contentDescription = null,
            contentScale = ContentScale.FillWidth,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * Renders each list entry with PelbeVikBeanItem.
 */
val lambdaItemContent: @Composable (PelbeVikBean) -> Unit = { data: PelbeVikBean ->
    PelbeVikBeanItem(data)
}
