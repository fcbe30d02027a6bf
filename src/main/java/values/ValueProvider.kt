/*
 * Combines ValueSource with Kotlin's Function marker interface, covariant in the provided type.
 */
package values

interface ValueProvider<out T> : ValueSource<T>, Function<T>
