/*
 * Draws one notice row in a lazy list, with the title on the left, the formatted createTime on the
 * right and a divider beneath. Tapping the row navigates to an HTML view of the notice.
 */
package app.dralatro.news

import com.wy.gxyibaoapplication.compose_ui.page.dralatro.news.HZNotificationData
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import e4.w_2
import util.TimeUtils

class NoticeListItem(val navController: w_2) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int, item: HZNotificationData?) {
        Column(Modifier
            .padding(horizontal = 12.dp)
        ) {
            Row(Modifier
                .clickable(onClick = WebViewLauncher(item, navController))
                .fillMaxWidth()
                .padding(vertical = 6.dp)
            ) {
                // weight(1f) gives the title all the width left over after the date. A null item
                // shows the text "null" here.
                Text(item?.title.toString(), Modifier.weight(1f), color = Color.Black, fontSize = 14.sp)
                Spacer(modifier = Modifier.padding(horizontal = 3.dp))
                Text(TimeUtils.formatTime(item?.createTime), fontSize = 12.sp, color = Color.Gray)
            }
            Divider()
        }
    }
}
