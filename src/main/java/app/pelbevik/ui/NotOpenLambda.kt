/*
 * Click action that shows an info toast, skipped when isDoubleClick returns true.
 */
package app.pelbevik.ui

import app.media.ToastUtils
import app.util2.isDoubleClick

class NotOpenLambda: () -> Unit {
    override fun invoke(){
        if (!isDoubleClick()){
            ToastUtils.showInfoToast("暂未开通")
        }
    }
}
