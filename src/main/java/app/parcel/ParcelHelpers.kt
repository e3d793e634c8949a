package app.parcel

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcel helpers the models call for their nullable fields: each writes the presence flag it is
 * given, then the value, as Parcelize does.
 */
object ParcelIntegerWriter {
    @JvmStatic
    fun write(dest: Parcel, flag: Int, value: Int) {
        dest.writeInt(flag)
        dest.writeInt(value)
    }
}

object ParcelBooleanWriter {
    @JvmStatic
    fun write(dest: Parcel, flag: Int, value: Boolean) {
        dest.writeInt(flag)
        dest.writeInt(if (value) 1 else 0)
    }

    @JvmStatic
    fun writeWithFlag(dest: Parcel, flag: Int, value: Boolean) = write(dest, flag, value)
}

object ParcelListWriter {
    /** Writes the flag and the size; the caller writes the items from the returned iterator. */
    @JvmStatic
    fun <T> writeHeader(dest: Parcel, flag: Int, list: List<T>): Iterator<T> {
        dest.writeInt(flag)
        dest.writeInt(list.size)
        return list.iterator()
    }

    @JvmStatic
    fun <T> write(dest: Parcel, flag: Int, list: List<T>): Iterable<T> {
        dest.writeInt(flag)
        dest.writeInt(list.size)
        return list
    }
}

object ParcelListReader {
    /** Reads one item into the list and returns the index moved on by step. */
    @JvmStatic
    fun <T> readItem(creator: Parcelable.Creator<T>, source: Parcel, list: MutableList<T>, index: Int, step: Int): Int {
        list.add(creator.createFromParcel(source))
        return index + step
    }

    @JvmStatic
    fun <T> read(creator: Parcelable.Creator<T>, source: Parcel, list: MutableList<T>, index: Int, step: Int): Int =
        readItem(creator, source, list, index, step)
}
