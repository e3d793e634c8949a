package app.worker

import androidx.work.ListenableWorker
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.google.common.util.concurrent.ListenableFuture

class ConstraintTrackingRunnable(
    val worker: ConstraintTrackingWorker,
    val result: ListenableFuture<out ListenableWorker.Result>
) :
    Runnable {
    override fun run() {
        // Check and set under the worker's lock, so no other holder of that lock sees the
        // constraint state change between the two steps.
        synchronized(worker.lock) {
            // Retry when the constraints stopped being met, else hand over the inner result
            if (worker.areConstraintsUnmet) {
                worker.future.set(ListenableWorker.Result.Retry())
            } else {
                worker.future.setFuture(result)
            }
        }

    }
}
