/*
 * Shows the first-launch guide: after the same fullscreen window setup as the splash screen, it
 * binds the guide layout and hands four mipmap images to a WellcomeGuideAdapter attached to the
 * wellcomeVp pager. The image list is built in onCreate and passed to the adapter in that order.
 */
package com.wy.gxyibaoapplication.activity

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.ui.CutoutUtils
import com.beltadex.gxyibaoapplication.R
import com.wy.gxyibaoapplication.adapter.WellcomeGuideAdapter
import com.wy.gxyibaoapplication.databinding.ActivityWellcomeGuideBinding

class WellcomeGuideActivity : AppCompatActivity() {
    lateinit var binding: ActivityWellcomeGuideBinding
    lateinit var imageArray: ArrayList<Int>

    override fun onCreate(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            //设置页面全屏显示
            val lp = window.attributes
            CutoutUtils.allowCutoutInDisplay(lp)
            window.attributes = lp
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
        // Inflates the guide layout, installs it as the content view and returns the binding that
        // exposes wellcomeVp.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wellcome_guide)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The order of this list is the order in which the guide images are handed to
        // WellcomeGuideAdapter.
        imageArray = ArrayList()
        imageArray.add(R.mipmap.wellcom_guide_1)
        imageArray.add(R.mipmap.wellcom_guide_2)
        imageArray.add(R.mipmap.wellcom_guide_3)
        imageArray.add(R.mipmap.wellcom_guide_4)
        val adapter = WellcomeGuideAdapter(this, imageArray)
        // Adding or removing a guide page means editing the list above; the pager takes its pages
        // from the adapter.
        binding.wellcomeVp.adapter = adapter
    }
}
