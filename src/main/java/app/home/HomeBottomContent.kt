/*
 * Lays out the home bottom section as a single balance card.
 */
package app.home

import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home.HomeViewModel
import androidx.compose.runtime.Composable

@Composable
fun HomeBottomContent(
    homeViewModel: HomeViewModel
) {
    BalanceCard(homeViewModel)
}
