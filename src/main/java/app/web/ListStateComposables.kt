/*
 * Holds ready-made composable lambdas for the list's loading, empty and retry states. Each lambda
 * is created once inside a nested object and exposed through a top-level property, so callers
 * reuse the same lambda instance instead of building a new one per composition.
 */
package app.web

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.beltadex.gxyibaoapplication.R

object ListStateComposables {
    /**
     * These properties only alias each nested object's instance, so changing a nested lambda
     * changes what every caller receives.
     */
    val loadingItem: @Composable LazyItemScope.() -> Unit = LoadingListItem.instance

    val noDataItem: @Composable LazyItemScope.() -> Unit = NoDataListItem.instance

    val retryPromptButton: @Composable RowScope.() -> Unit = RetryPromptButton.instance

    val retryButton: @Composable RowScope.() -> Unit = RetryButton.instance

    object LoadingListItem {
        val instance: @Composable LazyItemScope.() -> Unit = {
            LoadingScreen()
        }
    }
    object NoDataListItem {
        /**
         * Empty state: a Column holding a fixed-size image above centred text saying that no data
         * was found.
         */
        val instance: @Composable LazyItemScope.() -> Unit = {
            Column(
                modifier = h.a_2.t(c0.r1_2.g(Modifier), 0, 50),
                verticalArrangement = c0.c_2.e,
                horizontalAlignment = y0.a_2.a_3.l
            ) {
                Image(
                    painter = painterResource(R.mipmap.velnenix_nodata),
                    contentDescription = null,
                    modifier = c0.r1_2.k(Modifier, 60)
                )
                Text(
                    text = "未查询到数据",
                    modifier = c0.r1_2.g(Modifier),
                    color = d1.f0_2.c,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
    /**
     * RetryPromptButton and RetryButton differ only in their label, "please retry" versus "retry";
     * both use the same color.
     */
    object RetryPromptButton {
        val instance: @Composable RowScope.() -> Unit = {
            Text(text = "请重试", color = d1.f0_2.b)
        }
    }
    object RetryButton {
        val instance: @Composable RowScope.() -> Unit = {
            Text(text = "重试", color = d1.f0_2.b)
        }
    }
}
