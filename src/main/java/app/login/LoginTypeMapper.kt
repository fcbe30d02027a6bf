/*
 * Turns a tab label into a login type: account login gives 1, SMS quick login gives 2, and any
 * other label gives 1.
 */
package app.login

internal class LoginTypeMapper(
    private val onTypeSelected: (Int) -> Unit,
) : (String) -> Unit {
    override fun invoke(tab: String) {
        when (tab) {
            "账号登录" -> onTypeSelected(1)
            "短信快捷登录" -> onTypeSelected(2)
            else -> onTypeSelected(1)
        }
    }
}
