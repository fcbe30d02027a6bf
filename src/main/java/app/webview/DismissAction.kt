/*
 * Turns a call to c() on the given i4.a_2 into a () -> Unit, which ItemContentWithAction passes to
 * ErrorStateView.
 */
package app.webview

/** 调用分页数据的 c() */
internal class DismissAction(private val action: i4.a_2<Any>) : () -> Unit {
    override fun invoke() { action.c() }
}
