package app.talriro

import aa.b_2

/**
 * Every field is nullable but defaults to an empty string.
 */
data class HospitalBean(
    @b_2("agencyId") val agencyId: String? = "",
    @b_2("branchNode") val branchNode: String? = "",
    @b_2("createTime") val createTime: String? = "",
    @b_2("hospitalName") val hospitalName: String? = "",
    @b_2("icon") val icon: String? = "",
    @b_2("id") val id: String? = ""
)
