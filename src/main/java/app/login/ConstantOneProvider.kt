package app.login

/**
 * Creates the remembered holder for the initial value 1.
 * */
object ConstantOneProvider : () -> Any? {
    /**
     * Being an object, it captures nothing and one instance is shared.
     */
    override fun invoke(): Any? = ch.i1_2.u(1)
}
