package selfpay

// Tapping the already selected method clears the selection.
class PayMethodClickAction(
    val selected: Int,
    val index: Int,
    val onSelect: (Int) -> Unit,
) : () -> Unit {
    /**
     * selected is the value captured at composition; passing 0 means no method.
     */
    override fun invoke() {
        if (selected == index) {
            onSelect(0)
        } else {
            onSelect(index)
        }
    }
}
