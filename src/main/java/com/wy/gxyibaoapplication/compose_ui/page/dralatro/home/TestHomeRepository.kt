/*
 * Subclasses HomeRepository and overrides getHZNotification, so code that injects this class gets
 * canned HZNotificationData items in a BaseHttpResponse. The items are built inside the inherited
 * request block rather than fetched over the network.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.home

import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.net.BaseRepository
import com.wy.gxyibaoapplication.compose_ui.page.dralatro.news.HZNotificationData
import javax.inject.Inject
import kotlinx.coroutines.delay

// Returns fixed sample notifications after a short delay instead of calling the server
class TestHomeRepository @Inject constructor() : HomeRepository() {
    /**
     * Every parameter, businessError included, is ignored, so each page, area and page size gets
     * the same three items.
     */
    override suspend fun getHZNotification(
        baseUrl: String,
        prefix: String,
        areId: String,
        page: String,
        pageSize: String,
        businessError: (BaseHttpResponse<ArrayList<HZNotificationData>>) -> Unit
    ): BaseHttpResponse<ArrayList<HZNotificationData>> {
        return request {
            // Suspends for 1000 ms without blocking the thread, so loading states stay visible as
            // they would during a real round trip.
            delay(1000L)
            val responseList = arrayListOf<HZNotificationData>().apply {
                add(
                    HZNotificationData(
                        publishTime = "2022-03-01",
                        title = "test-title1",
                        content = "test-contentxxxxx"
                    )
                )
                add(
                    HZNotificationData(
                        publishTime = "2022-03-02",
                        title = "test-title2",
                        content = "test-contentxxxxx"
                    )
                )
                add(
                    HZNotificationData(
                        publishTime = "2022-03-03",
                        title = "test-title3",
                        content = "test-contentxxxxx"
                    )
                )
            }
            // As the block's last expression, this response with code "200" is the value handed to
            // request.
            BaseHttpResponse("200", "!!successful!!", responseList)
        }
    }
}
