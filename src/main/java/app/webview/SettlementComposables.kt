/*
 * Holds reusable composable lambdas for the states of a paged list: a loading placeholder, an
 * empty-result item, and two text-only labels for retry buttons. The item lambdas extend
 * LazyItemScope, so they can be passed directly as lazy-list item content. The labels extend
 * RowScope, which matches the content slot of a Material Button.
 */
package app.webview

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.beltadex.gxyibaoapplication.R
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp

object SettlementComposables {

    /**
     * Created once when the object is initialised and then shared; the LazyItemScope receiver is
     * not used.
     */
    val placeholderItem: @Composable LazyItemScope.() -> Unit =
        { LoadingStateView() }

    /**
     * Delegates to the private NoDataItem so that layout can only be reached through this lambda.
     */
    val noDataItem: @Composable LazyItemScope.() -> Unit =
        { NoDataItem() }

    @Composable
    private fun NoDataItem() {
        // A centred column with 50 dp of vertical padding shows a 60 dp image above gray, centred
        // text saying no data was found.
        Column(
            modifier = Modifier.fillMaxWidth().padding(vertical = 50.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painterResource(R.mipmap.velnenix_nodata),
                contentDescription = null,
                modifier = Modifier.size(60.dp)
            )
            Text(
                "未查询到数据",
                modifier = Modifier.fillMaxWidth(),
                color = Color.Gray,
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
        }
    }

    /**
     * Both labels are plain black text and carry no click handling of their own.
     */
    val retryHintButton: @Composable RowScope.() -> Unit =
        { Text("请重试", color = Color.Black) }

    val retryButton: @Composable RowScope.() -> Unit =
        { Text("重试", color = Color.Black) }
}
