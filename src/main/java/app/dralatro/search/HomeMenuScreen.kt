/*
 * Holds the navigator, view model and change bits so that HomeScreen can be called again with the
 * same arguments when the Composer restarts it.
 */
package app.dralatro.search

import androidx.compose.runtime.Composer
import com.wy.gxyibaoapplication.compose_ui.page.dralatro.home.HomeViewModel
import e4.w_2

/** 重组时重新调用 HomeScreen 的包装。 */
class HomeMenuScreen(
    private val changedBits: Int,
    private val navigator: w_2,
    private val model: HomeViewModel
) : Function2<Composer, Int, Unit> {
    /**
     * Sets the lowest bit on the stored bits before passing them to HomeScreen as changed.
     */
    override fun invoke(c: Composer, i: Int) {
        HomeScreen(
            navigator = navigator,
            model = model,
            composer = c,
            changed = changedBits or 0x1
        )
    }
}
