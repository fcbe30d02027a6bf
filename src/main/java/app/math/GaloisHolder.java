package app.math;

/** Small holder that exposes the shared Galois field instance. */
public final class GaloisHolder {
  public final GaloisField galois = GaloisField.DEFAULT;
}
