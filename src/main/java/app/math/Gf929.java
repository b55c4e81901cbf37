/*
 * Multiplies and inverts numbers modulo 929 using base-3 power and logarithm tables that the
 * constructor builds once, and holds this field's shared zero and one elements.
 */
package app.math;

import app.poly.Gf929Element;

/**
 * Operations helper in a Galois Field with p = 929, k = 1.
 */
public final class Gf929 {

  public static final Gf929 INSTANCE = new Gf929();

  public final int[] expTable = new int[929];
  public final int[] logTable = new int[929];

  public final Gf929Element zero;
  public final Gf929Element one;

  public Gf929() {
    // Create tables
    for (int i = 0, j = 1; i < 929; i++) {
      expTable[i] = j;
      j = (j * 3) % 929;
    }
    for (int i = 0; i < 928; i++) {
      logTable[expTable[i]] = i;
    }

    // Create zero and one coeffs.
    zero = new Gf929Element(this, new int[] { 0 });
    one = new Gf929Element(this, new int[] { 1 });
  }

  public final int inverse(int x) {
    if (x == 0) {
      throw new ArithmeticException();
    }
    // The inverse is the power at index 928 minus log x.
    return expTable[929 - logTable[x] - 1];
  }

  public final int multiply(int x, int y) {
    if (x == 0 || y == 0) {
      return 0;
    }
    // Zero has no logarithm, hence the early return; exponents wrap modulo 928.
    return expTable[(logTable[x] + logTable[y]) % 928];
  }
}
