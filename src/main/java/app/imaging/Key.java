/*
 * Contract for objects that write themselves into a MessageDigest to form a disk cache key, with
 * UTF-8 fixed as the charset for string bytes.
 */
package app.imaging;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface Key {
    Charset CHARSET = Charset.forName("UTF-8");

    void updateDiskCacheKey(MessageDigest messageDigest);

    // for hashing
    @Override
    boolean equals(Object obj);

    @Override
    int hashCode();
}
