/*
 * Sets field a of the given spec to 500 on every invocation.
 */
package app.webview

object KeyframesDurationInit : (w.o0_2.b_2<*>) -> Unit {

    override fun invoke(spec: w.o0_2.b_2<*>) {
        spec.a = 500
    }
}
