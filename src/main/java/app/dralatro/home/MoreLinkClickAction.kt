package app.dralatro.home

import e4.k_2
import e4.v_2
import n0.l1_2

class MoreLinkClickAction(
    private val selectedTabState: l1_2<String>,
    private val navigator: v_2,
) : () -> Unit {
    override fun invoke() {
        // Only the exact value "1" opens the hospital route. Any other value opens the pharmacy
        // route.
        if (selectedTabState.value == "1") {
            k_2.l(navigator, "zq_recommonde_hospital_more", null, 6)
        } else {
            k_2.l(navigator, "zq_recommonde_pharmacy_more", null, 6)
        }
    }
}
