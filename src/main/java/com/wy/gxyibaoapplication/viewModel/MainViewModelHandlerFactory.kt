/*
 * Builds a new main-looper Handler each time it is invoked.
 */
package com.wy.gxyibaoapplication.viewModel

import android.os.Handler
import android.os.Looper

object MainViewModelHandlerFactory : () -> Handler {
    override fun invoke(): Handler = Handler(Looper.getMainLooper())
}
