/*
 * Combines Pipe<T, V> and ValueSink<V> into one contract that adds a flush() call.
 */
package app.events

import app.pipeline.Pipe

interface Flusher<T, V> : Pipe<T, V>, ValueSink<V> {
    fun flush()
}
