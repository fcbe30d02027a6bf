/*
 * Ignores both j2.j_2 arguments and returns w.m_2.f built from KeyframesDurationInit.
 */
package app.webview

object KeyframesDurationComparator : (j2.j_2, j2.j_2) -> w.o0_2<j2.j_2> {

    override fun invoke(old: j2.j_2, new: j2.j_2): w.o0_2<j2.j_2> {
        return w.m_2.f(KeyframesDurationInit)
    }
}
