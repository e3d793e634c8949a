package app.databinding;

import android.os.Bundle;
import android.util.Log;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import id_.norrilor.android.feature.common.form.TextFormField;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import analytics.EventListener;
import analytics.EventListener2;
import analytics.EventLogger;
import logging.CrashlyticsLogger;

/**
 * Logs the app exception event and waits until the analytics listener reports it back.
 *
 * <p>The same fields can also hold the views of a form.
 */
public final class AnalyticsExceptionLatch implements EventListener2, EventListener {

    /**
     * Fields are typed Object so that either constructor can fill them. The logging methods cast
     * them back to lock, logger, unit and latch types.
     */
    public final Object lock;

    public final Object logger;

    public final Object timeout;

    public Object latch;

    /**
     * The first argument is dropped and the fields hold views, so only instances from the other
     * constructor can log and wait.
     */
    public AnalyticsExceptionLatch(ConstraintLayout layout, AppCompatButton button, ConstraintLayout contentLayout,
                                   TextFormField formField, RadioGroup radioGroup) {
        this.logger = button;
        this.timeout = contentLayout;
        this.lock = formField;
        this.latch = radioGroup;
    }

    /**
     * Creates a listener that waits for the analytics callback after logging the event.
     *
     * @param logger    the analytics logger that records the event.
     * @param timeout   the unit of the fixed wait of 500 for the callback.
     */
    public AnalyticsExceptionLatch(EventLogger logger, TimeUnit timeout) {
        lock = new Object();
        this.logger = logger;
        this.timeout = timeout;
    }

    /**
     * Logs the app exception event and blocks until the listener reports it or the wait runs out.
     *
     * @param bundle    the param bundle to log with the event.
     */
    @Override
    public void logEventAndAwait(Bundle bundle) {
        // Holding lock serializes callers, so a second call waits until the first call's wait
        // ends.
        synchronized (lock) {
            CrashlyticsLogger.DEFAULT.logDebug("Logging event _ae to Firebase Analytics with params "
                    + bundle);
            // The latch exists before the event is logged, so a callback that arrives during
            // logEventInternal still counts down.
            latch = new CountDownLatch(1);
            ((EventLogger) logger).logEventInternal(bundle);
            CrashlyticsLogger.DEFAULT.logDebug("Awaiting app exception callback from Analytics...");
            try {
                if (((CountDownLatch) latch).await(500, (TimeUnit) timeout)) {
                    CrashlyticsLogger.DEFAULT.logDebug("App exception callback received from Analytics listener.");
                } else {
                    CrashlyticsLogger.DEFAULT.logWarning("Timeout exceeded while awaiting app exception callback from Analytics listener.", null);
                }
            } catch (InterruptedException e) {
                // On interrupt the method logs, clears the latch and returns normally without
                // rethrowing.
                Log.e("FirebaseCrashlytics", "Interrupted while awaiting app exception callback from Analytics listener.", null);
            }
            // Cleared after each wait, so a callback arriving after a timeout finds null and is
            // ignored.
            latch = null;
        }
    }

    @Override
    public void onAnalyticsEvent(String name, Bundle extras) {
        // The field is read once into a local, so the check and countDown use the same latch even
        // if another thread clears the field in between.
        CountDownLatch latch = (CountDownLatch) this.latch;
        if (latch == null) {
            return;
        }
        // "_ae" is the app exception event logged above
        if ("_ae".equals(name)) {
            latch.countDown();
        }
    }

}
