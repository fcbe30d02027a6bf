/*
 * On its first run, sets the view model's fileSaveSuccess value to true and finishes.
 * CommitIssueCoroutine2 starts it after a response with code "200". Label 1 only accepts a resume,
 * and any other label throws.
 */
package app.feedback

import com.wy.gxyibaoapplication.compose_ui.page.gxyb.userIssue.UserIssueViewModel

@rl.e_2(c = "com.wy.gxyibaoapplication.compose_ui.page.gxyb.userIssue.UserIssueViewModel\$commitIssue\$1\$1", f = "UserIssueViewModel.kt", l = [78], m = "invokeSuspend")
class CommitIssueLoadingCoroutine(
    val viewModel: UserIssueViewModel,
    continuation: pl.d_2<in CommitIssueLoadingCoroutine>?
) : rl.i_2(2, continuation as pl.d_2<Any?>?), xl.p<Any?, Any?, Any?> {

    var label = 0

    /**
     * Only the view model is carried into the new instance, along with the given completion.
     */
    override fun a(value: Any?, completion: pl.d_2<*>): pl.d_2<ll.o_2> {
        return CommitIssueLoadingCoroutine(viewModel, completion as pl.d_2<Any?>)
    }

    /**
     * Creates a fresh instance and runs it at once with ll.o_2.a as input.
     */
    override fun g0(scope: Any?, completion: Any?): Any? {
        return (a(scope as hm.g0_2, completion as pl.d_2<*>) as CommitIssueLoadingCoroutine).i(ll.o_2.a)
    }

    public override fun i(input: Any?): Any? {
        when (label) {
            0 -> {
                b0.g0_2.h(input)
                val fileSaveSuccess = viewModel.fileSaveSuccess
                label = 1
                fileSaveSuccess.value = true
            }
            1 -> {
                b0.g0_2.h(input)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return ll.o_2.a
    }
}
