/*
 * Fetches news JSON from a URL off the main thread and holds the news category that the paging
 * source reads.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.velneNix

import com.beltadex.lib_common.net.BaseRepository
import com.wy.gxyibaoapplication.net.RetrofitManager

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class VelneNixRepository @Inject constructor(
) : BaseRepository() {

    /**
     * The paging source reads this on each load.
     */
    var newsType = VelneNixViewModel.TZGG

    open suspend fun getVelneNixData(newsUrl:String)= withContext(Dispatchers.IO) {
        RetrofitManager.requestApiService.getVelneNixData(newsUrl)
    }
}
