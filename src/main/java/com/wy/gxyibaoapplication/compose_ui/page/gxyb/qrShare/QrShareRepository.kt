package com.wy.gxyibaoapplication.compose_ui.page.gxyb.qrShare

import com.beltadex.lib_common.net.BaseRepository
import javax.inject.Inject

class QrShareRepository @Inject constructor(): BaseRepository()
