package accountsetting

import g0.l2_2

/**
 * Lambda that creates the initial value for remember, starting from null.
 */
object DefaultValueSupplier : () -> Any? {
    /**
     * Returns whatever l2_2.f yields for null, computed afresh on each call.
     */
    override fun invoke(): Any? = l2_2.f(null)
}
