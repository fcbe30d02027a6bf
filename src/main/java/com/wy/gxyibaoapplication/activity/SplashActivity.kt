/*
 * Launch screen that goes fullscreen, sets the app-wide XToast position, then on resume opens the
 * welcome guide on first launch or MainActivity afterwards. The first-launch flag is read from
 * MMKV in onCreate and set to false once the guide is started, so later launches skip the guide.
 */
package com.wy.gxyibaoapplication.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import app.ui.CutoutUtils
import com.tencent.mmkv.MMKV
import com.xuexiang.xui.widget.toast.XToast

class SplashActivity : AppCompatActivity() {
    companion object {
        const val INITIAL_VALUE = 0
    }

    private val mmkv: MMKV = MMKV.defaultMMKV()
    private val guideKey: String = "wellcomguide"
    private var isFirstLaunch: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {

        // On API 28 and above the window may draw into the display cutout; older versions fall
        // back to a translucent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            //设置页面全屏显示
            val lp = window.attributes
            CutoutUtils.allowCutoutInDisplay(lp)
            window.attributes = lp
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_FULLSCREEN
        // ORs onto the value just set, so stable layout and fullscreen are kept while hiding
        // navigation with sticky immersive mode.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

        super.onCreate(savedInstanceState)

        // toasts at the bottom, 100dp above the edge
        val toastConfig = XToast.Config.get()
        val toastGravity = Gravity.BOTTOM
        val xOffset = 0
        // Converts 100dp to pixels, rounding to nearest: density 3.0 gives 300.5, truncated to
        // 300.
        val yOffset = (resources.displayMetrics.density * 100f + 0.5f).toInt()
        toastConfig.setGravity(toastGravity, xOffset, yOffset)
        // Defaults to true when the key is absent, so a fresh install shows the guide.
        isFirstLaunch = mmkv.decodeBool(guideKey, true)

    }

    override fun onResume() {
        super.onResume()
        // Navigation runs on a background thread; @Synchronized keeps repeated resumes from
        // running sendMessage concurrently.
        Thread { sendMessage() }.start()
    }

    @Synchronized
    private fun sendMessage() {
        try {
            if (isFirstLaunch) {
                //第一次打开运行想要做的操作
                startActivity(Intent(this, WellcomeGuideActivity::class.java))
                // Persisted so the next onCreate reads false and goes straight to MainActivity.
                mmkv.putBoolean(guideKey, false)
                finish()
            } else {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
