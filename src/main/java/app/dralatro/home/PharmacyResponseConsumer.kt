/*
 * A no-op callback that accepts a RecommendPharmacy and ignores it.
 */
package app.dralatro.home

import app.hospital3.RecommendPharmacy

object PharmacyResponseConsumer : (RecommendPharmacy) -> Unit {
    override fun invoke(it: RecommendPharmacy) {}
}
