/*
 * Stores a width-by-height grid of bits packed into ints, with rowStride ints per row and bit (x,
 * y) at bit x & 31 of bits[y * rowStride + x / 32]. Clones copy the bit array, equality compares
 * dimensions, stride and every int, and toString draws set bits as "X " and clear bits as two
 * spaces.
 */
package app.bits;

import java.util.Arrays;

public final class BitMatrix implements Cloneable {
    public final int width;
    public final int height;
    public final int rowStride;
    public final int[] bits;

    public BitMatrix(int width, int height) {
        if (width <= 0 || height <= 0) {
            throw new IllegalArgumentException("Both dimensions must be greater than 0");
        }
        this.width = width;
        this.height = height;
        // Rounds the width up to whole ints: width 33 gives (31 + 33) / 32 = 2 ints per row.
        this.rowStride = (31 + width) / 32;
        this.bits = new int[(this.rowStride * height)];
    }

    /**
     * Stores the given array itself and checks nothing, so the caller must pass at least rowStride
     * * height ints.
     */
    public BitMatrix(int width, int height, int rowStride, int[] bits) {
        this.width = width;
        this.height = height;
        this.rowStride = rowStride;
        this.bits = bits;
    }

    @Override
    public final Object clone() {
        // Copies the array so the clone and the original never share bit storage.
        int[] bits = (int[]) this.bits.clone();
        int i = this.height;
        return new BitMatrix(this.width, i, this.rowStride, bits);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof BitMatrix)) {
            return false;
        }
        BitMatrix o = (BitMatrix) other;
        return this.width == o.width && this.height == o.height && this.rowStride == o.rowStride && Arrays.equals(this.bits, o.bits);
    }

    @Override
    public final int hashCode() {
        return (((((((31 * this.width) + this.width) * 31) + this.height) * 31) + this.rowStride) * 31) + Arrays.hashCode(this.bits);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder((this.width + 1) * this.height);
        for (int y = 0; y < this.height; y++) {
            for (int x = 0; x < this.width; x++) {
                // Each row is packed least significant bit first: x = 37 reads bit 5 of the row's
                // second int.
                stringBuilder.append(((this.bits[((x / 32) + (this.rowStride * y))] >>> (x & 31)) & 1) != 0 ? "X " : "  ");
            }
            stringBuilder.append("\n");
        }
        return stringBuilder.toString();
    }
}
