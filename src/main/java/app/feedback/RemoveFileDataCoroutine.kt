/*
 * Removes one attachment from the view model's fileDataList by assigning back a list without it,
 * after logging the index and URI path. All work happens at label 0 on the single run started
 * through g0. Label 1 only accepts a resume, and other labels throw.
 */
package app.feedback

import android.net.Uri
import com.wy.gxyibaoapplication.bean.UserIssueFile
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.userIssue.UserIssueViewModel
import logger.LogUtil

@rl.e_2(c = "com.wy.gxyibaoapplication.compose_ui.page.gxyb.userIssue.UserIssueViewModel\$removeFileData\$1", f = "UserIssueViewModel.kt", l = [50], m = "invokeSuspend")
class RemoveFileDataCoroutine(
    val index: Int,
    val file: UserIssueFile,
    val viewModel: UserIssueViewModel,
    continuation: pl.d_2<in RemoveFileDataCoroutine>?
) : rl.i_2(2, continuation as pl.d_2<Any?>?), xl.p<Any?, Any?, Any?> {

    var label = 0

    /**
     * Carries index, file and view model into a new instance bound to the given completion.
     */
    override fun a(value: Any?, completion: pl.d_2<*>): pl.d_2<ll.o_2> {
        val file = this.file
        val viewModel = this.viewModel
        return RemoveFileDataCoroutine(index, file, viewModel, completion as pl.d_2<Any?>)
    }

    override fun g0(scope: Any?, completion: Any?): Any? {
        return (a(scope as hm.g0_2, completion as pl.d_2<*>) as RemoveFileDataCoroutine).i(ll.o_2.a)
    }

    public override fun i(input: Any?): Any? {
        when (label) {
            0 -> {
                b0.g0_2.h(input)
                val file = this.file
                val uri: Uri? = file.uri
                // When uri is null, the log prints "null" for the path instead of failing.
                LogUtil.d("index=$index  uri=${uri?.path}")
                val fileDataList = viewModel.fileDataList
                // The removal works on the list from ml.s_2.o0, and that list, not the original
                // value, is assigned back to fileDataList.
                val list = ml.s_2.o0(fileDataList.value as Collection<UserIssueFile>)
                // Removal goes by equality: the first entry equal to file is dropped, whatever its
                // position. If none matches, the list is assigned back unchanged.
                list.remove(file)
                label = 1
                fileDataList.value = list
            }
            1 -> {
                b0.g0_2.h(input)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return ll.o_2.a
    }
}
