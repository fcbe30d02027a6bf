/*
 * Draws the decoration around a text field: a bordered row 35 dp tall with 17 dp rounded corners,
 * a weighted box that holds the supplied inner field with a placeholder behind it, and a trailing
 * icon that calls onSearch when tapped.
 */
package app.dralatro.search

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** 搜索框装饰：带边框的输入区，查询文本为空时显示“请输入关键字搜索”，右侧为可点击图标。 */
class SearchFieldContent(
    private val query: String,
    private val onSearch: () -> Unit
) : @Composable (@Composable () -> Unit) -> Unit {
    @Composable
    override fun invoke(innerTextField: @Composable () -> Unit) {
        // region 右侧输入区
        Row(
            modifier = Modifier
                .padding(horizontal = 5.dp, vertical = 0.dp)
                .fillMaxWidth()
                .height(35.dp)
                .padding(start = 0.dp)
                .border(1.dp, g.c_2.c(4292598747L), RoundedCornerShape(17.dp)),
            verticalAlignment = Alignment.Top
        ) {
            // region 中间输入框本体 + 占位文字覆盖
            Box(
                Modifier.padding(start = 18.dp).weight(1f).fillMaxHeight(),
                contentAlignment = Alignment.CenterStart
            ) {
                // The placeholder shows only when query is exactly empty; any character, even a
                // space, hides it.
                if (query == "") {
                    Text("请输入关键字搜索", color = g.c_2.c(4288256409L), fontSize = 14.sp)
                }
                // Drawn after the placeholder, so the real input sits on top of it in the same
                // box.
                innerTextField()
            }
            // endregion
            Row(Modifier.fillMaxHeight(), verticalAlignment = Alignment.CenterVertically) {
                // Tapping the icon runs onSearch directly; the icon has no content description.
                Icon(j0.c_2.a(), null, Modifier.clickable { onSearch() }, b1.m1_2.b)
                Spacer(Modifier.padding(horizontal = 2.dp))
            }
            // Leaves 12 dp between the icon group and the right border, because horizontal padding
            // applies to both sides.
            Spacer(Modifier.padding(horizontal = 6.dp))
        }
        // endregion
    }
}
