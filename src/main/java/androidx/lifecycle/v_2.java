/*
 * Subclass of LiveData with public constructors, empty or with a starting value.
 */
package androidx.lifecycle;

public class v_2<T> extends LiveData<T> {
    public v_2() {
    }

    public v_2(Object value) {
        super(value);
    }
}
