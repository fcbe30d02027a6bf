package com.wy.gxyibaoapplication.classic

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.StandIn
import com.wy.gxyibaoapplication.fragment.AccountFragment
import com.wy.gxyibaoapplication.fragment.HelpManagerFragment
import com.wy.gxyibaoapplication.fragment.MainFragment
import com.wy.gxyibaoapplication.fragment.QRShareFragment
import com.wy.gxyibaoapplication.fragment.UserIssueFragment
import com.wy.gxyibaoapplication.utli.ConstantManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The mine tab's entries of the View-based part.
 */
@RunWith(RobolectricTestRunner::class)
class ClassicMineEntriesTest {

    private fun entry(activity: com.wy.gxyibaoapplication.activity.MainActivity, id: Int) {
        ClassicApp.tab(activity, "我的")
        Thread.sleep(800)
        ClassicApp.page<AccountFragment>(activity).requireView().findViewById<View>(id).performClick()
        ClassicApp.idle()
    }

    @Test
    fun shareTheAppAsAQrCode() {
        val activity = ClassicApp.launch().get()
        entry(activity, R.id.layout_qrshare)
        val share = ClassicApp.current(activity)
        assertTrue(share is QRShareFragment)
        val save = share.requireView().findViewById<View>(R.id.btn_qrcord_save)
        ClassicApp.waitFor { save.visibility == View.VISIBLE }
        assertTrue(File(activity.externalCacheDir, "image/qrShare.jpg").length() > 0)

        // 保存二维码: the picture is written into the album
        Thread.sleep(800)
        save.performClick()
        ClassicApp.waitFor { ShadowToast.getTextOfLatestToast()?.trim() == "已保存到相册" }
    }

    @Test
    fun sendFeedbackWithAPicture() {
        val activity = ClassicApp.launch().get()
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.CAMERA,
            android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ClassicApp.logIn(activity, "18888888888", "Test@1234")
        entry(activity, R.id.layout_yjfk)
        val issue = ClassicApp.current(activity)
        assertTrue(issue is UserIssueFragment)
        val form = issue.requireView()
        ClassicApp.layOut(form)
        // a tag, the question, and a picture from the album
        val tags = form.findViewById<android.view.ViewGroup>(R.id.flow_tag_layout_type)
        (0 until tags.childCount).map { tags.getChildAt(it) }.first { ClassicApp.texts(it) == listOf("功能异常") }.performClick()
        form.findViewById<TextView>(R.id.edit_question).text = "页面打不开"
        val files = form.findViewById<RecyclerView>(R.id.recycleview_file)
        ClassicApp.layOut(files)
        // the footer's add picture
        (files.getChildAt(0) as android.view.ViewGroup).getChildAt(0).performClick()
        ClassicApp.idle()
        val rows = ShadowDialog.getShownDialogs().flatMap { ClassicApp.all(it.window!!.decorView, R.id.recycleview_data) }.last() as RecyclerView
        ClassicApp.layOut(rows)
        rows.getChildAt(0).performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        val picture = File(activity.cacheDir, "pick.png")
        picture.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(activity).receiveResult(pick.intent, android.app.Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        ClassicApp.idle()
        assertEquals(2, files.adapter!!.itemCount)

        Thread.sleep(800)
        form.findViewById<View>(R.id.btn_commit).performClick()
        ClassicApp.waitFor { ClassicApp.current(activity) is MainFragment }
        val stored = JsonParser.parseString(StandIn.hook("stub/feedback")).asJsonObject.getAsJsonArray("data")
        val last = stored.last().asJsonObject
        assertEquals("页面打不开", last.get("content").asString)
        // the tag's index in user_issue_tag (功能异常)
        assertEquals("1", last.get("type").asString)
    }

    @Test
    fun helpDocuments() {
        val activity = ClassicApp.launch().get()
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        entry(activity, R.id.layout_sybz)
        val help = ClassicApp.current(activity)
        assertTrue(help is HelpManagerFragment)
        val list = help.requireView().findViewById<RecyclerView>(R.id.recycleview_help)
        ClassicApp.waitFor { list.adapter!!.itemCount > 0 }
        ClassicApp.layOut(help.requireView())
        // a guide's files show when it is expanded
        (ClassicApp.all(list, R.id.img_arrow).first().parent.parent as View).performClick()
        ClassicApp.idle()
        ClassicApp.layOut(help.requireView())
        val file = ClassicApp.all(list, R.id.tv_file_name).first() as TextView
        val name = file.text.toString()
        file.performClick()
        var opened: Intent? = null
        // (the permission requests of the start come first)
        ClassicApp.waitFor {
            while (opened == null) {
                val next = shadowOf(activity).nextStartedActivity ?: break
                if (next.action == Intent.ACTION_VIEW) opened = next
            }
            opened != null
        }
        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        val downloaded = File(opened!!.data!!.path!!)
        assertTrue(downloaded.length() > 0)
        assertEquals(name, downloaded.name)
    }
}
