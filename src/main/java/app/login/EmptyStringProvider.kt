package app.login

/**
 * Creates the remembered holder for an empty text value.
 */
object EmptyStringProvider : () -> Any? {
    /**
     * Being an object, it captures nothing and one instance is shared.
     */
    override fun invoke(): Any? = ch.i1_2.u("")
}
