/*
 * Builds the power and logarithm tables of a binary finite field from a reduction polynomial. It
 * multiplies nonzero elements by adding their logarithms modulo size - 1. The static block builds
 * six fields and keeps the size-256, base-0 one as FIELD_256.
 */
package app.reedsolomon;

public final class GaloisField {
  public static final GaloisField FIELD_256;

  public final int[] expTable;

  public final int generatorBase;

  public final int[] logTable;

  public final int primitive;

  public final int size;

  public final GaloisPolynomial zero;

  static {
    new GaloisField(4201, 4096, 1); // x^12 + x^6 + x^5 + x^3 + 1
    new GaloisField(1033, 1024, 1); // x^10 + x^3 + 1
    new GaloisField(67, 64, 1); // x^6 + x + 1
    new GaloisField(19, 16, 1); // x^4 + x + 1
    FIELD_256 = new GaloisField(285, 256, 0); // x^8 + x^4 + x^3 + x^2 + 1
    new GaloisField(301, 256, 1); // x^8 + x^5 + x^3 + x^2 + 1
  }

  public GaloisField(int primitive, int size, int generatorBase) {
    this.primitive = primitive;
    this.size = size;
    this.generatorBase = generatorBase;
    this.expTable = new int[size];
    this.logTable = new int[size];
    // Each step doubles the previous power, and once the value reaches size it XORs in the
    // polynomial and masks to size - 1. For example, in FIELD_256, 128 doubles to 256, and (256 ^
    // 285) & 255 gives expTable[8] = 29.
    int i = 1;
    for (int i2 = 0; i2 < size; i2++) {
      this.expTable[i2] = i;
      i <<= 1;
      if (i >= size) {
        i = (i ^ primitive) & (size - 1);
      }
    }
    // For a primitive polynomial the powers repeat after size - 1 steps, so the loop stops there.
    // logTable[0] is never set, which is why multiply handles 0 first.
    for (int i3 = 0; i3 < size - 1; i3++) {
      this.logTable[this.expTable[i3]] = i3;
    }
    this.zero = new GaloisPolynomial(this, new int[] {0});
  }

  public final int multiply(int i, int i2) {
    if (i == 0 || i2 == 0) {
      return 0;
    }
    // For example, in FIELD_256, multiply(2, 128) adds logs 1 and 7 and returns expTable[8] = 29.
    // A sum of 255 wraps to index 0, giving 1.
    return this.expTable[
        (this.logTable[i] + this.logTable[i2]) % (this.size - 1)];
  }

  @Override
  public final String toString() {
    // FIELD_256 prints as GF(0x11d,256).
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("GF(0x");
    StringBuilder append =
        stringBuilder.append(Integer.toHexString(this.primitive)).append(',');
    StringBuilder append2 = append.append(this.size);
    append2.append(')');
    return append2.toString();
  }
}
