/*
 * Calls androidx.activity.k_2.q with 3000L, then runs onTimeout once that returns.
 */
package app.web

class DelayedToastAction(
    private val onTimeout: () -> Unit,
) : suspend (ch.g0_2) -> Unit {

    override suspend fun invoke(scope: ch.g0_2) {
        androidx.activity.k_2.q(3000L)
        onTimeout()
    }
}
