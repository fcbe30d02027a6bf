/*
 * Renders UserHelpPage unless the Composer reports that it can skip this group.
 */
package app.privobex.screens

import androidx.compose.runtime.Composer
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import help.UserHelpPage

class HelpContent(
    val navController: e4.v_2,
    val drawerState: k0.c4_2,
    val viewModel: GxybMainViewModel,
    val flags: Int
): Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        // With p2 = 2 while skipping, the group is skipped; p2 = 3 renders, because 3 and 11 is 3.
        if ((p2 and 11) != 2 || !p1.skipping) {
            // With flags 16 this argument is (16 and 112) or 520 = 536.
            UserHelpPage(
                navController,
                drawerState,
                viewModel,
                null,
                p1,
                (flags and 112) or 520,
                8
            )
            return
        }
        p1.skipToGroupEnd()
    }
}
