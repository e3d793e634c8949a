/*
 * Holds owner.d only while it picks an entry and sets owner.c; the entry itself is run outside
 * that lock, after a c_2 is built for it.
 */
package app.state;

import S6.c_2;
import S6.e_2;

import W6.j;

import java.util.Iterator;

/**
 * Claims the first pending entry that is due and runs it on the worker's thread.
 */
public final class PendingTransitionDispatcher implements Runnable {
    public final e_2 owner;

    public PendingTransitionDispatcher(e_2 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        e_2.a_2 entry = null;
        synchronized (owner.d) {
            // While owner.c is true, this run claims nothing.
            if (!owner.c) {
                long now = System.currentTimeMillis();
                Iterator<e_2.a_2> it = owner.b.iterator();
                while (true) {
                    if (it.hasNext()) {
                        e_2.a_2 e = it.next();
                        // An entry is due when e.e is at or before now, e.g. e.e 1000 and now
                        // 1500. The first due entry in iteration order wins.
                        if (e.e <= now) {
                            entry = e;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                if (entry != null) {
                    owner.c = true;
                }
            }
        }
        if (entry != null) {
            j looper = owner.a.val$a.a;
            c_2 runner = new c_2(owner, entry, looper);
            // Runs the runner inline when already on looper.b's thread; otherwise posts it to
            // looper.c.
            if (Thread.currentThread() == looper.b) {
                runner.run();
            } else {
                looper.c.post(runner);
            }
        }
    }
}
