/*
 * Declares a holder of V that can also be called to turn a T into a V, and that has a run action.
 */
package values

interface ActionTransform<in T, out V> : ValueHolder<V>, (T) -> V {
    fun run()
}
