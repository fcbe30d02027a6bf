/*
 * Composable lambda that redraws SearchBar with the captured text, callbacks, modifier and default
 * flags, passing each one on unchanged.
 */
package hospital.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class SearchFieldContent(
    private val text: String,
    private val onValueChange: (String) -> Unit,
    private val modifier: Modifier,
    private val onFirstClick: () -> Unit,
    private val onSecondClick: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
            // The captured changed flags get their lowest bit set, for example 6 becomes 7; the
            // flags Compose passes in are ignored.
            SearchBar(
                text,
                onValueChange,
                modifier,
                onFirstClick,
                onSecondClick,
                composer,
                this.changedFlags or 1,
                defaultFlags
            )
        }
}
