/*
 * Maps each combination of data, resource and transcode class to a LoadPath, and stores a shared
 * placeholder path when none is given. Registration locks the map itself, so readers that lock the
 * same object see only complete entries.
 */
package app.registry2;

import key.CacheKey;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import collection.ArrayMap;
import engine.DecodePath;
import engine.LoadPath;

/** Caches loading paths by request key. */
public final class CoderCache {
  public static final LoadPath<?,?,?> DEFAULT_PATH =
      new LoadPath<>(
          Object.class,
          Object.class,
          Object.class,
          Collections.singletonList(
              new DecodePath<>(
                  Object.class,
                  Object.class,
                  Object.class,
                  Collections.emptyList(),
                  new androidx.databinding.a_2(),
                  null)),
          null);

  public final ArrayMap<CacheKey, LoadPath<?,?,?>> coders = new ArrayMap<>();
  public final AtomicReference<CacheKey> currentKey = new AtomicReference<>();

  public void register(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass, LoadPath<?,?,?> path) {
    synchronized (coders) {
      // A null path stores DEFAULT_PATH instead, so a registered key never maps to null.
      coders.put(new CacheKey(dataClass, resourceClass, transcodeClass), path == null ? DEFAULT_PATH : path);
    }
  }
}
