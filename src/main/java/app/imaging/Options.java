/*
 * Holds per-request Option values and folds them into a cache key digest. Equality and hash come
 * from the backing map, so two Options with equal entries behave as the same key.
 */
package app.imaging;

import collections.ArrayMap;

import java.security.MessageDigest;

/**
 * A set of {@link Option}s mapped to their values.
 */
public final class Options implements Key{
    /**
     * Option equality uses only its key string, so two Option objects sharing a key occupy one
     * slot here.
     */
    public final ArrayMap<Option<?>, Object> values = new ArrayMap();

    @SuppressWarnings("unchecked")
    public <T> T get(Option<T> option) {
        // containsKey is checked first so that an explicitly stored null stays null. Without it, a
        // stored null would fall back to the option's default value.
        return values.containsKey(option) ? (T) values.getOrDefault(option, null) : option.value;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Entries are visited in ArrayMap index order, and options using NO_OP_UPDATER add nothing
        // to the digest.
        for (int i = 0; i < values.size; i++) {
            Option option = values.keyAt(i);
            Object value = values.valueAt(i);
            Option.CacheKeyUpdater updater = option.updater;
            // The key bytes are encoded once and kept on the option.
            if (option.encodedKeyBytes == null) {
                option.encodedKeyBytes = option.key.getBytes(Key.CHARSET);
            }
            updater.update(option.encodedKeyBytes, value, messageDigest);
        }
    }

     @Override
     public boolean equals(Object o) {
       if (o instanceof Options) {
         Options other = (Options) o;
         return values.equals(other.values);
       }
       return false;
     }

     @Override
     public int hashCode() {
       return values.hashCode();
     }

     @Override
     public String toString() {
       return "Options{" + "values=" + values + '}';
    }
}
