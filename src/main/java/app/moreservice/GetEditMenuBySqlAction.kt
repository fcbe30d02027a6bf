package app.moreservice

import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService.MoreServiceViewModel
import logging.AppLogger

class GetEditMenuBySqlAction(private val viewModel: MoreServiceViewModel, private val keyword: String) {
    /**
     * Returns null when the query throws, after logging the message. Callers must treat null as a
     * failed query.
     */
    suspend operator fun invoke(): ArrayList<MenuBean>? {
        try {
            return viewModel.menuDao.queryEditMenu(viewModel.serveName, keyword)
        } catch (e: Throwable) {
            AppLogger.log("error:${e.message}")
        }
        return null;
    }
}
