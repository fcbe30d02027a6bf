/*
 * Loads one page of news entries for the category currently set in the repository. It reads a JSON
 * file with URL.readText and parses it with Gson. Integer page keys start at 0, and each key picks
 * which file is read. Neighbouring keys are returned as the previous and next keys. Any exception
 * during the read or parse becomes LoadResult.Error.
 */
package velnenix

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.log.AppLogger
import com.google.gson.Gson
import hm.r0_2
import kotlinx.coroutines.withContext
import java.net.URL

class VelneNixPagingSource(private val repository: VelneNixRepository) : PagingSource<Int, VelneNixInfo>() {
    /**
     * Returning null makes a refresh start again from the pager's initial key, or from page 0 when
     * none is given.
     */
    override fun getRefreshKey(state: PagingState<Int, VelneNixInfo>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, VelneNixInfo> {
        val page = params.key ?: 0
        val loadSize = params.loadSize
        var url = ""

        //https://ybj.gxzf.gov.cn/fzlm_12869/zcxwjson/tzgg_1.json  公告通知
        //https://ybj.gxzf.gov.cn/fzlm_12869/zcxwjson/zcfg_1.json  政策法规
        //https://ybj.gxzf.gov.cn/fzlm_12869/zcxwjson/zcjd_1.json  政策解读

        if (repository.category == "tzgg") {
            // Page 0 reads the category's file with no suffix, and later pages add _page. For
            // example, category "tzgg" with key 3 reads tzgg_3.json.
            url = if (page == 0)
                "https://ybj.gxzf.gov.cn/fzlm_12869/zcxwjson/tzgg.json"
            else
                "https://ybj.gxzf.gov.cn/fzlm_12869/zcxwjson/tzgg_${page}.json"
        } else if (repository.category == "zcfg") {
            url = if (page == 0)
                "https://ybj.gxzf.gov.cn/fzlm_12869/zcxwjson/zcfg.json"
            else
                "https://ybj.gxzf.gov.cn/fzlm_12869/zcxwjson/zcfg_${page}.json"
        } else if (repository.category == "zcjd") {
            url = if (page == 0)
                "https://ybj.gxzf.gov.cn/fzlm_12869/zcxwjson/zcjd.json"
            else
                "https://ybj.gxzf.gov.cn/fzlm_12869/zcxwjson/zcjd_${page}.json"
        }

        // A category other than the three codes leaves url empty. URL("") then throws, and this
        // catch handles it like any read or parse failure.
        return try {
            val response = withContext(r0_2.b) {
                Gson().fromJson(URL(url).readText(), VelneNixBean::class.java)
            }
            val items = response?.lists
            // nextKey is passed as prevKey. It is page - 1, or null on page 0.
            val nextKey = if (page == 0) null else page - 1
            var nextKey2: Int? = page + 1
            // A short page ends paging. For example, loadSize 20 with 15 items sets nextKey2 to
            // null, while 20 items keeps page + 1.
            if (items != null && items.size < loadSize) {
                nextKey2 = null
            }

            AppLogger.log("preKey: $nextKey")
            AppLogger.log("nextKey: $nextKey2")

            // A null or empty list also stops further loads and returns an empty page.
            if (items.isNullOrEmpty()) {
                nextKey2 = null
                LoadResult.Page(
                    data = emptyList(),
                    prevKey = nextKey,
                    nextKey = nextKey2
                )
            } else {
                LoadResult.Page(
                    data = items,
                    prevKey = nextKey,
                    nextKey = nextKey2
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LoadResult.Error(e)
        }
    }
}
