/*
 * When invoked, passes FileSaveStateCoroutine(viewModel, false, null) to hm.f_2.b, then calls
 * focusManager.m(), and returns ll.o_2.a.
 */
package app.feedback

import com.wy.gxyibaoapplication.compose_ui.page.gxyb.userIssue.UserIssueViewModel

class ClearInputAction(val viewModel: UserIssueViewModel, val focusManager: e4.w_2) : yl.n_2(0), xl.a_2<Any> {

    override fun n(): Any {
        val viewModel = this.viewModel
        hm.f_2.b(androidx.compose.ui.platform.q0_2.e(viewModel), null, 0, FileSaveStateCoroutine(viewModel, false, null), 3)
        focusManager.m()
        return ll.o_2.a
    }
}
