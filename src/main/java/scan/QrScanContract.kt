package scan

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * 扫码：以 ZXing 扫码 Intent（action com.google.zxing.client.android.SCAN，附带 options 的设置）启动扫码页，
 * 返回扫到的文字（SCAN_RESULT），取消时为 null
 */
class QrScanContract : ActivityResultContract<QrScanOptions, QrScanResult>() {
    override fun createIntent(context: Context, input: QrScanOptions): Intent {
        val intent = Intent(ACTION_SCAN)
        input.captureActivity?.let { intent.setClass(context, it) }
        input.extras.forEach { (key, value) ->
            when (value) {
                is Int -> intent.putExtra(key, value)
                is Boolean -> intent.putExtra(key, value)
                else -> intent.putExtra(key, value.toString())
            }
        }
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): QrScanResult =
        QrScanResult(if (resultCode == Activity.RESULT_OK) intent?.getStringExtra(RESULT) else null)

    companion object {
        const val ACTION_SCAN = "com.google.zxing.client.android.SCAN"
        const val RESULT = "SCAN_RESULT"
    }
}

/**
 * 扫码设置：captureActivity 为 null 时由系统选择处理扫码 Intent 的页面
 */
class QrScanOptions {
    var captureActivity: Class<*>? = null
    val extras = HashMap<String, Any>()
}

class QrScanResult(val contents: String?)
