/*
 * Draws one news entry inside an animated content slot. It shows a single-line, ellipsized title
 * above a smaller gray publish-time line. The click modifier on the column is built from the
 * shared news State and the navigator, but the visible text comes from the news argument. Null
 * fields are shown as empty text instead of the literal word null.
 */
package app.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.wy.gxyibaoapplication.bean.NewsBean
import kotlin.jvm.internal.Ref

class NewsItemContent(
    private val newsState: Ref.ObjectRef<State<NewsBean?>>,
    private val navigator: NavController
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, news: NewsBean?) {
        // Title and time are read from the news argument of this slot.
        Column(
            Modifier.composed { NewsClickModifier(newsState, navigator)(this) }
        ) {
            // toString on a null title, or on a null news, yields the text "null". This check maps
            // that text, and its all-caps form, back to an empty title.
            var titleStr = news?.title.toString()
            if ("null" == titleStr || "NULL" == titleStr) {
                titleStr = ""
            }

            Text(
                text = titleStr,
                fontSize = 14.sp,
                color = Color.Black,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            Spacer(modifier = Modifier.padding(vertical = 4.dp))

            var timeStr = news?.time.toString()
            if ("null" == timeStr || "NULL" == timeStr) {
                timeStr = ""
            }

            // The label prefix is added only when some time text remains, and it appends
            // news?.time directly. A time value T is shown as the prefix followed by T, while a
            // null or blank time leaves the line empty.
            timeStr = if (timeStr.isBlank()) "" else "发布时间: " + news?.time

            // 发布时间
            Text(
                text = timeStr,
                fontSize = 12.sp,
                color = Color(0xFF999999),
                textAlign = TextAlign.Start
            )
        }
    }
}
