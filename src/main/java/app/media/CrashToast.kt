/*
 * Shows the crash message on its own thread, because the crashing thread cannot be relied on to
 * display it.
 */
package app.media

import android.os.Looper
import android.widget.Toast

class CrashToast(
    private val crashHandler: CrashHandler
):
    Thread() { //在新线程中显示崩溃提示
        override fun run() {
                        //显示Toast异常提示信息
                        Looper.prepare()
                        Toast.makeText(crashHandler.mContext, "抱歉!程序出现异常!", Toast.LENGTH_LONG).show()
                        // This loop keeps the thread running so the toast can stay on screen.
                        Looper.loop()
                }
}
