package app.imaging;

import java.io.IOException;

import resource.Resource;

/**
 * Decodes source data of one type directly to a resource.
 *
 * @param <T> The type of the source data to be decoded.
 * @param <Z> The type of the resource that will be decoded.
 */
public interface ResourceDecoder<T, Z> {
  /**
   * Returns {@code true} if the decoder is able to decode the data.
   *
   * @param source The data to decode.
   * @param options Options used to control how source is interpreted.
   */
  boolean handles(T source, Options options) throws IOException;

  /**
   * Decodes a resource from the given source.
   *
   * @param source The data to decode.
   * @param width The requested width of the decoded resource.
   * @param height The requested height of the decoded resource.
   * @param options Options used to control how source is interpreted.
   */
  Resource<Z> decode(
          T source, int width, int height, Options options)
          throws IOException;
}
