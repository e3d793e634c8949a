/*
 * Sends events through eventChannel and counts them in an AtomicInteger. The main constructor
 * stores the scope and callback, creates the channel object and a zeroed counter, and, when the
 * scope's context yields a job, hands that job a d0.k_2 holding scopeClosable and this.
 * handleEvent sends an event, turns a closed result into a thrown exception, then counts the
 * event. Only the call that finds the count at zero passes a new d0.l_2 to V3.B0_2.c with the
 * scope.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.coroutines.channels.ClosedSendChannelException;

public final class ScopedEventChannel {

    public final Object scope;
    public final Object callback;
    public final Object eventChannel;


    public final Object pendingCount;

    public ScopedEventChannel(cb.B_2 scope, d0.n_2 scopeClosable, d0.p_2 callback) {
        this.scope = scope;
        this.callback = callback;
        this.eventChannel = eb.j.a(Integer.MAX_VALUE, null, 6);
        // Starts at zero; handleEvent uses the step from zero to one to decide when to start the
        // consume loop.
        this.pendingCount = new AtomicInteger(0);


        cb.h0_2 job = scope.C().h(cb.h0_2.a_2.r);

        if (job != null) {
            job.q(new d0.k_2(scopeClosable, this));
        }
    }

    public void handleEvent(d0.m_2.a_2 event) {
        try {
            Object sendResult = ((eb.b_2) eventChannel).t(event);
            // A closed result is rethrown as its stored cause, or as a ClosedSendChannelException
            // when that cause is null.
            boolean closed = sendResult instanceof eb.k_2.a_2;
            Throwable cause = null;
            if (closed) {
                eb.k_2.a_2 closedResult = (eb.k_2.a_2) sendResult;
                if (!(closedResult instanceof eb.k_2.a_2)) {
                    closedResult = null;
                }
                if (closedResult != null) {
                    cause = closedResult.a;
                }
                throw cause == null ? new ClosedSendChannelException("Channel was closed normally") : cause;
            }
            if (sendResult instanceof eb.k_2.b_2) {
                throw new IllegalStateException("Check failed.");
            }

            // getAndIncrement returns the old value, so for each rise from zero exactly one caller
            // sees 0 and starts the loop. For example, three calls in a row see 0, 1 and 2 and
            // start it once.
            int startCount = ((AtomicInteger) pendingCount).getAndIncrement();

            if (startCount == 0) {
                d0.l_2 consumeLoop = new d0.l_2(this, null);

                V3.B0_2.c((cb.B_2) scope, null, consumeLoop, 3);
            }
        } catch (Throwable thrown) {
            // Passes any throwable on unchanged, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }


    public ScopedEventChannel(SwipeRefreshLayout pullToRefresh, AppCompatButton recyclerView, ConstraintLayout submitButton, RecyclerView animateItems, SwipeRefreshLayout temperatureLabel) {
        this.scope = recyclerView;
        this.callback = submitButton;
        this.eventChannel = animateItems;
        this.pendingCount = temperatureLabel;
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
