/*
 * Builds the item lambda for a lazy list, so each row renders through userHelpMenu with its index,
 * its data and the view model captured here.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.userHelp

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

fun userHelpItemContent(uhVM: UserHelpViewModel): @Composable LazyItemScope.(index: Int, item: UserHelpData) -> Unit {
    return { index, item ->
        userHelpMenu(index, item, uhVM)
    }
}
