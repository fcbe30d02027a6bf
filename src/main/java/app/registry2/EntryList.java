package app.registry2;

import load.ResourceEncoder;

import java.util.ArrayList;

/** A list of typed encoder entries. */
public final class EntryList {
  public final ArrayList<TypedDecoder<?>> entries = new ArrayList<>();

  /** Pairs a data class with its encoder. */
  public static final class TypedDecoder<T> {
    public final Class<T> dataClass;
    public final ResourceEncoder<T> decoder;

    public TypedDecoder(Class<T> dataClass, ResourceEncoder<T> decoder) {
      this.dataClass = dataClass;
      this.decoder = decoder;
    }
  }
}
