package com.wy.gxyibaoapplication.zone

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.wy.gxyibaoapplication.activity.HZMainActivity
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The arrow beside the notice ticker lists the zone's notices; a notice opens its HTML. */
@RunWith(RobolectricTestRunner::class)
class ZoneNoticesTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun setUp() {
        ZoneTestSupport.reset()
        ZoneTestSupport.login("13800000000")
    }

    private fun webViewIn(v: View): WebView? = when (v) {
        is WebView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { webViewIn(v.getChildAt(it)) }
        else -> null
    }

    @Test
    fun noticeListAndDetail() {
        ActivityScenario.launch<HZMainActivity>(ZoneTestSupport.hallIntent()).use { hall ->
            val ticker = hasText("贺州市医保通知公告第", substring = true)
            compose.waitForText("贺州市医保通知公告第", substring = true)
            // the arrow: the clickable node without text on the ticker's row
            val row = compose.onNode(ticker).fetchSemanticsNode().boundsInRoot
            compose.onAllNodes(hasClickAction() and hasAnySibling(ticker)).fetchSemanticsNodes()
                .first { it.config.getOrNull(SemanticsProperties.Text) == null && it.boundsInRoot.center.y in row.top..row.bottom }
                .let { arrow -> compose.onNode(SemanticsMatcher("arrow") { n -> n.id == arrow.id }).performClick() }
            compose.waitForText("贺州市医保")
            compose.waitForText("贺州市医保通知公告第2号")
            compose.onNodeWithText("贺州市医保通知公告第2号").performClick()

            // html_view: the notice title on the bar, its HTML in the page
            compose.waitUntil(10_000) { compose.onAllNodes(hasText("贺州市医保通知公告第2号")).fetchSemanticsNodes().size == 1 &&
                compose.onAllNodes(hasText("贺州市医保通知公告第3号")).fetchSemanticsNodes().isEmpty() }
            var html: String? = null
            compose.waitUntil(10_000) {
                hall.onActivity { a -> html = webViewIn(a.window.decorView)?.let { shadowOf(it).lastLoadDataWithBaseURL?.data } }
                html != null
            }
            assertTrue(html, html!!.contains("第2号通知"))
        }
    }
}
