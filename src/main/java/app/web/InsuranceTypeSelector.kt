/*
 * Stores the chosen type, then reports index 0 or 1 for the two known labels; any other label
 * updates state without notifying.
 */
package app.web

class InsuranceTypeSelector(
    private val insuranceType: String,
    private val listener: (Int) -> Unit,
    private val typeState: n0.l1_2<String>,
) : () -> Unit {

    override fun invoke() {
        typeState.value = insuranceType
        when {
            insuranceType == "移动医保服务" -> listener(0)
            insuranceType == "医疗健康服务" -> listener(1)
        }
    }
}
