/*
 * Groups converter entries into named buckets and lists the target classes reachable from a
 * resource class. bucketFor creates buckets on first request and records their keys in that order.
 * findConverters walks the buckets in that order, so targets from earlier buckets come first. Both
 * methods lock the registry.
 */
package app.registry2;

import load.ResourceDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Tracks resource conversion edges between source and target types. */
public final class ConverterRegistry {
  public final ArrayList<String> keys = new ArrayList<>();
  public final HashMap<String, List<ConverterEntry<?,?>>> buckets = new HashMap<>();

  public synchronized List<ConverterEntry<?,?>> bucketFor(String key) {
    if (!keys.contains(key)) keys.add(key);
    List<ConverterEntry<?,?>> bucket = buckets.get(key);
    if (bucket == null) {
      bucket = new ArrayList<>();
      buckets.put(key, bucket);
    }
    // The stored list itself is returned, so adding to it registers an entry.
    return bucket;
  }

  public synchronized ArrayList<Class<?>> findConverters(Class<?> resourceClass, Class<?> transcodedClass) {
    ArrayList<Class<?>> transcoders = new ArrayList<>();
    for (String key : keys) {
      List<ConverterEntry<?,?>> bucket = buckets.get(key);
      if (bucket == null) continue;
      for (ConverterEntry<?,?> entry : bucket) {
        // A match needs the entry to accept a supertype of the resource and produce a subtype of
        // the request; an Object-to-String entry matches Integer and CharSequence.
        boolean matches = entry.sourceType.isAssignableFrom(resourceClass)
            && transcodedClass.isAssignableFrom(entry.targetType);
        // A target reached through several entries is listed only once.
        if (matches && !transcoders.contains(entry.targetType)) {
          transcoders.add(entry.targetType);
        }
      }
    }
    return transcoders;
  }

  /** One converter edge in the registry. */
  public static final class ConverterEntry<T,R> {
    public final Class<T> sourceType;
    public final Class<R> targetType;
    public final ResourceDecoder<T, R> converter;

    public ConverterEntry(Class<T> sourceType, Class<R> targetType, ResourceDecoder<T, R> converter) {
      this.sourceType = sourceType;
      this.targetType = targetType;
      this.converter = converter;
    }
  }
}
