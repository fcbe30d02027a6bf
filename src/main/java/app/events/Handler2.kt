/*
 * Adds no members to Flusher<T, V>; the ValueSink<V> listed here is already inherited through
 * Flusher.
 */
package app.events

interface Handler2<T, V> : Flusher<T, V>, ValueSink<V>
