/*
 * Empty repository that inherits all behavior from BaseRepository and is injectable through its
 * no-argument constructor.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import com.beltadex.lib_common.net.BaseRepository
import javax.inject.Inject

class MoreServiceRepository @Inject constructor(): BaseRepository() {

}
