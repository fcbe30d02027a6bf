/*
 * On submit, passes the current search text to the view model's search, with "null" or "NULL" sent
 * as an empty keyword, then sets the searching flag to true.
 */
package app.moreservice

import androidx.compose.runtime.MutableState
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel

internal class SearchSubmitAction(
    private val model: GxybMainViewModel,
    private val searchTextState: MutableState<String>,
    private val isSearching: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        val text=searchTextState.value
        //过滤关键字
        val keyword=if(text=="null"||text=="NULL"){
            ""
        }else{
            text
        }
        // The flag is set only after this call returns, so it turns true after search has run.
        model.search(keyword)
        isSearching.value = true
    }
}
