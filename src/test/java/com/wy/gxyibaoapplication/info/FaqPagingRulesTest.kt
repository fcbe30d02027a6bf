package com.wy.gxyibaoapplication.info

import androidx.paging.PagingSource
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.userHelp.UserHelpPagingSource
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.userHelp.UserHelpRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The rules of the FAQ list's paging source: the keyword the search puts on the repository
 * serves one request, a short page is the last, and each entry's file names become its file list.
 */
@RunWith(RobolectricTestRunner::class)
class FaqPagingRulesTest {
    private val repository = UserHelpRepository()

    @Before
    fun setUp() = InfoTestSupport.reset()

    private fun load(key: Int? = null) = runBlocking {
        UserHelpPagingSource(repository).load(PagingSource.LoadParams.Refresh(key, 20, false))
    } as PagingSource.LoadResult.Page

    @Test
    fun keywordServesOneRequest_shortPageIsLast() {
        repository.searchText = "密码"
        val hits = load()
        assertEquals(4, hits.data.size)
        assertTrue(hits.data.all { it.question!!.contains("密码") || it.answer!!.contains("密码") })
        // a short page is the last one; the keyword serves one request only
        assertNull(hits.nextKey)
        assertNull(repository.searchText)
        assertEquals(listOf("dzpz.pdf"), hits.data[3].fileList.map { it.fileName })

        assertEquals(12, load().data.size)
    }
}
