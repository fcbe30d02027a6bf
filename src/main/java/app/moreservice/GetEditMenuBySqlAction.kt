/*
 * Queries stored edit-menu positions for the view model's serveName and the given keyword through
 * the menu DAO, and returns null if the query fails.
 */
package app.moreservice

import com.beltadex.lib_common.util.LogUtil
import kotlin.coroutines.cancellation.CancellationException
import com.wy.gxyibaoapplication.bean.EditMenuPosition
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService.MoreServiceViewModel

class GetEditMenuBySqlAction(private val viewModel: MoreServiceViewModel, private val keyword: String) {
    suspend operator fun invoke(): MutableList<EditMenuPosition>? {
        try {
            return viewModel.menuDao.queryMenuByName(viewModel.serveName, keyword)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            LogUtil.Logi("error:${e.message}")
        }
        return null;
    }
}
