/*
 * Bridges a Play services task to a CountDownLatch: each completion of the task, whether
 * successful, failed or cancelled, lowers the count by one so a waiting thread can proceed.
 */
package app.camera.bridge;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;

public final class LatchCompleteListener implements OnCompleteListener<Void> {
    public final CountDownLatch latch;

    public LatchCompleteListener(CountDownLatch latch) {
        this.latch = latch;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        this.latch.countDown();
    }
}
