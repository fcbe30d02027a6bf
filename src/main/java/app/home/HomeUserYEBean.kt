package app.home

import aa.b_2

/**
 * Balance is kept private and read only through balanceText, which returns it unchanged, null
 * included.
 */
data class HomeUserYEBean(
    @b_2("principal")
    val principal: String? = "",

    @b_2("balance")
    private val balance: String? = "0",

    @b_2("interest")
    val interest: String? = "",

    @b_2("realBalc")
    val realBalc: String? = ""
) {
    val balanceText: String?
        get() = balance
}
