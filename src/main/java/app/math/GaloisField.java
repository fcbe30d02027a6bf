package app.math;

import androidx.appcompat.widget.k_2;

/** Arithmetic in the prime field GF(929), built from powers of the generator 3. */
public final class GaloisField {

  /** Shared field instance. */
  public static final GaloisField DEFAULT = new GaloisField();

  /** Powers of the generator, modulo 929. */
  public final int[] expTable = new int[929];

  /** Logarithm table keyed by element value. */
  public final int[] logTable = new int[929];

  /** Built from the single coefficient 0. */
  public final k_2 zeroPoly;

  /** Built from the single coefficient 1. */
  public final k_2 onePoly;

  public GaloisField() {
    int value = 1;
    for (int i = 0; i < 929; i++) {
      expTable[i] = value;
      value = value * 3 % 929;
    }

    for (int i = 0; i < 928; i++) {
      logTable[expTable[i]] = i;
    }

    zeroPoly = new k_2(this, new int[]{0});
    onePoly = new k_2(this, new int[]{1});
  }

  public int inverse(int a) {
    if (a == 0) {
      throw new ArithmeticException();
    }
    return expTable[(929 - logTable[a] - 1)];
  }

  public int multiply(int a, int b) {
    if (a == 0 || b == 0) {
      return 0;
    }
    return expTable[(logTable[a] + logTable[b]) % 928];
  }
}
