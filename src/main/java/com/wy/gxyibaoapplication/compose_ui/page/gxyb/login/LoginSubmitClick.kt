/*
 * Handles the login button tap by checking the form for the selected login mode and then asking
 * LoginViewModel to log in. All screen state arrives as MutableState objects, so the handler reads
 * the current field values and writes error texts and the shake flag back into state the screen
 * observes. checkYSZC gets the checked flag first. Field checks run only when it returns true, and
 * the view model is called only after both pass.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

import com.wy.gxyibaoapplication.utli.CommonUtils

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoginSubmitClick(
    private val focusManager: FocusManager,
    private val loginVM: LoginViewModel,
    private val loginWay: MutableState<Int>,
    private val checkedState: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val scrollState: ScrollState,
    private val shake: MutableState<Boolean>,
    private val loginAccountText: MutableState<String>,
    private val errAccountText: MutableState<String>,
    private val loginPswText: MutableState<String>,
    private val errPswText: MutableState<String>,
    private val loginPhoneText: MutableState<String>,
    private val errPhoneText: MutableState<String>,
    private val loginValidText: MutableState<String>,
    private val errValidText: MutableState<String>
):  () -> Unit {
    override fun invoke() {
        // Taps that CommonUtils.isFastClick flags are dropped entirely, with no focus change,
        // validation or request.
        if (!CommonUtils.isFastClick()) {
            focusManager.clearFocus()
            // 1 uses the account and password fields and 2 the phone and code fields; any other
            // value does nothing.
            when (loginWay.value) {
                1 -> {
                    // agreement not accepted: scroll to the bottom and shake the checkbox
                    if (checkYSZC(
                            checkedState.value,
                            { scope.launch { scrollState.scrollTo(Int.MAX_VALUE) }
                                // Flipping shake instead of setting it to true makes every failed
                                // tap change the state, even after two failures in a row.
                                shake.value = !shake.value })) {
                        if (checkAccountCommit(
                                loginAccountText.value,
                                { errAccountText.value = it },
                                loginPswText.value,
                                { errPswText.value = it })) {
                            // The account is upper-cased with the default locale before sending,
                            // and the password is sent as typed.
                            loginVM.accountLogin(loginAccountText.value.uppercase(Locale.getDefault()),loginPswText.value)
                        }
                    }
                }
                2 -> {
                    if (checkYSZC(
                            checkedState.value,
                            { scope.launch { scrollState.scrollTo(Int.MAX_VALUE) }
                                shake.value = !shake.value })) {
                        if (checkSmsCommit(
                                loginPhoneText.value,
                                { errPhoneText.value = it },
                                loginValidText.value,
                                { errValidText.value = it })) {
                            loginVM.smsLogin(loginPhoneText.value,loginValidText.value)
                        }
                    }
                }
            }
        }
    }
}
