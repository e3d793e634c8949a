/*
 * Runnable that, when run, passes the stored result to callback.onComplete, so that call can be
 * posted to run later.
 */
package app.state;

import S6.c_2$a;

public final class CompletionNotifier implements Runnable {

    public final c_2$a callback;

    public final a4.h_2 result;

    public CompletionNotifier(c_2$a callback, a4.h_2 result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final void run() {
        callback.onComplete(result);
    }
}
