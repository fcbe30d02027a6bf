/*
 * Reads lines from a file stream through an 8 KB buffer, splitting on LF and dropping a CR just
 * before it. A line held within the buffer is returned straight from it; a line that crosses
 * buffer refills is collected in a growing byte stream. readLine and close both lock on the
 * stream, and once the reader is closed readLine throws IOException. At end of stream readLine
 * throws EOFException, so bytes after the last LF are never returned as a line.
 */
package linereader;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {

    public final InputStream stream;
    public final Charset charset;

    public byte[] buffer;
    public int bufferPos;
    public int bufferLimit;

    public LineReader(FileInputStream inputStream, Charset charset) {
        // A null charset throws NullPointerException; only IoUtils.CHARSET is accepted.
        if (charset == null) throw null;
        if (!charset.equals(IoUtils.CHARSET)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }

        this.stream = inputStream;
        this.charset = charset;

        this.buffer = new byte[8192];
    }

    public String readLine() throws IOException {
        synchronized (stream) {
            if (buffer == null)
                throw new IOException("LineReader is closed");

            // Read more data if we are at the end of the buffered data.
            if (bufferPos >= bufferLimit) {
                // bufferPos and bufferLimit mark the unread part of buffer; it is refilled only
                // once that part is empty.
                int c = stream.read(buffer, 0, buffer.length);
                if (c == -1) {
                    throw new EOFException();
                }
                bufferPos = 0;
                bufferLimit = c;
            }

            // Try to find LF in the buffered data and return the line if successful.
            for (int i = bufferPos; i != bufferLimit; ++i) {
                if (buffer[i] == '\n') {
                    // Checking i != bufferPos keeps a CR that was already consumed, or index -1,
                    // from being taken as part of this line. Example: "ab\r\ncd" from position 0
                    // returns "ab" and leaves bufferPos at 4.
                    int lineEnd = (i != bufferPos && buffer[i - 1] == '\r') ? i - 1 : i;
                    String res = new String(buffer, bufferPos, lineEnd - bufferPos, charset.name());
                    bufferPos = i + 1;
                    return res;
                }
            }

            // Let's anticipate up to 80 characters on top of those already read.
            ByteArrayOutputStream out = new ByteArrayOutputStream(bufferLimit - bufferPos + 80) {
                @Override
                public String toString() {
                    // Strips a CR that ended one buffer fill when its LF starts the next.
                    int length = (count > 0 && buf[count - 1] == '\r') ? count - 1 : count;
                    try {
                        return new String(buf, 0, length, charset.name());
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e);
                    }
                }
            };

            while (true) {
                out.write(buffer, bufferPos, bufferLimit - bufferPos);
                // Mark unbuffered.
                bufferLimit = -1;

                int c = stream.read(buffer, 0, buffer.length);
                if (c == -1) {
                    throw new EOFException();
                }
                bufferPos = 0;
                bufferLimit = c;

                // Try to find LF in the buffered data and return the line if successful.
                for (int i = bufferPos; i != bufferLimit; ++i) {
                    if (buffer[i] == '\n') {
                        // A LF at the first byte adds nothing new to out.
                        if (i != bufferPos) {
                            out.write(buffer, bufferPos, i - bufferPos);
                        }
                        bufferPos = i + 1;
                        return out.toString();
                    }
                }
            }
        }
    }

    @Override
    public void close() throws IOException {
        synchronized (stream) {
            // Clearing buffer makes later closes do nothing and later reads throw.
            if (buffer != null) {
                buffer = null;
                stream.close();
            }
        }
    }
}
