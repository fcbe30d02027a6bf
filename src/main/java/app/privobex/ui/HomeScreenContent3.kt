package app.privobex.ui

import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home.HomeViewModel

class HomeScreenContent3(
    val viewModel: HomeViewModel,
) : (l0.g_2, Int) -> Unit {
    override fun invoke(composer: l0.g_2, changed: Int) {
        // skip when nothing changed and the composer allows skipping
        if ((changed and 0xb) == 2 && composer.s()) {
            composer.x()
        } else {
            // The constant 8 is passed instead of changed, so the parent's change bits are
            // dropped.
            BalanceCard(viewModel, composer, 8)
        }
    }
}
