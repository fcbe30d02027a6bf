/*
 * Fetches notices on the IO dispatcher, keeps the first four as NewsBean entries with shortened
 * text, then publishes them through ScrollNewsUpdater on the main launcher.
 */
package app.privobex.ui

import app.base.launchMain
import app.util2.AppConstants
import com.wy.gxyibaoapplication.bean.NewsBean
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import velnenix.VelneNixBean

suspend fun HomeViewModel.loadScrollNews() {
    val result: VelneNixBean? = withContext(
        Dispatchers.IO,
        VelneNixFetchCoroutine("http://ybj.gxzf.gov.cn/fzlm_12869/zcxwjson/tzgg.json")
    )
    // A null result or a null list stops here and leaves noticeFlow unchanged.
    val lists = result?.lists ?: return
    val compactNews = lists.take(4).mapTo(ArrayList<NewsBean>()) { info ->
        val shortContent = (info.link ?: "").let {
            // A 150-character link with no surrounding spaces becomes its first 120 characters
            // plus "...", 123 characters in all.
            if (it.length > 120) it.trim().take(120) + "..." else it
        }
        NewsBean(shortContent, info.date.toString(), AppConstants.stripAfterDash(info.source))
    }
    launchMain { ScrollNewsUpdater(this@loadScrollNews, compactNews).update() }
}
