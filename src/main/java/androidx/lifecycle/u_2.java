/*
 * Keeps a map l from each added LiveData source to an a_2 wrapper that pairs it with an observer.
 * g hands every wrapper to its source's f, and h hands every wrapper to j. l adds a pair, and it
 * hands the new wrapper to f at once only while c is above zero. Each wrapper passes a value on
 * only when its source's int g differs from the last one it forwarded.
 */
package androidx.lifecycle;

import collection.ListMap;

import java.util.Iterator;
import java.util.Map;

public final class u_2<T> extends v_2<T> {
    public final ListMap<LiveData<?>, a_2<?>> l;

    public u_2() {
        l = new ListMap<>();
    }

    public u_2(T t) {
        super(t);
        l = new ListMap<>();
    }

    @Override public final void g() {
        Iterator<Map.Entry<LiveData<?>, a_2<?>>> it = l.iterator();
        while (it.hasNext()) {
            a_2 source = it.next().getValue();
            source.a.f(source);
        }
    }

    @Override public final void h() {
        Iterator<Map.Entry<LiveData<?>, a_2<?>>> it = l.iterator();
        while (it.hasNext()) {
            a_2 source = it.next().getValue();
            source.a.j(source);
        }
    }

    public final <S> void l(LiveData<S> source, Observer<? super S> onChanged) {
        if (source == null) {
            throw new NullPointerException("source cannot be null");
        }
        // The wrapper is built before the lookup, and putIfAbsent keeps whichever wrapper was
        // stored first.
        a_2<S> newSource = new a_2<>(source, onChanged);
        a_2<?> existing = l.putIfAbsent(source, newSource);
        // Adding a source again with the same observer instance does nothing; a different observer
        // throws, and the first pairing stays.
        if (existing != null && existing.b != onChanged) {
            throw new IllegalArgumentException(
                    "This source was already added with the different observer");
        }
        if (existing != null) {
            return;
        }
        // Only a newly stored wrapper gets here; when c is zero or less, only a later g call hands
        // it to f.
        if (c > 0) {
            source.f(newSource);
        }
    }

    public static final class a_2<V> implements Observer<V> {
        public final Object b;
        /**
         * Starts at -1, so the first value is forwarded unless the source's g is also -1.
         */
        public int c = -1;
        public final LiveData<V> a;

        public a_2(LiveData<V> source, Observer<? super V> observer) {
            this.a = source;
            this.b = observer;
        }

        @Override public final void onChanged(V v) {
            // With c at 3, a value arriving while a.g is 3 is dropped; if a.g is 4, c becomes 4
            // and the value is forwarded.
            if (c != a.g) {
                c = a.g;
                ((Observer) b).onChanged(v);
            }
        }
    }
}
