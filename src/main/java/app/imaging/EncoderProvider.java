package app.imaging;

import resource.Resource;

/**
 * An {@link Encoder} of resources that also provides a {@link ResourceEncoder} for given options.
 *
 * @param <T> The type of the data contained by the resource.
 * @see Encoder
 */
public interface EncoderProvider<T> extends Encoder<Resource<T>> {

    /**
     * Returns the {@link ResourceEncoder} for the given options.
     *
     * @param options Options that may be used to configure the encoder.
     */
    ResourceEncoder getEncoder(Options options);
}
