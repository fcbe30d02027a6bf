package hospital.ui

// Ignores the item it is given
object EmptyItemConsumer : (Any?) -> Unit {
    /**
     * This has no effect, so it can fill any (Any?) -> Unit slot.
     */
    override fun invoke(item: Any?) {
    }
}
