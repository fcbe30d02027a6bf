/*
 * Calls the dismiss callback, then stores true under user_agree_yszc in the default MMKV instance.
 */
package app.privacy

import com.tencent.mmkv.MMKV

class AgreePrivacyAction(
    private val onDismiss: () -> Unit,
): () -> Unit {
    override fun invoke(){
        onDismiss()
        MMKV.defaultMMKV()
            .encode("user_agree_yszc", true)
    }
}
