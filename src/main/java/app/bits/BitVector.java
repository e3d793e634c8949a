/*
 * Holds a growable sequence of bits packed least significant bit first into ints, with size
 * counting the bits appended so far. appendBit and appendBits grow the array through
 * ensureCapacity before writing, and get reads any bit by offset. clone, equals, hashCode and
 * toString all work from size and the array.
 */
package app.bits;

import java.util.Arrays;

public final class BitVector implements Cloneable {
    public int size;
    public int[] bits;

    public BitVector() {
        this.size = 0;
        this.bits = new int[1];
    }

    public final void appendBit(boolean bit) {
        // Grows first so that bits[size / 32] exists; a false bit only advances size, because new
        // ints start zeroed.
        ensureCapacity(this.size + 1);
        if (bit) {
            int[] iArr = this.bits;
            int i = this.size;
            iArr[i / 32] = (1 << (i & 31)) | iArr[i / 32];
        }
        this.size++;
    }

    /**
     * Appends the low numBits of value from the most significant down: value 5 with numBits 3
     * appends 1, 0, 1, and numBits 0 appends nothing.
     */
    public final void appendBits(int value, int numBits) {
        if (numBits < 0 || numBits > 32) {
            throw new IllegalArgumentException("Num bits must be between 0 and 32");
        }
        ensureCapacity(this.size + numBits);
        for (; numBits > 0; numBits--) {
            appendBit(((value >> (numBits - 1)) & 1) == 1);
        }
    }

    @Override
    public final Object clone() {
        int[] bits = (int[]) this.bits.clone();
        int i = this.size;
        BitVector bitVector = new BitVector(0);
        bitVector.bits = bits;
        bitVector.size = i;
        return bitVector;
    }

    public final void ensureCapacity(int capacity) {
        if (capacity > this.bits.length * 32) {
            // Grows to just the ints needed: capacity 33 gives (33 + 31) / 32 = 2 ints.
            int[] newBits = new int[((capacity + 31) / 32)];
            System.arraycopy(bits, 0, newBits, 0, bits.length);
            bits = newBits;
        }
    }

    public final boolean get(int bitOffset) {
        // Checks the offset against the array, not against size; an offset past the array throws
        // ArrayIndexOutOfBoundsException.
        int bit = bitOffset & 31;
        return (bits[bitOffset / 32] & (1 << bit)) != 0;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof BitVector && size == ((BitVector) other).size && Arrays.equals(bits, ((BitVector) other).bits);
    }

    public final int sizeInBytes() {
        // Rounds up to whole bytes: 9 bits need 2.
        return (this.size + 7) / 8;
    }

    @Override
    public final int hashCode() {
        return (31 * this.size) + Arrays.hashCode(this.bits);
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder(this.size);
        for (int i = 0; i < this.size; i++) {
            // A space opens each group of eight bits, the first included, so 10 set bits print as
            // " XXXXXXXX XX".
            if ((i & 7) == 0) {
                result.append(' ');
            }
            result.append(get(i) ? 'X' : '.');
        }
        return result.toString();
    }

    // Leaves the fields unset; used by clone, which assigns them itself.
    public BitVector(int unused) {
    }
}
