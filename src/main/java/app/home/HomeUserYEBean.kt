/*
 * Gson-mapped balance record with principal, interest and real balance. The balance field is
 * private and is read through balanceText.
 */
package app.home

import com.google.gson.annotations.SerializedName

data class HomeUserYEBean(
    @SerializedName("principal")
    val principal: String? = "",

    @SerializedName("balance")
    private val balance: String? = "0",

    @SerializedName("interest")
    val interest: String? = "",

    @SerializedName("realBalc")
    val realBalc: String? = ""
) {
    val balanceText: String?
        get() = balance
}
