/*
 * Dispatches each event through b_2.a_2.a twice, first with the list stored under that event in
 * s.a, then with the list stored under ON_ANY, passing r each time.
 */
package androidx.lifecycle;

import java.util.HashMap;
import java.util.List;

@Deprecated
public final class B_2 implements m_2 {
    public final b_2.a_2 s;
    public final n_2 r;

    public B_2(n_2 r) {
        this.r = r;
        b_2 cache = b_2.c;
        Class clazz = r.getClass();
        b_2.a_2 info = (b_2.a_2) cache.a.get(clazz);
        // The cache map is read first, so a class is only passed to cache.a(clazz, null) when no
        // entry exists for it yet.
        this.s = info == null ? cache.a(clazz, null) : info;
    }

    @Override public final void b(o_2 source, k_2.a_2 event) {
        HashMap handlers = s.a;
        b_2.a_2.a((List) handlers.get(event), source, event, r);
        b_2.a_2.a((List) handlers.get(k_2.a_2.ON_ANY), source, event, r);
    }
}
