/*
 * Search submit handler. Unless ClickUtil reports a fast click, it normalizes the keyword, runs
 * the view model search and then sets searchingState to true.
 */
package app.moreservice

import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import kotlin.jvm.internal.Lambda
import util.ClickUtil

class SearchSubmitAction2(
    @JvmField val viewModel: GxybMainViewModel,
    @JvmField val keywordState: n0.l1_2<String>,
    @JvmField val searchingState: n0.l1_2<Boolean>
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        if (!ClickUtil.isFastClick()) {
            // "null" or "NULL" become an empty search. Any other text, including blanks, is passed
            // on as is.
            val keyword = keywordState.value.let { if (it == "null" || it == "NULL") "" else it }
            viewModel.search(keyword)
            searchingState.value = true
        }
    }
}
