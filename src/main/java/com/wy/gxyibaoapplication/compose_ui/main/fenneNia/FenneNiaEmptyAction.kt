/*
 * A shared no-op callback; invoking it does nothing at all.
 */
package com.wy.gxyibaoapplication.compose_ui.main.fenneNia

object FenneNiaEmptyAction : () -> Unit {
  override fun invoke() {
  }
}
