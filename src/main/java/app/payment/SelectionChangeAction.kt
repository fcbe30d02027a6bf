/*
 * Toggles selection on tap: tapping the already selected code reports 0, and any other row reports
 * its own code.
 */
package app.payment

class SelectionChangeAction(val nowSelected: Int
    , val currentIndex: Int
    , val onChange: (Int) -> Unit) : () -> Unit {
    override fun invoke() {
        if (nowSelected == currentIndex)
        {
            onChange(0)
        }else{
            onChange(currentIndex)
        }
        return
    }

}
