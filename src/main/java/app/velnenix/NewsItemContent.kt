/*
 * Renders one news row: the title, clipped to two lines with an ellipsis, shares the row with the
 * date, and a divider follows. Tapping the row goes to ReportClickModifier, which decides whether
 * to navigate.
 */
package app.velnenix

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import app.util2.toDateOnly
import app.widget.ListDivider
import displayutil.f0_2

@Composable
fun NewsItemContent(news: VelneNixInfo?, navController: NavHostController) {
    // Built on each recomposition; it only holds news and navController until it is invoked.
    val reportClick = ReportClickModifier(news, navController)
    Column(
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 0.dp)
    ) {
        Row(
            modifier = Modifier
                .composed {
                    // invoke is @Composable, so it has to run inside composed rather than be
                    // chained directly.
                    reportClick()
                }
                .fillMaxWidth()
                .padding(horizontal = 0.dp, vertical = 6.dp)
        ) {
            // weight(1f) gives the title only the width left after the date is measured, so the
            // date keeps its natural width.
            Text(
                text = "${news?.title}",
                modifier = Modifier.weight(1f),
                color = f0_2.b,
                fontSize = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            Text(
                text = toDateOnly(news?.date),
                color = f0_2.c,
                fontSize = 12.sp,
            )
        }
        ListDivider(Modifier.padding(vertical = 6.dp))
    }
}
