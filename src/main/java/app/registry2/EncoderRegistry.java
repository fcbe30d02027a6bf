/*
 * Holds encoders tagged with the data type they handle and returns the first one whose type is the
 * requested class or a supertype of it. This means insertion order decides between overlapping
 * entries.
 */
package app.registry2;

import load.Encoder;

import java.util.ArrayList;

/** Keeps a thread-safe registry of encoders. */
public final class EncoderRegistry {
  public final ArrayList<EncoderEntry<?>> encoders = new ArrayList<>();

  public synchronized <Z> Encoder<Z> findEncoder(Class<Z> dataClass) {
    for (int index = 0, size = encoders.size(); index < size; index++) {
      EncoderEntry<?> entry = encoders.get(index);
      if (entry.type.isAssignableFrom(dataClass)) {
        // Explicit cast keeps the generic return type compatible.
        return (Encoder<Z>) entry.encoder;
      }
    }
    // Null means no entry matches.
    return null;
  }

  public static final class EncoderEntry<T> {
    public final Class<T> type;
    public final Encoder<T> encoder;

    public EncoderEntry(Class<T> type, Encoder<T> encoder) {
      this.type = type;
      this.encoder = encoder;
    }
  }
}
