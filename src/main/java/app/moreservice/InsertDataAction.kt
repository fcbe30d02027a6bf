/*
 * Inserts one EditMenuPosition through the menu DAO and returns the DAO's result, or Unit when the
 * insert throws.
 */
package app.moreservice

import com.wy.gxyibaoapplication.bean.EditMenuPosition
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService.MoreServiceViewModel
import com.beltadex.lib_common.util.LogUtil

class InsertDataAction(private val viewModel: MoreServiceViewModel,private val position: EditMenuPosition) {
    suspend operator fun invoke(): Any {
        try {
            return viewModel.menuDao.insertData(position)
        } catch (e: Throwable) {
            LogUtil.Logi("error:${e.message}")
        }
        return Unit
    }
}
