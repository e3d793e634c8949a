package app.collections

/** A mutable list of the given items, as the decompiled callers build one-item collections. */
fun <T> collectionOf(vararg items: T): ArrayList<T> = arrayListOf(*items)
