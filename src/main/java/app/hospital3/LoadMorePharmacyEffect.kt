/*
 * A suspending callable that forwards each call to k() on the held listState.
 */
package app.hospital3

class LoadMorePharmacyEffect(private val listState: k0.h3_2) {
    suspend operator fun invoke() {
        listState.k()
    }
}
