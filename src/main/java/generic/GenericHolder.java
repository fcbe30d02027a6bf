/*
 * Declares an empty generic class with one type parameter.
 */
package generic;

public final class GenericHolder<T> {
}
