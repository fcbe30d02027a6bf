package com.wy.gxyibaoapplication.classic

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.StandIn
import com.wy.gxyibaoapplication.activity.MainActivity
import com.wy.gxyibaoapplication.dialog.Confirm2Dialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The filings of the "我要办" menu (opened the way the home page's search opens them),
 * their queries, and the materials they upload, as the logged-in test user.
 */
@RunWith(RobolectricTestRunner::class)
class ClassicFilingTest {

    /** The province/city wheels of the city pickers (the library's own area data is not here). */
    @Before
    fun cities() {
        val data = File.createTempFile("cities", ".json")
        data.writeText("""[{"id":"450000","name":"广西壮族自治区","cityList":[{"id":"450100","name":"南宁市","cityList":[]}]}]""")
        System.setProperty("standin.citypicker.data", data.path)
    }

    @After
    fun noCities() {
        System.clearProperty("standin.citypicker.data")
    }

    private fun loggedIn(): MainActivity {
        val activity = ClassicApp.launch().get()
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.CAMERA,
            android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ClassicApp.logIn(activity, "18888888888", "Test@1234")
        return activity
    }

    /** Taps a row where it takes taps (the row itself or the view inside that has the listener). */
    private fun tapRow(row: View) {
        fun clickable(v: View): View? = if (v.hasOnClickListeners()) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }
        tap(clickable(row)!!)
    }

    private fun tap(view: View) {
        Thread.sleep(800) // taps within 700 ms of the last one are ignored
        view.performClick()
        ClassicApp.idle()
    }

    /** The rows of a list, laid out at phone size. */
    private fun rows(list: RecyclerView): List<View> {
        ClassicApp.layOut(list)
        ClassicApp.idle(100)
        ClassicApp.layOut(list)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** Taps the row showing [text] of the bottom sheet shown last. */
    private fun pickSheet(text: String) {
        val list = ShadowDialog.getShownDialogs().filter { it.isShowing }
            .flatMap { ClassicApp.all(it.window!!.decorView, R.id.recycleview_data) }.last() as RecyclerView
        tap(rows(list).first { ClassicApp.texts(it).contains(text) })
    }

    /** Confirms the city wheels (their first province and city). */
    private fun pickCity(field: View) {
        tap(field)
        val wheels = ShadowDialog.getLatestDialog()
        fun buttons(v: View): List<Button> = if (v is Button) listOf(v)
            else if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { buttons(v.getChildAt(it)) } else emptyList()
        tap(buttons(wheels.window!!.decorView).last())
    }

    /** Adds a picture from the album to each material row and uploads it. */
    private fun uploadMaterials(activity: MainActivity, form: View, count: Int = Int.MAX_VALUE) {
        val files = form.findViewById<RecyclerView>(R.id.recycler_picture)
        val picture = File(activity.cacheDir, "material.png")
        picture.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        for (i in 0 until minOf(count, files.adapter!!.itemCount)) {
            tap(rows(files)[i].findViewById(R.id.btn_add))
            pickSheet("从相册选择")
            val pick = shadowOf(activity).nextStartedActivityForResult
            assertEquals(Intent.ACTION_PICK, pick.intent.action)
            shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
            ClassicApp.idle()
            tap(rows(files)[i].findViewById(R.id.btn_upload))
            ClassicApp.waitFor { rows(files)[i].findViewById<View>(R.id.btn_upload).visibility == View.GONE }
        }
    }

    private fun submit(form: View) = tap(form.findViewById(R.id.btn_submit))

    private fun text(form: View, id: Int) = form.findViewById<TextView>(id).text.toString()

    /** The confirmation an application ends with. */
    private fun submitted(): String {
        try {
            ClassicApp.waitFor { ShadowDialog.getShownDialogs().any { it is Confirm2Dialog && it.isShowing } }
        } catch (e: AssertionError) {
            throw AssertionError("no confirmation; last toast: " + ShadowToast.getTextOfLatestToast())
        }
        return ClassicApp.texts(ShadowDialog.getShownDialogs().last { it is Confirm2Dialog }.window!!.decorView).joinToString()
    }

    /** Up to the confirmation: a remote-residence filing to 南宁市 with its one material. */
    private fun applyYdba(activity: MainActivity): View {
        val page = ClassicApp.openBySearch(activity, "异地就医备案申请", "异地就医备案申请")
        assertTrue(page is com.wy.gxyibaoapplication.fragment.YiDiBeiAnApplyFragment)
        val form = page.requireView()
        // a start ten days on, as the user picks it: the filing is made today all the same
        form.findViewById<TextView>(R.id.tv_qsny).text = java.time.LocalDate.now().plusDays(10).toString()
        submit(form)
        pickCity(form.findViewById(R.id.tv_ydcs))
        assertEquals("450100", text(form, R.id.edit_ydbm))
        form.findViewById<RadioButton>(R.id.radio_bdtc_no).isChecked = true
        tap(form.findViewById(R.id.tv_balb))
        pickSheet("异地居住")
        submit(form)
        uploadMaterials(activity, form)
        submit(form)
        return form
    }

    @Test
    fun applyForRemoteTreatmentFiling() {
        val activity = loggedIn()
        applyYdba(activity)
        assertTrue(submitted().contains("异地就医备案申请已提交"))
    }

    @Test
    fun materialsMissingStopsTheApplication() {
        val activity = loggedIn()
        val form = ClassicApp.openBySearch(activity, "异地就医备案申请", "异地就医备案申请").requireView()
        submit(form)
        pickCity(form.findViewById(R.id.tv_ydcs))
        form.findViewById<RadioButton>(R.id.radio_bdtc_no).isChecked = true
        tap(form.findViewById(R.id.tv_balb))
        pickSheet("异地工作")
        submit(form)
        submit(form)
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("材料--尚未上传"))
        assertTrue(ShadowDialog.getShownDialogs().none { it is Confirm2Dialog })
    }

    @Test
    fun queryRemoteTreatmentFilings() {
        val activity = loggedIn()
        applyYdba(activity)
        submitted()
        tap(ShadowDialog.getShownDialogs().last { it is Confirm2Dialog }.findViewById(R.id.btn_canle))
        assertTrue(ClassicApp.current(activity) is com.wy.gxyibaoapplication.fragment.MainFragment)
        val page = ClassicApp.openBySearch(activity, "异地就医备案查询", "异地就医备案查询")
        assertTrue(page is com.wy.gxyibaoapplication.fragment.YiDiBeiAnQueryFragment)
        val list = page.requireView().findViewById<RecyclerView>(R.id.recycleview_ydba)
        ClassicApp.waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, list.adapter!!.itemCount)
        assertTrue(ClassicApp.texts(rows(list)[0]).contains("异地居住"))
        tapRow(rows(list)[0])
        val detail = ClassicApp.current(activity)
        assertTrue(detail is com.wy.gxyibaoapplication.normalFragment.DetailYiDiBeiAnQueryFragment)
        ClassicApp.layOut(detail.requireView())
        assertTrue(ClassicApp.texts(detail.requireView()).toString(), ClassicApp.texts(detail.requireView()).containsAll(listOf("张三三", "异地居住")))
    }

    /** Up to the confirmation: a diabetes filing at the first institution offered. */
    private fun applyMmba(activity: MainActivity) {
        val page = ClassicApp.openBySearch(activity, "门诊特殊慢性病备案", "门诊特殊慢性病备案")
        assertTrue(page is com.wy.gxyibaoapplication.fragment.MenManBeiAnApplyFragment)
        val form = page.requireView()
        // a start ten days on (the form takes today or later): the filing is made today all the same
        form.findViewById<TextView>(R.id.tv_sxsj).text = java.time.LocalDate.now().plusDays(10).toString()
        submit(form)
        tap(form.findViewById(R.id.tv_mxbmc))
        pickSheet("糖尿病")
        tap(form.findViewById(R.id.tv_ddyy))
        pickSheet("广西医科大学第一附属医院")
        submit(form)
        uploadMaterials(activity, form)
        submit(form)
    }

    @Test
    fun applyForChronicDiseaseFiling() {
        val activity = loggedIn()
        applyMmba(activity)
        assertTrue(submitted().contains("已提交"))
    }

    @Test
    fun queryChronicFilingsAndAddAHospital() {
        val activity = loggedIn()
        applyMmba(activity)
        submitted()
        tap(ShadowDialog.getShownDialogs().last { it is Confirm2Dialog }.findViewById(R.id.btn_canle))
        val id = JsonParser.parseString(StandIn.hook("stub/state")).toString().let { Regex("MMBA[0-9A-Za-z]+").find(it)!!.value }
        StandIn.hook("stub/filing?id=$id&aae016=1")
        val page = ClassicApp.openBySearch(activity, "慢性病备案查询", "慢性病备案查询")
        assertTrue(page is com.wy.gxyibaoapplication.fragment.MenManBeiAnQueryFragment)
        val list = page.requireView().findViewById<RecyclerView>(R.id.recycleview_mmba)
        ClassicApp.waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        val row = rows(list)[0]
        assertTrue(ClassicApp.texts(row).contains("广西医科大学第一附属医院"))
        // add a second designated hospital (扩诊)
        tap(row.findViewById(R.id.tv_add_ddyy))
        val dialog = ShadowDialog.getShownDialogs().last { it is com.wy.gxyibaoapplication.dialog.MenManKuoZhenDialog }
        tap(dialog.findViewById(R.id.tv_ddyy))
        pickSheet("南宁市第一人民医院")
        tap(dialog.findViewById(R.id.btn_commit))
        ClassicApp.waitFor { !dialog.isShowing }
        assertTrue(StandIn.hook("stub/state").contains("广西医科大学第一附属医院,南宁市第一人民医院"))
    }

    @Test
    fun applyForReferralFiling() {
        val activity = loggedIn()
        val page = ClassicApp.openBySearch(activity, "异地转诊", "异地转诊(转院)备案")
        assertTrue(page is com.wy.gxyibaoapplication.fragment.YiDiZhuanZhenFragment)
        val form = page.requireView()
        submit(form)
        tap(form.findViewById(R.id.edit_tip_jzyy))
        pickSheet("南宁市第二人民医院")
        pickCity(form.findViewById(R.id.tv_zrcs))
        tap(form.findViewById(R.id.edit_tip_zryy))
        pickSheet("广西医科大学第一附属医院")
        submit(form)
        uploadMaterials(activity, form)
        submit(form)
        assertTrue(submitted().contains("异地转诊(转院)备案申请已提交"))
        assertTrue(StandIn.hook("stub/state").contains("YDZZ"))
    }

    /** Through the form: a mutual-aid relation with the user's spouse. */
    private fun applyZhgj(activity: MainActivity): Fragment {
        val page = ClassicApp.openBySearch(activity, "医保个人账户共济", "医保个人账户共济")
        assertTrue(page is com.wy.gxyibaoapplication.fragment.ZhangHuGongJiApplyFragment)
        val form = page.requireView()
        form.findViewById<TextView>(R.id.edit_syr_phone).text = "13912345678"
        submit(form)
        form.findViewById<TextView>(R.id.edit_syr_name).text = "李梅"
        form.findViewById<TextView>(R.id.edit_syr_sfz).text = "450103198505052346"
        tap(form.findViewById(R.id.tv_syr_gx))
        pickSheet("配偶")
        form.findViewById<RadioButton>(R.id.radio_xz_1).isChecked = true
        submit(form)
        return page
    }

    @Test
    fun applyForFamilyMutualAid() {
        val activity = loggedIn()
        applyZhgj(activity)
        ClassicApp.waitFor { ClassicApp.current(activity) is com.wy.gxyibaoapplication.fragment.MainFragment }
        assertTrue(StandIn.hook("stub/state").contains("450103198505052346"))
    }

    @Test
    fun aWrongIdCardIsRefusedOnTheForm() {
        val activity = loggedIn()
        val page = ClassicApp.openBySearch(activity, "医保个人账户共济", "医保个人账户共济")
        val form = page.requireView()
        form.findViewById<TextView>(R.id.edit_syr_phone).text = "13912345678"
        submit(form)
        form.findViewById<TextView>(R.id.edit_syr_name).text = "李梅"
        form.findViewById<TextView>(R.id.edit_syr_sfz).text = "450103198505052340"
        tap(form.findViewById(R.id.tv_syr_gx))
        pickSheet("配偶")
        form.findViewById<RadioButton>(R.id.radio_xz_1).isChecked = true
        submit(form)
        assertTrue(ClassicApp.current(activity) === page)
        assertTrue(!StandIn.hook("stub/state").contains("450103198505052340"))
    }

    @Test
    fun queryFamilyMutualAid() {
        val activity = loggedIn()
        applyZhgj(activity)
        ClassicApp.waitFor { ClassicApp.current(activity) is com.wy.gxyibaoapplication.fragment.MainFragment }
        val page = ClassicApp.openBySearch(activity, "共济查询", "医保个人账户共济查询")
        assertTrue(page is com.wy.gxyibaoapplication.fragment.ZhangHuGongJiQueryFragment)
        val list = page.requireView().findViewById<RecyclerView>(R.id.recycleview_data)
        ClassicApp.waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        val row = rows(list)[0]
        assertEquals("李梅", row.findViewById<TextView>(R.id.tv_aac003).text.toString())
        // 申请人姓名: the applicant (aac300), the logged-in user
        assertEquals("张三三", row.findViewById<TextView>(R.id.tv_sqrxm).text.toString())
        tap(row.findViewById(R.id.btn_detail))
        val dialog = ShadowDialog.getShownDialogs().last { it is com.wy.gxyibaoapplication.dialog.ZhangHuGongJiQueryDialog }
        assertTrue(ClassicApp.texts(dialog.window!!.decorView).contains("李梅"))
    }

    @Test
    fun applyForRetiredCadresReimbursement() {
        val activity = loggedIn()
        val page = ClassicApp.openBySearch(activity, "离休干部", "离休干部异地就医报销")
        assertTrue(page is com.wy.gxyibaoapplication.fragment.RetiredCadresReimbursementFragment)
        val form = page.requireView()
        form.findViewById<TextView>(R.id.edit_phone).text = "13912345678"
        uploadMaterials(activity, form, 1)
        submit(form)
        ClassicApp.waitFor { ClassicApp.current(activity) is com.wy.gxyibaoapplication.fragment.MainFragment }
        val state = StandIn.hook("stub/state")
        assertTrue(state.contains("LXBX") && state.contains("13912345678"))
    }

    @Test
    fun applyScreensFillInTheInsuredType() {
        val activity = loggedIn()
        val form = ClassicApp.openBySearch(activity, "异地就医备案申请", "异地就医备案申请").requireView()
        // the insurance type comes from the insured-info query, not from the login
        ClassicApp.waitFor { text(form, R.id.edit_xz).isNotEmpty() }
        assertTrue(StandIn.hook("stub/requests").contains("/insurance/queryInsured"))
    }

    @Test
    fun uploadApplicationMaterials() {
        val activity = loggedIn()
        val form = ClassicApp.openBySearch(activity, "离休干部", "离休干部异地就医报销").requireView()
        uploadMaterials(activity, form, 1)
        val files = form.findViewById<RecyclerView>(R.id.recycler_picture)
        // the row takes no more files once its upload is done
        assertEquals(View.GONE, rows(files)[0].findViewById<View>(R.id.btn_add).visibility)
        assertTrue(StandIn.hook("stub/requests").contains("/insurance/upload"))
    }
}
