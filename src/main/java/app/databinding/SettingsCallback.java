/*
 * Continues a task with loaded app settings. With settings present, it starts logging exception
 * events and sending reports, and returns a task that finishes when both do. With null settings,
 * it logs a warning and returns a task already completed with null.
 */
package app.databinding;

import android.util.Log;
import android.widget.LinearLayout;

import app.crash.CrashController;
import app.crash.CrashReportSender;
import app.settings.AppSettings;
import app.tasks.ResultContinuation;
import app.tasks.Task;
import app.tasks.Tasks;

import java.util.Arrays;
import java.util.List;

public final class SettingsCallback implements ResultContinuation {
    public final Object state;

    public SettingsCallback(CrashController state, String s) {
        this.state = state;
    }

    public SettingsCallback(LinearLayout layout, ToolbarBinding state) {
        this.state = state;
    }

    @Override
    public Task then(Object result) {
        Task task;
        AppSettings settings = (AppSettings)result;
        if(settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
            task = Tasks.forResult(null);
        }
        else {
            CrashReportSender sender = ((CrashController)this.state).sender;
            // Both tasks are requested in order, exception events first, and sendReports runs on
            // the sender worker's executor.
            task = Tasks.whenAll((List)Arrays.asList(new Task[]{CrashReportSender.logExceptionEvents(((CrashController)this.state).sender), sender.reportingCoordinator.sendReports(sender.worker.executor, null)}));
        }
        return task;
    }
}
