/*
 * Handles a tap identified by an integer tag. It passes that tag twice, together with "tag1", to
 * storage.a, then feeds the result into s_2.M. Only a non-null result leads to copyHelpFile being
 * called with a fixed .docx name.
 */
package app.zfb.face

import androidx.activity.ComponentActivity
import hg.s_2
import z1.a_2

/**
 * 函数类：显示协议文档的操作
 * 
 * 点击位置能查到 "tag1" 记录时，调用 copyHelpFile 处理协议文档
 */
class ShowAgreementDocAction(
    private val storage: a_2,
    private val context: ComponentActivity
) : (Int) -> Unit {
    override fun invoke(tag: Int) {
        val records = storage.a(tag, tag, "tag1")
        val document = s_2.M(records)
        if (document != null) {
            copyHelpFile(context, "广西医保电子凭证相关协议20220520.docx")
        }
    }
}
