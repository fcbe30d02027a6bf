/*
 * Shows a titled text screen whose body is read from an asset file; the "fileName" and "title"
 * extras choose the file and the heading. Before filling the views, it rescales both the
 * application's and this activity's DisplayMetrics so that the screen width equals 360 dp. The
 * left action of the title bar is handed to RulesClickListener.
 */
package com.wy.gxyibaoapplication.activity

import android.graphics.PixelFormat
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.beltadex.gxyibaoapplication.R

import com.beltadex.lib_common.BaseApplication
import app.ui.RulesClickListener
import com.wy.gxyibaoapplication.databinding.ActivityRulesBinding
import utils.AppUtils
import app.util2.FontScaleListener

class RulesActivity : AppCompatActivity() {

    private lateinit var binding: ActivityRulesBinding

    private var title: String? = null

    private var fileName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is created before super.onCreate, and its root is set as the content view
        // again further down.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rules)

        super.onCreate(savedInstanceState)

        intent.extras?.let {
            fileName = it.getString("fileName")
            title = it.getString("title")
        }

        setContentView(binding.root)

        window.setFormat(PixelFormat.TRANSLUCENT)

        // 按 360dp 设计宽度适配屏幕密度
        val app = BaseApplication.instance!!
        val appDisplayMetrics = app.resources.displayMetrics
        // An appScaledDensity of 0.0f means the device metrics are not cached yet. They are saved
        // only once, so later screens scale from the device values and not from values already
        // changed here.
        if (AppUtils.appScaledDensity == 0.0f) {
            AppUtils.appDensity = appDisplayMetrics.density
            AppUtils.appScaledDensity = appDisplayMetrics.scaledDensity
            app.registerComponentCallbacks(FontScaleListener(app))
        }
        // Example: widthPixels 1080 gives density 3.0 and densityDpi 480. With cached density and
        // scaledDensity both 2.75, scaledDensity becomes 2.75 / 2.75 * 3.0 = 3.0, which keeps the
        // font-to-density ratio.
        val targetDensity = appDisplayMetrics.widthPixels / 360.0f
        val targetDensityDpi = (160 * targetDensity).toInt()
        val targetScaledDensity = AppUtils.appScaledDensity / AppUtils.appDensity * targetDensity
        appDisplayMetrics.density = targetDensity
        appDisplayMetrics.densityDpi = targetDensityDpi
        appDisplayMetrics.scaledDensity = targetScaledDensity
        val activityDisplayMetrics = resources.displayMetrics
        activityDisplayMetrics.density = targetDensity
        activityDisplayMetrics.densityDpi = targetDensityDpi
        activityDisplayMetrics.scaledDensity = targetScaledDensity

        binding.titleView.setTitleName(title)

        // Without a fileName, tvContent keeps whatever text the layout gives it.
        fileName?.let {
            binding.tvContent.text = AppUtils.readAssetText(it)
        }

        binding.titleView.setLeftListener(RulesClickListener(this@RulesActivity))
    }

    companion object {

        const val INITIAL_STATE = 0

    }
}
