package collections;

/**
 * Maps int keys to objects, keeping the keys sorted in a plain array and
 * looking them up by binary search.
 */
public final class IntSparseArray<E> implements Cloneable {

    /**
     * Marks a slot whose key is still in mKeys but counts as absent. getOrDefault returns the
     * default for it, and put may reuse the slot.
     */
    public static final Object DELETED = new Object();

    /**
     * Only the first mSize entries are in use. They stay sorted ascending, and mValues[i] belongs
     * to mKeys[i].
     */
    public int[] mKeys;
    public Object[] mValues;
    public int mSize;

    /**
     * Creates a new SparseArray mapping integers to Objects.  The SparseArray is
     * initially empty.
     */
    public IntSparseArray() {
        // smallest size of the form 2^shift - 12 bytes that holds ten ints
        int shift = 4;
        int bytes;
        while (true) {
            bytes = 40;
            if (shift >= 32) {
                break;
            }
            bytes = (1 << shift) - 12;
            if (40 <= bytes) {
                break;
            }
            shift++;
        }
        // Shifts 4, 5 and 6 give 4, 20 and 52 bytes, so the loop stops at 52 and both arrays start
        // with 13 slots.
        int n = bytes / 4;

        mKeys = new int[n];
        mValues = new Object[n];
    }

    /**
     * <p>Gets the Object mapped from the specified key, or the specified Object
     * if no such mapping has been made.</p>
     */
    public final Object getOrDefault(int key, Integer valueIfKeyNotFound) {
        // A negative result is the complement of the insertion point, which put turns back with
        // ~i.
        int i = ArrayHelpers.binarySearch(mSize, key, mKeys);

        if (i < 0 || mValues[i] == DELETED) {
            return valueIfKeyNotFound;
        } else {
            return mValues[i];
        }
    }

    /**
     * Adds a mapping from the specified key to the specified value,
     * replacing the previous mapping from the specified key if there
     * was one.
     */
    public final void put(int key, E value) {
        int i = ArrayHelpers.binarySearch(mSize, key, mKeys);

        if (i >= 0) {
            mValues[i] = value;
        } else {
            i = ~i;

            // Reusing a DELETED slot at the insertion point keeps the keys sorted and needs no
            // shift or growth.
            if (i < mSize && mValues[i] == DELETED) {
                mKeys[i] = key;
                mValues[i] = value;

                return;
            }

            if (mSize >= mKeys.length) {
                // Grows to the smallest 2^shift - 12 bytes that holds one more int. With mSize 13,
                // 56 bytes rounds up to 116, giving 29 slots.
                int bytes = (mSize + 1) * 4;
                for (int shift = 4; shift < 32; shift++) {
                    int candidate = (1 << shift) - 12;
                    if (bytes <= candidate) {
                        bytes = candidate;
                        break;
                    }
                }
                int n = bytes / 4;

                int[] nkeys = new int[n];
                Object[] nvalues = new Object[n];

                // The old arrays are copied before the tail shift below, so the shift runs inside
                // the larger arrays.
                System.arraycopy(mKeys, 0, nkeys, 0, mKeys.length);
                System.arraycopy(mValues, 0, nvalues, 0, mValues.length);

                mKeys = nkeys;
                mValues = nvalues;
            }

            // Moves the entries from i onward one place right to open slot i.
            if (mSize - i != 0) {
                System.arraycopy(mKeys, i, mKeys, i + 1, mSize - i);
                System.arraycopy(mValues, i, mValues, i + 1, mSize - i);
            }

            mKeys[i] = key;
            mValues[i] = value;
            mSize++;
        }
    }

    /**
     * {@inheritDoc}
     *
     * <p><strong>Note:</strong> this performs a shallow copy of the SparseArray. The values
     * themselves are not copied.</p>
     */
    @SuppressWarnings("unchecked")
    @Override
    public final IntSparseArray<E> clone() {
        try {
            // The arrays are copied so that edits to the clone do not reach this map. The values
            // themselves stay shared.
            IntSparseArray<E> clone = (IntSparseArray<E>) super.clone();
            /*
              mKeys and mValues are guaranteed to be non-null.
              */
            clone.mKeys = mKeys.clone();
            clone.mValues = mValues.clone();
            return clone;
        } catch (CloneNotSupportedException cnse) {
            // Cannot happen, since the class implements Cloneable.
            throw new AssertionError(cnse);
        }
    }
    /**
     * Inserts a key-value pair into the array, optimizing for the case where
     * the key is greater than all existing keys in the array.
     */
    public final void insert(int key, E value) {
        // Appending is only valid for a key above the last one. Equal or smaller keys go through
        // put, which keeps the order and replaces duplicates.
        if (mSize != 0 && key <= mKeys[mSize - 1]) {
            put(key, value);
            return;
        }

        if (mSize >= mKeys.length) {
            int bytes = (mSize + 1) * 4;
            for (int shift = 4; shift < 32; shift++) {
                int candidate = (1 << shift) - 12;
                if (bytes <= candidate) {
                    bytes = candidate;
                    break;
                }
            }
            int n = bytes / 4;

            int[] nkeys = new int[n];
            Object[] nvalues = new Object[n];

            System.arraycopy(mKeys, 0, nkeys, 0, mKeys.length);
            System.arraycopy(mValues, 0, nvalues, 0, mValues.length);

            mKeys = nkeys;
            mValues = nvalues;
        }

        mKeys[mSize] = key;
        mValues[mSize] = value;
        mSize++;
    }
    /**
     * This implementation composes a string by iterating over its mappings. If
     * this map contains itself as a value, the string "(this Map)"
     * will appear in its place.
     */
    @Override
    public final String toString() {
        if (mSize <= 0) {
            return "{}";
        }

        // Presizes the buffer for about 28 characters per entry.
        StringBuilder buffer = new StringBuilder(mSize * 28);
        buffer.append('{');

        for (int i = 0; i < mSize; i++) {
            if (i > 0) {
                buffer.append(", ");
            }

            int key = mKeys[i];
            buffer.append(key);
            buffer.append('=');
            Object value = mValues[i];

            // Appending the map itself as a value would recurse without end.
            if (value != this) {
                buffer.append(value);
            } else {
                buffer.append("(this Map)");
            }
        }

        buffer.append('}');

        return buffer.toString();
    }
}
