package app.imaging;

import java.io.File;

/**
 * An interface for writing data to some persistent data store (e.g. a local File cache).
 *
 * @param <T> The type of the data to write.
 */
public interface Encoder<T> {
   /**
    * The boolean result reports whether writing succeeded; options can steer how the data is
    * written.
    */
   boolean encode(T data, File file, Options options);
}
