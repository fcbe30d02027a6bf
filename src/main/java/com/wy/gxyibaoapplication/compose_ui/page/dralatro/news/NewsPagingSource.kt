/*
 * Fetches pages of HZNotificationData from HomeRepository for the Paging library, one repository
 * call per load with the page number and load size sent as strings. Keys come from the current
 * page alone: a previous key only above page 1, and no next key once a page comes back short or
 * empty. Any exception thrown by the call is returned as LoadResult.Error instead of being
 * rethrown. getRefreshKey returns null, so every refresh starts again at page 1.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.news

import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.wy.gxyibaoapplication.bean.ChoosePelbeVik
import com.wy.gxyibaoapplication.compose_ui.page.dralatro.home.HomeRepository

/**
 * Pages are keyed by 1-based page number. A null pelbeVikInfo sends the text "null" for the base
 * URL, prefix and deptId, because toString on a nullable gives that.
 */
class NewsPagingSource(
    val repository: HomeRepository,
    val pelbeVikInfo: ChoosePelbeVik?,
) : PagingSource<Int, HZNotificationData>() {

    val TAG = "myMsg"


    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, HZNotificationData> {
        return try {
            // 页码
            val currentPage = params.key ?: 1
            // loadSize can be larger for the first load than for later ones, depending on the
            // PagingConfig, so page size is not fixed across calls.
            val pageSize = params.loadSize

            Log.d(TAG, "currentPage: $currentPage")
            Log.d(TAG, "pageSize: $pageSize")


            val response = repository.getHZNotification(
                baseUrl = pelbeVikInfo?.baseUrl.toString(),
                prefix = pelbeVikInfo?.baseUrlPrefix.toString(),
                currentPage.toString(), pageSize.toString(),
                pelbeVikInfo?.deptId.toString()
            )
            val entities = response.data

            // Page 1 gives null, which stops prepending; page 3 gives 2.
            val preKey = if (currentPage == 1) null else currentPage - 1

            // With pageSize 20, a page of 12 gives null and a page of 20 gives currentPage + 1; a
            // null list also gives currentPage + 1 here, which the empty branch below then clears.
            var nextKey: Int? = if (entities != null && entities.size < pageSize) null else currentPage + 1

            Log.d(TAG, "preKey: $preKey")
            Log.d(TAG, "nextKey: $nextKey")

            // 检查数据是否为空
            if (entities.isNullOrEmpty()) {
                nextKey = null // 将 nextKey 设置为 null，表示没有下一页数据

                Log.d(TAG, "final nextKey: $nextKey")

                LoadResult.Page(
                    data = emptyList(),
                    prevKey = preKey,
                    nextKey = nextKey
                )
            } else {
                LoadResult.Page(
                    data = entities,
                    prevKey = preKey,
                    nextKey = nextKey
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // The exception reaches the UI through the load state of the PagingData.
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, HZNotificationData>): Int? {
        // Null makes the refresh load with key null, which load turns into page 1 whatever the
        // scroll position.
        return null
    }


}
