/*
 * Builds one EditMenuPosition for serveName and keyword whose enumList holds each configured edit
 * menu as JSON, then stores it through InsertDataAction.
 */
package app.moreservice

import com.google.gson.Gson
import com.wy.gxyibaoapplication.bean.EditMenuPosition
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService.MoreServiceViewModel
import com.wy.gxyibaoapplication.config.YiBaoServerConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InitCaiDanListToSqlAction(private val viewModel: MoreServiceViewModel, private val keyword: String) {
    suspend operator fun invoke() {
        val editMenuPosition =
            EditMenuPosition(viewModel.serveName, keyword, ArrayList<String>().apply {})
        val menuList = YiBaoServerConfig.getYBServerEditCaiDan()
        val gson = Gson()
        for (menuBean in menuList) {
            // Entries keep the config list's order. If enumList is null, nothing is
            // added.
            editMenuPosition.enumList?.add(gson.toJson(menuBean))
        }
        // Serialization runs on the caller's context and only the insert moves to the IO
        // dispatcher. Insert errors are logged inside InsertDataAction and are not thrown here.
        withContext(Dispatchers.IO) {
            InsertDataAction(viewModel, editMenuPosition).invoke()
        }
    }
}
