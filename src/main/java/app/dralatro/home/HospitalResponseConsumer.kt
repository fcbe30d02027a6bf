/*
 * A no-op callback that accepts a RecommendHosResponse and ignores it.
 */
package app.dralatro.home

import app.hospital3.RecommendHosResponse

object HospitalResponseConsumer : (RecommendHosResponse) -> Unit {
    override fun invoke(it: RecommendHosResponse) {}
}
