/*
 * Response callback that ignores its argument, for callers that need no result handling.
 */
package app.hospital3

object UnitResponseLambda : (RecommendHosResponse) -> Unit {
    override fun invoke(p1: RecommendHosResponse) {
    }
}
