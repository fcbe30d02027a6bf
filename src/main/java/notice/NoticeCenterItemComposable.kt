/*
 * Holds the arguments for one notice row and, when invoked, renders that row by passing them
 * unchanged to noticeItem.
 */
package notice

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.noticeCenter.NoticeCenterViewModel

/**
 * The field named modifier holds a NavController and is passed through as navCtrl.
 */
class NoticeCenterItemComposable(
    private val modifier: NavController,
    private val index: Int,
    private val info: NoticeCenterInfo,
    private val viewModel: NoticeCenterViewModel,
    private val onClick: (NoticeCenterInfo) -> Unit
) {
    @Composable
    operator fun invoke() {
        noticeItem(
            navCtrl = modifier,
            index = index,
            info = info,
            viewModel = viewModel,
            onClick = onClick
        )
    }
}
