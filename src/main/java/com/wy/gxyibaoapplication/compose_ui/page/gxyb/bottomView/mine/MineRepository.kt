/*
 * Declares an injectable repository with no members beyond those inherited from BaseRepository.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.mine

import com.beltadex.lib_common.net.BaseRepository
import javax.inject.Inject

open class MineRepository @Inject constructor() : BaseRepository() {
}
