/*
 * Submits an issue as a resumable state machine driven by label. At label 0 it sends
 * EventBusPostData with COMPOSE_LOAD_STATE true through zm.c_2.c().g and awaits
 * CompressFilesCoroutine(1024, context, files) on r0_2.b. At label 1 the resulting HashMap and the
 * text fields go into a CommitIssueRequest passed to RequestHelper.request. At label 2 the
 * BaseHttpResponse is checked: code "200" starts CommitIssueLoadingCoroutine, and
 * COMPOSE_LOAD_STATE false is sent whatever the code.
 */
package app.feedback

import android.content.Context
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.bean.UserIssueFile
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.userIssue.UserIssueViewModel
import hm.r0_2
import http.RequestHelper
import utils.CompressFilesCoroutine
import java.util.HashMap

@rl.e_2(c = "com.wy.gxyibaoapplication.compose_ui.page.gxyb.userIssue.UserIssueViewModel\$commitIssue\$1", f = "UserIssueViewModel.kt", l = [65, 73], m = "invokeSuspend")
class CommitIssueCoroutine2(
    val context: Context,
    val files: List<UserIssueFile>,
    val viewModel: UserIssueViewModel,
    val type: String,
    val content: String,
    val contact: String,
    continuation: pl.d_2<in CommitIssueCoroutine2>?
) : rl.i_2(2, continuation as pl.d_2<Any?>?), xl.p<Any?, Any?, Any?> {

    /**
     * Resume point: 0 before the first run, 1 while awaiting compression, 2 while awaiting the
     * request. It is set before each suspending call so that a resume enters the matching branch.
     */
    var label = 0

    /**
     * Builds a fresh instance with the same submission data and the given completion, ignoring
     * value.
     */
    override fun a(value: Any?, completion: pl.d_2<*>): pl.d_2<ll.o_2> {
        return CommitIssueCoroutine2(context, files, viewModel, type, content, contact, completion as pl.d_2<Any?>)
    }

    /**
     * Creates a new instance for this completion and runs it at once with ll.o_2.a as input.
     */
    override fun g0(scope: Any?, completion: Any?): Any? {
        return (a(scope as hm.g0_2, completion as pl.d_2<*>) as CommitIssueCoroutine2).i(ll.o_2.a)
    }

    public override fun i(input: Any?): Any? {
        val suspended = ql.a_2.COROUTINE_SUSPENDED
        var result = input
        val state = label
        val viewModel = this.viewModel
        when (state) {
            0, 1 -> {
                // On a resume at state 1, the event-bus send and the compression start are
                // skipped, so the compressed result goes straight into building the request.
                if (state == 0) {
                    b0.g0_2.h(result)
                    zm.c_2.c().g(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, true))
                    label = 1
                    // Prepare the attachments on the IO dispatcher
                    result = hm.f_2.d(r0_2.b, CompressFilesCoroutine(1024, context, files, null), this)
                    if (result === suspended) {
                        return suspended
                    }
                } else {
                    b0.g0_2.h(result)
                }
                // The compressed attachments are handed to CommitIssueRequest beside the text
                // parameters.
                val fileParts = result as HashMap<*, *>
                val repository = viewModel.repository
                label = 2
                val params = HashMap<String, String>()
                params["type"] = type
                params["content"] = content
                params["contact"] = contact
                // source is always sent as "2", whatever the caller passed.
                params["source"] = "2"
                result = RequestHelper.request(repository, CommitIssueRequest(params, fileParts, null), CommitIssueCallback, this, 28)
                if (result === suspended) {
                    return suspended
                }
            }

            2 -> b0.g0_2.h(result)

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Only the exact string "200" counts as success. Any other code skips the follow-up
        // coroutine but still reaches the COMPOSE_LOAD_STATE false send below.
        if ((result as BaseHttpResponse<*>).code == "200") {
            hm.f_2.b(androidx.compose.ui.platform.q0_2.e(viewModel), null, 0, CommitIssueLoadingCoroutine(viewModel, null), 3)
        }
        zm.c_2.c().g(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false))
        return ll.o_2.a
    }
}
