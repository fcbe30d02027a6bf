/*
 * Reacts to the four download callbacks by logging under the "download" tag and showing toasts,
 * and keeps the view model's isDownloading flag in step: both error and success clear it. On
 * success it also passes a DownloadSuccessCoroutine to ch.f_2.c, together with a value e2.l_2.s
 * derives from the view model. That coroutine copies the listener's save path and file name into
 * the view model in one step. Start and progress callbacks only report and never touch the view
 * model.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.privobex.screens

import android.util.Log
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import download.DownloadListener
import kotlinx.coroutines.CoroutineScope
import util.ToastUtil
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class DownloadProgressListener(
    private val viewModel: GxybMainViewModel,
    private val savePath: String,
    private val fileName: String
) : DownloadListener {
    override fun onDownError(msg: String) {
        Log.i("download", "download-error:$msg")
        viewModel.isDownloading = false
        ToastUtil.show(msg)
    }

    override fun onDownSuccess(saveFileLength: Long) {
        Log.i("download", "download-success:$saveFileLength")
        ToastUtil.show("下载成功")
        val model = viewModel
        // The flag is cleared before the coroutine is handed off, so it is already false while the
        // path and name are still unset.
        model.isDownloading = false
        ch.f_2.c(e2.l_2.s(model), null, 0, DownloadSuccessCoroutine(model, savePath, fileName, null), 3)
    }

    override fun onDownStart() {
        ToastUtil.show("开始下载")
        Log.i("download", "download-start")
    }

    /**
     * Only logs: a progress of 42 is written as "downloading-42" and is not stored anywhere.
     */
    override fun onDownloading(downloadProgress: Int) {
        Log.i("download", "downloading-$downloadProgress")
    }


    class DownloadSuccessCoroutine(
        private val model: GxybMainViewModel,
        private val savePath: String,
        private val fileName: String,
        continuation: Continuation<DownloadSuccessCoroutine>?
    ):  SuspendLambda(2, continuation as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?>
    {
        private var label = 0

        override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit>
        {
            return DownloadSuccessCoroutine(model, savePath, fileName, completion as Continuation<DownloadSuccessCoroutine>)
        }

        override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any?
        {
            return (create(p1, p2) as DownloadSuccessCoroutine).invokeSuspend(Result.success(Unit))
        }

        override fun invokeSuspend(obj: Result<Any?>): Any?
        {
            val coroutineSingleton = COROUTINE_SUSPENDED
            when (label)
            {
                0 ->
                {
                    obj.throwOnFailure()
                    // The path is stored before downloadFileName changes, so code reacting to the
                    // new name finds the matching path already in place.
                    model.downloadFilePath = savePath
                    label = 1
                    model.downloadFileName.value = fileName
                    if (Unit == coroutineSingleton) return coroutineSingleton
                }

                1 -> obj.throwOnFailure()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            return Unit
        }
    }
}
