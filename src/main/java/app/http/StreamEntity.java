package app.http;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.http.entity.InputStreamEntity;

/**
 * Adds no behaviour to InputStreamEntity, so the content stream can be written only once.
 */
public final class StreamEntity extends InputStreamEntity {
    /**
     * Creates a new instance with the given content and length.
     *
     * @param contentStream  the content stream
     * @param contentLength  the content length
     */
    public StreamEntity(InputStream contentStream, long contentLength) {
        super(contentStream, contentLength);
    }

    @Override
    public final void writeTo(OutputStream outStream) throws IOException {
        super.writeTo(outStream);
    }
}
