/*
 * Function object whose invoke returns g0.l2_2.f applied to "".
 */
package login

object EmptyStringSupplier2 : kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any? {
        return g0.l2_2.f("")
    }
}
