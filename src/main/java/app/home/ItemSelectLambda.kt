package app.home

/** Forwards the selected index; the item name is not used. */
internal class ItemSelectLambda(private val onItemSelected: (Int) -> Unit) : Function2<Int, String, Unit> {
    /**
     * Callers that need the name must look it up again by this index.
     */
    override fun invoke(index: Int, itemName: String) { onItemSelected.invoke(index) }
}
