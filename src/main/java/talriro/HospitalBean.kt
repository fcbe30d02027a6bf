package talriro

import cf.b_2

/**
 * Fields stay nullable but default to empty strings; each annotation key matches its property
 * name.
 */
data class HospitalBean(
    @b_2("agencyId")
    var agencyId: String? = "",
    @b_2("branchNode")
    var branchNode: String? = "",
    @b_2("createTime")
    var createTime: String? = "",
    @b_2("hospitalName")
    var hospitalName: String? = "",
    @b_2("icon")
    var icon: String? = "",
    @b_2("id")
    var id: String? = ""
)
