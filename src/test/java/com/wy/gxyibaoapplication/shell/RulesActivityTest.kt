package com.wy.gxyibaoapplication.shell

import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.activity.RulesActivity
import com.wy.gxyibaoapplication.utli.CommonUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** RulesActivity shows the asset text it is given, under its title; back closes it. */
@RunWith(RobolectricTestRunner::class)
class RulesActivityTest {
    @Test
    fun showsAssetText() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), RulesActivity::class.java)
            .putExtra("fileName", "yhzc.txt").putExtra("title", "用户协议")
        val controller = Robolectric.buildActivity(RulesActivity::class.java, intent).setup()
        val activity = controller.get()
        val text = activity.findViewById<TextView>(R.id.tv_content).text.toString()
        assertTrue(text.isNotBlank())
        assertEquals(CommonUtils.readStringFromAssert("yhzc.txt"), text)
        val title = activity.findViewById<TextView>(R.id.tv_common_title_title)
        assertEquals("用户协议", title.text.toString())
        activity.findViewById<TextView>(R.id.tv_common_title_left).performClick()
        assertTrue(activity.isFinishing)
        controller.pause().stop().destroy()
    }
}
