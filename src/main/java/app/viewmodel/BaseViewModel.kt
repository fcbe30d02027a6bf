/*
 * Gives view models two helpers that pass a suspend block through f_2.b on q0_2.e(this), wrapped
 * in q_2.d, and catch any Exception it throws. A failure is logged, passed to ErrorReporter and
 * then to the caller's handler. launchIO also posts a COMPOSE_LOAD_STATE event with false before
 * it logs. Each instance gets its own ResourceHolder.
 */
package app.viewmodel

import androidx.compose.ui.platform.q0_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.u_2

import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum

import g4.q_2

import hm.f_2
import hm.g0_2
import hm.r0_2

import kotlinx.coroutines.internal.p

import logging.AppLogger

import support.EnumHashes

import util.ErrorReporter
import util.ToastTypeNames

import zm.c_2

abstract class BaseViewModel : ViewModel() {
    val resourceHolder = ResourceHolder()

    val toastMessage = u_2<ToastMessage>()
    val pdMessage = u_2<PDMessage>()

    /**
     * showError goes straight to ErrorReporter.report. errorHandle runs last, after logging and
     * reporting, and does nothing by default. The default timeoutMillis is 20 * 1000 = 20000.
     */
    protected fun launchIO(
        showError: Boolean = true,
        errorHandle: (Exception) -> Unit = {},
        timeoutMillis: Long = 20 * 1000,
        block: suspend g0_2.() -> Unit) { f_2.b(q0_2.e(this), r0_2.b) {
        try {
            q_2.d(timeoutMillis) {
                block()
            }
        }catch (e: Exception){
            // 出错时结束 Compose 的加载状态
            c_2.c().g(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE,false))
            AppLogger.log("launchIO-${e.message}")
            ErrorReporter.report(e,showError)
            errorHandle(e)
        }
    } }

    protected fun launchUI(
        errorHandler: (Exception) -> Unit = {},
        block: suspend g0_2.() -> Unit) { f_2.b(q0_2.e(this), p.a) {
        try {
            // Unlike launchIO, the limit is fixed at 20000 and ErrorReporter.report always gets
            // true. No Compose event is posted.
            q_2.d(20000) {
                block()
            }
        }catch (e: Exception){
            AppLogger.log("launchUI-${e.message}")
            ErrorReporter.report(e, true)
            errorHandler(e)
        }
    } }

    data class ToastMessage(
        val message: String?,
        val code: Int?,
        val type: Int = 2
    ) {
        // type 为类型编号，0 表示无类型，输出时转换为名称
        override fun hashCode(): Int {
            // Null message or code counts as 0. For example, message "a", code null and type 0
            // give ("a".hashCode() * 31 + 0) * 31 + 0. Any other type adds
            // EnumHashes.hashOf(type).
            val messageHash = (message?.hashCode() ?: 0) * 31
            val codeHash = (messageHash + (code?.hashCode() ?: 0)) * 31
            return codeHash + if (type != 0) EnumHashes.hashOf(type) else 0
        }

        override fun toString(): String =
            "ToastMessage(message=$message, code=$code, type=${ToastTypeNames.nameOf(type)})"
    }

    data class PDMessage(
        val isShow: Boolean = false,
        val msg: String? = "error"
    )
}
