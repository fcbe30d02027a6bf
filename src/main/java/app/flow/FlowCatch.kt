/*
 * Runs a collector block that handles an upstream failure, and provides bounds checks for element,
 * insertion-position and sub-range indexes that throw IndexOutOfBoundsException.
 */
package app.flow

import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs [block] with [cause]; if it fails, the original cause is attached to the new failure.
 */
suspend fun <T> FlowCollector<T>.collectWithCatch(
    block: suspend FlowCollector<T>.(t: Throwable?) -> Unit,
    cause: Throwable?
) {
    try {
        block(cause)
    } catch (e: Throwable) {
        cause?.let {
            // Skipping the identical throwable matters because addSuppressed throws
            // IllegalArgumentException when a throwable is asked to suppress itself.
            if (it != e) e.addSuppressed(it)
        }
        throw e
    }
}

fun checkElementIndex(index: Int, size: Int) {
    if (index < 0 || index >= size) {
        throw IndexOutOfBoundsException("index: $index, size: $size")
    }
}

fun checkPositionIndex(index: Int, size: Int) {
    // Unlike checkElementIndex, index == size passes here, so size 3 accepts 0 through 3.
    if (index < 0 || index > size) {
        throw IndexOutOfBoundsException("index: $index, size: $size")
    }
}

fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
    if (fromIndex < 0 || toIndex > size) {
        throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
    }
    // Bounds are checked first, so fromIndex 5, toIndex 2, size 3 passes them and then fails here
    // with IllegalArgumentException.
    if (fromIndex > toIndex) {
        throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
    }
}
