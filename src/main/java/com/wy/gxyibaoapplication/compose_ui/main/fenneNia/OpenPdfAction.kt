/*
 * Invoking it opens a fixed PDF file name using the stored activity.
 */
package com.wy.gxyibaoapplication.compose_ui.main.fenneNia

import androidx.activity.ComponentActivity

class OpenPdfAction(private val mainActivity: ComponentActivity) : () -> Unit {
  override fun invoke() {
    openFileByQQ("修改医保手机号步骤.pdf", this.mainActivity)
  }
}
