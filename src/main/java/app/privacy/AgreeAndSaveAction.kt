/*
 * Closes the dialog, then saves consent as true under "user_agree_yszc" in MMKV.
 */
package app.privacy

import com.tencent.mmkv.MMKV

class AgreeAndSaveAction(private val onDismiss: () -> Unit) : () -> Unit {
    override fun invoke() {
        onDismiss()
        MMKV.defaultMMKV().encode("user_agree_yszc", true)
    }
}
