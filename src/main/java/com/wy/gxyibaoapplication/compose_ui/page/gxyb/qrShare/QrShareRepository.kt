package com.wy.gxyibaoapplication.compose_ui.page.gxyb.qrShare

import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.net.BaseRepository
import com.wy.gxyibaoapplication.net.RetrofitManager
import javax.inject.Inject

class QrShareRepository @Inject constructor() : BaseRepository() {
    /** GET system/common/share: data is the app-download URL the QR code carries. */
    suspend fun getShareData(): BaseHttpResponse<String> =
        request({ RetrofitManager.requestApiService.getShareData().blockingFirst() })
}
