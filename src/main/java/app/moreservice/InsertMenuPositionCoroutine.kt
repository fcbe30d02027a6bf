/*
 * Suspending wrapper that inserts one EditMenuPosition through the view model's menuDao and logs
 * any failure.
 */
package app.moreservice

import app.log.Logger
import com.wy.gxyibaoapplication.bean.EditMenuPosition
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService.MoreServiceViewModel

class InsertMenuPositionCoroutine(
    private val moreServiceViewModel: MoreServiceViewModel,
    private val position: EditMenuPosition,
) {

    suspend fun run(): Any {
        return try {
            moreServiceViewModel.menuDao.insertPosition(
                position
            )
        } catch (e: Throwable) {
            Logger.error("error:${e.message}")
            Unit
        }
    }
}
