/*
 * Passes a GIF byte stream through its own buffer and rewrites short frame delays along the way.
 * It looks for a four-byte pattern; if the fifth following byte is zero and the little-endian
 * delay in the second and third bytes is below 2, the delay is written as 10. For example, 01 00
 * becomes 0A 00.
 */
package app.gif

import java.io.IOException
import okio.Buffer
import okio.ByteString.Companion.decodeHex
import okio.ForwardingSource
import okio.Source

class GifGraphicControlStripper(source: Source) : ForwardingSource(source) {
    val buffer = Buffer()

    @Throws(IOException::class)
    fun requireBytes(byteCount: Long): Boolean {
        if (buffer.size >= byteCount) return true
        val remaining = byteCount - buffer.size
        return super.read(buffer, remaining) == remaining
    }

    @Throws(IOException::class)
    override fun read(sink: Buffer, byteCount: Long): Long {
        requireBytes(byteCount)

        if (buffer.size == 0L) {
            return if (byteCount == 0L) 0L else -1L
        }

        var out = 0L
        while (true) {
            var index = -1L
            do {
                index = buffer.indexOf(GRAPHIC_CONTROL_PATTERN[0], index + 1, Long.MAX_VALUE)

                if (index == -1L || (requireBytes(GRAPHIC_CONTROL_PATTERN.size.toLong()) &&
                        buffer.rangeEquals(index, GRAPHIC_CONTROL_PATTERN))) {
                    break
                }
            } while (true)

            if (index == -1L) {
                if (out < byteCount) {
                    out += buffer.read(sink, byteCount - out).let { if (it < 0L) 0L else it }
                }

                // This returns -1 only if nothing was copied during this call.
                return if (out == 0L) -1L else out
            }

            // Stops before a pattern whose block would not fit in the requested byte count.
            if ((out > 0L || index > 0L) && out + index + 7 > byteCount) {
                out += buffer.read(sink, minOf(index, byteCount - out).coerceAtLeast(0L))
                    .let { if (it < 0L) 0L else it }
                return out
            }

            // Copies everything up to and including the pattern. The byte after the pattern is
            // then always written unchanged.
            out += buffer.read(sink, index + 4).let { if (it < 0L) 0L else it }

            // A delay value below 2 is rewritten to 10.
            if (requireBytes(5) && buffer[4L].toInt() == 0) {
                val delay = buffer[2L].toInt().and(0xFF).shl(8) or
                    buffer[1L].toInt().and(0xFF)

                if (delay < 2) {
                    sink.writeByte(buffer[0L].toInt())
                    sink.writeByte(10)
                    sink.writeByte(0)
                    buffer.skip(3L)
                    out += 3L
                }
            }
        }
    }

    companion object {
        val GRAPHIC_CONTROL_PATTERN = "0021F904".decodeHex()
    }

}
