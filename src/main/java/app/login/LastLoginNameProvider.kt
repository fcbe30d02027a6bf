/*
 * Builds the initial login name state from the stored last login, and stores the decoded user on
 * the model as a side effect.
 */
package app.login

import a2.o_2
import coroutines.util.i1_2
import com.google.gson.Gson
import com.wy.gxyibaoapplication.bean.LoginUser
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel

internal class LastLoginNameProvider(private val model: LoginViewModel) : kotlin.jvm.functions.Function0<androidx.compose.runtime.MutableState<String>> {
    override fun invoke(): androidx.compose.runtime.MutableState<String> {
        val lastLogin = model.mmkv.getLastLogin()
        // Sets model.loginUser for the rest of the login flow; Gson returns null for null or empty
        // JSON, which leaves loginUser null and the name empty.
        model.loginUser = Gson().fromJson<LoginUser>(lastLogin, LoginUser::class.java)
        o_2.c("lastLogin=" + model.loginUser)
        // Prefill with the last login name; a "null"/"NULL" text counts as empty
        val initialName = model.loginUser?.let {
            if (it.inputLoginName.isNullOrEmpty()) {
                ""
            } else {
                // The value is read again from model.loginUser; for example, a stored
                // inputLoginName of "NULL" becomes "", while "13800" stays "13800".
                val raw = model.loginUser?.inputLoginName.toString()
                if (raw == "null" || raw == "NULL") "" else raw
            }
        } ?: ""
        return i1_2.u(initialName)
    }
}
