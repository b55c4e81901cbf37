package app.poly;

import app.math.Gf929;

/**
 * A polynomial over the field GF(929) of PDF417 error correction, by its coefficients from the
 * highest degree down (ZXing's ModulusPoly); leading zeros are dropped, keeping one for zero.
 */
public final class Gf929Element {
  public final Gf929 field;
  public final int[] coefficients;

  public Gf929Element(Gf929 field, int[] coefficients) {
    if (coefficients.length == 0) {
      throw new IllegalArgumentException();
    }
    this.field = field;
    int first = 0;
    while (first < coefficients.length - 1 && coefficients[first] == 0) {
      first++;
    }
    this.coefficients = first == 0
        ? coefficients : java.util.Arrays.copyOfRange(coefficients, first, coefficients.length);
  }
}
