/*
 * Builds a composed modifier for one attachment whose click handler is RemoveFileClick(viewModel,
 * index, file). FileListContent attaches it to each delete icon. The value from x.j_2.a is reused
 * unless it equals l0.g_2.a_2.a, in which case x.w_2.a(composer) supplies one.
 */
package app.feedback

import com.wy.gxyibaoapplication.bean.UserIssueFile
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.userIssue.UserIssueViewModel

class FileDeleteModifier(
    val viewModel: UserIssueViewModel,
    val index: Int,
    val file: UserIssueFile
) : yl.n_2(3), xl.q_2<Any?, Any?, Any?, Any?> {

    override fun C(modifierInput: Any?, composerInput: Any?, changedInput: Any?): Any? {
        val modifier = modifierInput as w0.i_2
        val composer = composerInput as l0.g_2
        val remembered = x.j_2.a(changedInput as Number, modifier, "\$this\$composed", composer, -2053326574, -492369756)
        val interactionSource = if (remembered === l0.g_2.a_2.a) x.w_2.a(composer) else remembered
        composer.E()
        // The interaction value is cast to z.l_2, so whichever branch produced it must yield that
        // type.
        val clickable = x.v_2.c(modifier, interactionSource as z.l_2, null, false, null, RemoveFileClick(viewModel, index, file), 28)
        composer.E()
        return clickable
    }
}
