package com.wy.gxyibaoapplication.classic

import android.view.View
import android.widget.TextView
import com.tencent.mmkv.MMKV
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.db.MyDataBase
import com.wy.gxyibaoapplication.fragment.AccountFragment
import com.wy.gxyibaoapplication.fragment.LoginFragment
import com.wy.gxyibaoapplication.utli.ConstantManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The mine tab and the account login of the View-based part.
 */
@RunWith(RobolectricTestRunner::class)
class ClassicAccountTest {

    @Test
    fun logInWithAccountAndPassword() {
        val activity = ClassicApp.launch().get()
        ClassicApp.logIn(activity, "18888888888", "Test@1234")

        val user = ConstantManager.loginUser!!
        assertTrue(user.token.isNotEmpty())
        assertEquals("18888888888", user.inputLoginName)
        assertEquals(1, user.loginWay)
        assertFalse(ConstantManager.isTestModel)
        // the user is remembered for the next start, and kept for fingerprint login
        assertTrue(MMKV.defaultMMKV().decodeString("lastUserInfo")!!.contains(user.token))
        val saved = MyDataBase.getInstance(activity).userFingerPrintDao().queryAll()
        assertTrue(saved.any { it.account == "18888888888" && !it.open })
    }

    @Test
    fun wrongPasswordStaysOnTheLoginPage() {
        val activity = ClassicApp.launch().get()
        ClassicApp.tab(activity, "我的")
        ClassicApp.page<AccountFragment>(activity).requireView().findViewById<View>(R.id.tv_name).performClick()
        ClassicApp.idle()
        val login = ClassicApp.current(activity)
        login.requireView().findViewById<TextView>(R.id.edit_name).text = "18888888888"
        login.requireView().findViewById<TextView>(R.id.edit_psw).text = "Wrong@999"
        Thread.sleep(800)
        login.requireView().findViewById<View>(R.id.bt_login).performClick()
        ClassicApp.idle(2000)
        assertTrue(ClassicApp.current(activity) is LoginFragment)
        assertEquals(null, ConstantManager.loginUser)
    }

    @Test
    fun theBuiltInTestAccountSwitchesToTestMode() {
        val activity = ClassicApp.launch().get()
        ClassicApp.logIn(activity, "123321", "12344321")
        assertTrue(ConstantManager.isTestModel)
        assertEquals("张三三", ConstantManager.loginUser!!.userName)
        assertEquals("450199", ConstantManager.loginUser!!.yab139)
    }

    @Test
    fun mineTab() {
        val activity = ClassicApp.launch().get()
        ClassicApp.tab(activity, "我的")
        val mine = ClassicApp.page<AccountFragment>(activity).requireView()
        assertEquals(View.VISIBLE, mine.findViewById<View>(R.id.tv_name).visibility)
        assertEquals(View.INVISIBLE, mine.findViewById<View>(R.id.constraint_login_info).visibility)
        // settings need a login: the login page opens
        Thread.sleep(800)
        mine.findViewById<View>(R.id.layout_setting).performClick()
        ClassicApp.idle()
        assertTrue(ClassicApp.current(activity) is LoginFragment)
        ClassicApp.nav(activity).navigateUp()
        ClassicApp.idle()

        ClassicApp.logIn(activity, "18888888888", "Test@1234")
        assertEquals(View.GONE, mine.findViewById<View>(R.id.tv_name).visibility)
        assertEquals(View.VISIBLE, mine.findViewById<View>(R.id.constraint_login_info).visibility)
        assertEquals("张*三", mine.findViewById<TextView>(R.id.tv_login_name).text.toString())
        assertTrue(mine.findViewById<TextView>(R.id.tv_login_id).text.startsWith("4504"))
        assertEquals(View.VISIBLE, mine.findViewById<View>(R.id.tv_name_certification_yes).visibility)
        // with a user, settings open
        Thread.sleep(800)
        mine.findViewById<View>(R.id.layout_setting).performClick()
        ClassicApp.idle()
        assertTrue(ClassicApp.current(activity) is com.wy.gxyibaoapplication.fragment.AccountSettingFragment)
    }

    @Test
    fun logInBySmsCode() {
        val activity = ClassicApp.launch().get()
        val login = ClassicApp.openLogin(activity)
        val tabs = login.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tablayout_login)
        tabs.selectTab(tabs.getTabAt(1))
        ClassicApp.idle()
        login.findViewById<TextView>(R.id.edit_phone).text = "18888888888"
        login.findViewById<View>(R.id.bt_valid).performClick()
        ClassicApp.idle()
        login.findViewById<TextView>(R.id.edit_phone_valid).text = ClassicApp.smsCode("18888888888", 2)
        Thread.sleep(800)
        login.findViewById<View>(R.id.bt_login).performClick()
        ClassicApp.waitFor { ClassicApp.current(activity) is com.wy.gxyibaoapplication.fragment.MainFragment }
        val user = ConstantManager.loginUser!!
        assertEquals(2, user.loginWay)
        assertEquals("18888888888", user.inputLoginName)
        assertTrue(user.token.isNotEmpty())

        // fingerprint login is for password logins only: the switch turns back off, each time
        Thread.sleep(800)
        ClassicApp.page<AccountFragment>(activity).requireView().findViewById<View>(R.id.layout_setting).performClick()
        ClassicApp.idle()
        // this account has no fingerprint record, so the switch starts off and nothing sets it
        val switch = ClassicApp.current(activity).requireView().findViewById<android.widget.CompoundButton>(R.id.switch_finger)
        repeat(2) {
            switch.isChecked = true
            ClassicApp.idle()
            assertFalse(switch.isChecked)
        }
    }

    @Test
    fun readTheAgreementAndPrivacyPolicy() {
        val activity = ClassicApp.launch().get()
        val login = ClassicApp.openLogin(activity)
        // the links in the login page's notice
        val notice = login.findViewById<TextView>(R.id.tv_login_ruels)
        (notice.movementMethod as com.wy.gxyibaoapplication.customView.MyLinkMovementMethod).listener!!.onclikeURLSpan("yszc")
        ClassicApp.idle()
        val rules = ClassicApp.current(activity)
        assertTrue(rules is com.wy.gxyibaoapplication.normalFragment.RulesFragment)
        val text = rules.requireView().findViewById<TextView>(R.id.tv_content).text.toString()
        assertEquals(activity.assets.open("yszc.txt").bufferedReader().readText(), text)
        assertTrue(ClassicApp.texts(rules.requireView()).contains("隐私政策"))
    }

    @Test
    fun register() {
        val activity = ClassicApp.launch().get()
        val login = ClassicApp.openLogin(activity)
        Thread.sleep(800)
        login.findViewById<View>(R.id.tv_register).performClick()
        ClassicApp.idle()
        val register = ClassicApp.current(activity)
        assertTrue(register is com.wy.gxyibaoapplication.fragment.RegisterFragment)
        val form = register.requireView()
        form.findViewById<TextView>(R.id.edit_name).text = "赵六"
        form.findViewById<TextView>(R.id.edit_id).text = "450102199003071238"
        form.findViewById<TextView>(R.id.edit_psw).text = "abc12345"
        form.findViewById<TextView>(R.id.edit_psw_repeat).text = "abc12345"
        form.findViewById<android.widget.RadioButton>(R.id.radio_agree).isChecked = true
        Thread.sleep(800)
        form.findViewById<View>(R.id.btn_register).performClick()
        ClassicApp.waitFor { ClassicApp.current(activity) is LoginFragment }

        // the new account logs in with its ID card
        val back = ClassicApp.current(activity).requireView()
        back.findViewById<TextView>(R.id.edit_name).text = "450102199003071238"
        back.findViewById<TextView>(R.id.edit_psw).text = "abc12345"
        Thread.sleep(800)
        back.findViewById<View>(R.id.bt_login).performClick()
        ClassicApp.waitFor { ClassicApp.current(activity) is com.wy.gxyibaoapplication.fragment.MainFragment }
        assertEquals("赵六", ConstantManager.loginUser!!.accountName)
    }

    @Test
    fun registerRefusesAWrongIdCard() {
        val activity = ClassicApp.launch().get()
        ClassicApp.openLogin(activity).findViewById<View>(R.id.tv_register).performClick()
        ClassicApp.idle()
        val form = ClassicApp.current(activity).requireView()
        form.findViewById<TextView>(R.id.edit_name).text = "赵六"
        form.findViewById<TextView>(R.id.edit_id).text = "450102199003071239"
        form.findViewById<TextView>(R.id.edit_psw).text = "abc12345"
        form.findViewById<TextView>(R.id.edit_psw_repeat).text = "abc12345"
        form.findViewById<android.widget.RadioButton>(R.id.radio_agree).isChecked = true
        Thread.sleep(800)
        form.findViewById<View>(R.id.btn_register).performClick()
        ClassicApp.idle()
        assertEquals("身份号输入有误!", form.findViewById<TextView>(R.id.edit_id).error.toString())
        assertTrue(ClassicApp.current(activity) is com.wy.gxyibaoapplication.fragment.RegisterFragment)
    }

    @Test
    fun findAndResetThePassword() {
        val activity = ClassicApp.launch().get()
        val login = ClassicApp.openLogin(activity)
        Thread.sleep(800)
        login.findViewById<View>(R.id.tv_forget).performClick()
        ClassicApp.idle()
        val find = ClassicApp.current(activity)
        assertTrue(find is com.wy.gxyibaoapplication.fragment.FindPswFragment)
        val form = find.requireView()
        form.findViewById<TextView>(R.id.edit_phone).text = "18888888888"
        form.findViewById<View>(R.id.btn_phone_valid).performClick()
        ClassicApp.idle()
        ClassicApp.typeCode(form.findViewById(R.id.edit_phone_valid), ClassicApp.smsCode("18888888888", 3))
        form.findViewById<TextView>(R.id.edit_psw).text = "new12345"
        form.findViewById<TextView>(R.id.edit_psw_repeat).text = "new12345"
        Thread.sleep(800)
        form.findViewById<View>(R.id.btn_submit).performClick()
        ClassicApp.idle(1500)
        assertEquals("修改密码成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast().trim())

        ClassicApp.nav(activity).navigateUp()
        ClassicApp.idle()
        ClassicApp.logInOnPage(activity, "18888888888", "new12345")
        assertTrue(ConstantManager.loginUser!!.token.isNotEmpty())
    }

    @Test
    fun accountSettingsLogOut() {
        val activity = ClassicApp.launch().get()
        ClassicApp.logIn(activity, "18888888888", "Test@1234")
        val mine = ClassicApp.page<AccountFragment>(activity).requireView()
        Thread.sleep(800)
        mine.findViewById<View>(R.id.layout_setting).performClick()
        ClassicApp.idle()
        val settings = ClassicApp.current(activity).requireView()
        Thread.sleep(800)
        settings.findViewById<View>(R.id.layout_quit).performClick()
        ClassicApp.idle()
        val dialog = org.robolectric.shadows.ShadowDialog.getShownDialogs().last { it is com.wy.gxyibaoapplication.dialog.ConfirmDialog }
        dialog.findViewById<View>(R.id.btn_confirm).performClick()
        ClassicApp.idle()
        assertTrue(ClassicApp.current(activity) is com.wy.gxyibaoapplication.fragment.MainFragment)
        assertEquals(null, ConstantManager.loginUser)
        assertFalse(MMKV.defaultMMKV().decodeBool("userInfo_auto_login", true))
        assertEquals(View.VISIBLE, mine.findViewById<View>(R.id.tv_name).visibility)
    }

    @Test
    fun resetPasswordFromSettings() {
        val activity = ClassicApp.launch().get()
        ClassicApp.logIn(activity, "18888888888", "Test@1234")
        Thread.sleep(800)
        ClassicApp.page<AccountFragment>(activity).requireView().findViewById<View>(R.id.layout_setting).performClick()
        ClassicApp.idle()
        Thread.sleep(800)
        ClassicApp.current(activity).requireView().findViewById<View>(R.id.layout_reset_psw).performClick()
        ClassicApp.idle()
        assertTrue(ClassicApp.current(activity) is com.wy.gxyibaoapplication.fragment.FindPswFragment)
    }

    private fun mintAlipayCode(identifier: String): String =
        com.google.gson.JsonParser.parseString(com.wy.gxyibaoapplication.StandIn.hook("stub/alipay/auth-code?identifier=$identifier"))
            .asJsonObject.getAsJsonObject("data").get("authCode").asString

    @Test
    fun logInWithAlipay() {
        val activity = ClassicApp.launch { com.wy.gxyibaoapplication.StandIn.hook("stub/accounts/18888888888/alipay?identifier=2088000000000001") }.get()
        val login = ClassicApp.openLogin(activity)
        // the Alipay app (stand-in) authorises and hands back this code
        System.setProperty("standin.alipay.authCode", mintAlipayCode("2088000000000001"))
        try {
            Thread.sleep(800)
            login.findViewById<View>(R.id.constraint_zfb).performClick()
            ClassicApp.waitFor { ClassicApp.current(activity) is com.wy.gxyibaoapplication.fragment.MainFragment }
        } finally {
            System.clearProperty("standin.alipay.authCode")
        }
        assertEquals(3, ConstantManager.loginUser!!.loginWay)
        assertEquals("18888888888", ConstantManager.loginUser!!.account)
    }

    @Test
    fun unboundAlipayUserGoesToCertification() {
        val activity = ClassicApp.launch().get()
        val login = ClassicApp.openLogin(activity)
        System.setProperty("standin.alipay.authCode", mintAlipayCode("2088000000000999"))
        var started: android.content.Intent? = null
        try {
            Thread.sleep(800)
            login.findViewById<View>(R.id.constraint_zfb).performClick()
            ClassicApp.waitFor {
                while (started == null) {
                    val next = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity ?: break
                    if (next.component?.className == com.wy.gxyibaoapplication.activity.ZfbCertifyActivity::class.java.name) started = next
                }
                started != null
            }
        } finally {
            System.clearProperty("standin.alipay.authCode")
        }
        assertEquals(null, ConstantManager.loginUser)

        // the page's two fields and a passed face check register the Alipay user, who is then logged in
        val certify = org.robolectric.Robolectric.buildActivity(com.wy.gxyibaoapplication.activity.ZfbCertifyActivity::class.java, started).setup().get()
        certify.findViewById<TextView>(R.id.edit_idcard).text = "45010219880615231X"
        certify.findViewById<TextView>(R.id.edit_name).text = "赵六"
        Thread.sleep(800)
        certify.findViewById<View>(R.id.btn_commit).performClick()
        ClassicApp.waitFor { certify.findViewById<View>(R.id.constraint_certify_success).visibility == View.VISIBLE }
        assertEquals("45010219880615231X", ConstantManager.loginUser!!.accountIdCard)
        assertEquals(3, ConstantManager.loginUser!!.loginWay)
    }

    @Test
    fun logInWithFingerprint() {
        val activity = ClassicApp.launch().get()
        val fingerprints = org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowFingerprintManager>(
            activity.getSystemService(android.hardware.fingerprint.FingerprintManager::class.java))
        fingerprints.setIsHardwareDetected(true)
        fingerprints.setDefaultFingerprints(1)
        org.robolectric.Shadows.shadowOf(activity.getSystemService(android.app.KeyguardManager::class.java)).setIsKeyguardSecure(true)
        // FingerprintManagerCompat only uses the manager when the device declares the feature
        org.robolectric.Shadows.shadowOf(activity.packageManager).setSystemFeature(android.content.pm.PackageManager.FEATURE_FINGERPRINT, true)
        ClassicApp.logIn(activity, "18888888888", "Test@1234")

        // switch fingerprint login on in the settings: the finger is checked once
        Thread.sleep(800)
        ClassicApp.page<AccountFragment>(activity).requireView().findViewById<View>(R.id.layout_setting).performClick()
        ClassicApp.idle()
        val settingsPage = ClassicApp.current(activity)
        val settings = settingsPage.requireView()
        // the page has read this account's fingerprint setting (off)
        ClassicApp.waitFor { androidx.lifecycle.ViewModelProvider(settingsPage)[com.wy.gxyibaoapplication.viewModel.AccountSettingViewModel::class.java].fingerPrint.value != null }
        settings.findViewById<android.widget.CompoundButton>(R.id.switch_finger).isChecked = true
        ClassicApp.idle()
        fingerprints.authenticationSucceeds()
        ClassicApp.idle()
        ClassicApp.waitFor { MyDataBase.getInstance(activity).userFingerPrintDao().queryAll().any { it.account == "18888888888" && it.open } }

        // log out, then in again by fingerprint
        Thread.sleep(800)
        settings.findViewById<View>(R.id.layout_quit).performClick()
        ClassicApp.idle()
        org.robolectric.shadows.ShadowDialog.getShownDialogs().last { it is com.wy.gxyibaoapplication.dialog.ConfirmDialog }
            .findViewById<View>(R.id.btn_confirm).performClick()
        ClassicApp.idle()
        assertEquals(null, ConstantManager.loginUser)
        val login = ClassicApp.openLogin(activity)
        Thread.sleep(800) // taps within 700 ms of the last one are ignored
        login.findViewById<View>(R.id.constraint_finger).performClick()
        // the stored account is read first, then the finger is asked for
        ClassicApp.waitFor { org.robolectric.shadows.ShadowDialog.getShownDialogs().any { it is com.wy.gxyibaoapplication.dialog.MyFingerPrintDialog && it.isShowing } }
        fingerprints.authenticationSucceeds()
        ClassicApp.waitFor { ClassicApp.current(activity) is com.wy.gxyibaoapplication.fragment.MainFragment }
        assertEquals("18888888888", ConstantManager.loginUser!!.inputLoginName)
        assertEquals(1, ConstantManager.loginUser!!.loginWay)
    }
}
