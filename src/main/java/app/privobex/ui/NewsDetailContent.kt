/*
 * Lays out a news card as a column with a title text, an a0.w1_2.b call, then a publish-time text.
 * The column's modifier is built from NewsCardModifier, so tap handling comes with it. Both texts
 * are read from newsState on every call, and the newsData parameter is not used. The composer
 * calls run in a fixed order around node creation, and a0.v1_2.b comes last.
 */
package app.privobex.ui

import androidx.compose.ui.platform.j4_2
import androidx.compose.ui.platform.`w1_2$a`
import com.wy.gxyibaoapplication.bean.NewsBean
import i0.j6_2

class NewsDetailContent(
    val newsState: yl.a0_2<l0.b3_2<NewsBean>>,
    val navigator: e4.w_2,
) : (
    v.b0_2,
    NewsBean,
    l0.g_2,
    Int
) -> Unit {
    override fun invoke(
        scope: v.b0_2,
        newsData: NewsBean,
        composer: l0.g_2,
        changed: Int
    ) {
        val companion = w0.i_2.a_2.a
        // Combining with NewsCardModifier gives parentModifier, which becomes content below, so
        // the column carries the tap handling.
        val parentModifier = w0.g_2.a(companion, `w1_2$a`.b, NewsCardModifier(newsState, navigator))

        // Column holding the title and the publish time
        composer.e(-483455358)
        val measurePolicy: p1.b0_2 = a0.o_2.a(a0.d_2.c, w0.a_2.a_3.k, composer)
        composer.e(-1323940314)
        val density = composer.G(androidx.compose.ui.platform.h1_2.e_4) as j2.c_2
        val layoutDirection = composer.G(androidx.compose.ui.platform.h1_2.k_3) as j2.k_2
        val viewConfiguration = composer.G(androidx.compose.ui.platform.h1_2.o_3) as j4_2
        val nodeFactory = r1.a_2.a_3.b_4
        val content: s0.a_2 = p1.p.b(parentModifier)
        if (composer.v() !is l0.d_2) {
            androidx.compose.ui.platform.a2_2.e()
            throw NullPointerException()
        }
        composer.r()
        if (composer.m()) {
            composer.l(nodeFactory)
        } else {
            composer.z()
        }
        composer.t()
        g0.v2_2.k(composer, measurePolicy, r1.a_2.a_3.e_4)
        g0.v2_2.k(composer, density, r1.a_2.a_3.d_4)
        g0.v2_2.k(composer, layoutDirection, r1.a_2.a_3.f)
        androidx.fragment.app.g1_2.e(0, content, a0.u1_2.d(composer, viewConfiguration, r1.a_2.a_3.g, composer), composer, 2058660585, -1163856341)

        // toString turns a null news or title into the text "null". Both "null" and "NULL" map to
        // "", so a null title shows nothing, and a real title spelled NULL is blanked too.
        val title = newsState.a.value?.title.toString().let {
            if (it == "null" || it == "NULL") "" else it
        }
        j6_2.c(title, null, b1.m1_2.b, j2.m_2.e(14), null, null, null, 0L, null, i2.e_2(5), 0L, 2, false, 1, null, null, composer, 3456, 3120, 54770)
        a0.w1_2.b(a0.c1_2.g(companion, 0.0f, 4, 1), composer, 6)
        val public4DigitNumberTimeFormat =
            newsState.a.value?.time.toString().let {
                if (it == "null" || it == "NULL") "" else it
            }
        // A null time became "" above and so gives empty text. Otherwise the label re-reads time
        // from newsState instead of using the filtered string.
        val timeText = if (public4DigitNumberTimeFormat.isBlank()) "" else "发布时间: ${
            newsState.a.value?.time
        }"
        j6_2.c(timeText, null, g.c_2.c(0xFF999999), j2.m_2.e(12), null, null, null, 0L, null, i2.e_2(5), 0L, 0, false, 0, null, null, composer, 3456, 0, 65010)
        a0.v1_2.b(composer)
    }
}
