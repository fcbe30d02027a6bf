/*
 * Appends one file, built from a URI and a name, to the view model's file list.
 */
package app.feedback

import android.net.Uri
import com.wy.gxyibaoapplication.bean.UserIssueFile
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.userIssue.UserIssueViewModel
import kotlin.jvm.internal.Ref

internal class AddFileDataCoroutine(
    private val model: UserIssueViewModel,
    private val uri: Uri,
    private val nameRef: Ref.ObjectRef<String>,
) {
    suspend operator fun invoke() {
        val fileList = model.fileListData
        // Builds a new list instead of mutating the current one, and reads the name from nameRef
        // when invoked, not when constructed.
        val list = fileList.value.toMutableList().apply { add(UserIssueFile(uri, nameRef.element)) }
        fileList.value = list
    }
}
