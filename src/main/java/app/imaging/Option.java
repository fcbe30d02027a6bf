package app.imaging;

import android.text.TextUtils;

import java.security.MessageDigest;

/**
 * A named option with a default value that can be written into a cache key.
 */
public final class Option<T> {
    /**
     * Returned by Options.get when no value is stored for this option.
     */
    public final T value;
    public final CacheKeyUpdater<T> updater;
    public final String key;
    /**
     * Filled lazily by Options.updateDiskCacheKey. Volatile so other threads see the array once it
     * is set. Threads that race here each encode the same key and get equal bytes.
     */
    public volatile byte[] encodedKeyBytes;

    /**
     * Creates an option whose value is not written into the cache key.
     */
    public static Option of(Object value, String key) {
        // This is a raw type because NO_OP_UPDATER is typed for Object.
        return new Option<>(key, value, NO_OP_UPDATER);
    }

    public Option(String key, T value, CacheKeyUpdater<T> updater) {
        // Equality and hashing rest only on the key, so null or empty keys are rejected.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.value = value;
        this.updater = updater;
    }

    @Override
    public final boolean equals(Object o) {
        // Options with the same key are equal whatever their value or updater, so a map keeps only
        // one of them.
        if (o instanceof Option) {
            Option<?> other = (Option<?>) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }

    @Override
    public final String toString() {
        return "Option{" + "key='" + key + '\'' + '}';
    }

    /**
     * Writes an option into a cache key.
     *
     * @param <T> The type of the option value.
     */
    public interface CacheKeyUpdater<T> {
        /**
         * @param keyBytes the UTF-8 bytes of the option's key.
         * @param value the value of the option.
         * @param messageDigest the digest to update.
         */
        void update(byte[] keyBytes, T value, MessageDigest messageDigest);
    }

    public static final CacheKeyUpdater<Object> NO_OP_UPDATER =
            new CacheKeyUpdater<Object>() {
                @Override
                public final void update(byte[] keyBytes, Object value,
                        MessageDigest messageDigest) {
                    // Do nothing.
                }
            };
}
